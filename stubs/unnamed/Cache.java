// Stand-in for the measurement SDK's cache: has no members.
package unnamed;

public class Cache {
}
