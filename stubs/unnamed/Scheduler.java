// Stand-in for the measurement SDK's scheduler: has no members.
package unnamed;

public class Scheduler {
}
