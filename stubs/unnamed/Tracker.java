// Stand-in for the measurement SDK's tracker: has no members.
package unnamed;

public class Tracker {
}
