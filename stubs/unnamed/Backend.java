// Stand-in for the measurement SDK's backend: has no members.
package unnamed;

public class Backend {
}
