// Stand-in for the measurement SDK's data store: has no members.
package unnamed;

public class DataStore {
}
