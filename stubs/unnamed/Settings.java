// Stand-in for the measurement SDK's settings: has no members.
package unnamed;

public class Settings {
}
