// Stand-in for the measurement SDK's event store: has no members.
package unnamed;

public class EventStore {
}
