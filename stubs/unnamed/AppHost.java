// Stand-in for the measurement SDK's service host: only the engine its tasks use.
package unnamed;

public final class AppHost {
    MeasurementEngine engine;
}
