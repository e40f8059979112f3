// Stand-in for the measurement SDK's preferences: has no members.
package unnamed;

public class Preferences {
}
