// Stand-in for the measurement SDK's storage: has no members.
package unnamed;

public class Storage {
}
