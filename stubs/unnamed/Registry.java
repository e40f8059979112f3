// Stand-in for the measurement SDK's registry: has no members.
package unnamed;

public class Registry {
}
