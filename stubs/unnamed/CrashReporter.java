// Stand-in for the measurement SDK's crash reporter: has no members.
package unnamed;

public class CrashReporter {
}
