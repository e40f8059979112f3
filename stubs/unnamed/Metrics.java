// Stand-in for the measurement SDK's metrics: has no members.
package unnamed;

public class Metrics {
}
