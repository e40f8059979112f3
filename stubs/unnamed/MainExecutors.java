// Stand-in for the measurement SDK's executor holder: has no members.
package unnamed;

public final class MainExecutors {
}
