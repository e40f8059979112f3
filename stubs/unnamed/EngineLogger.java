// Stand-in for the measurement SDK's engine logger: only its diagnostics.
package unnamed;

public class EngineLogger {
    private final Diagnostics diagnostics = new Diagnostics();

    public Diagnostics getDiagnostics() {
        return diagnostics;
    }
}
