// Stand-in for the crash reporting SDK's crash kit handed to CrashReporting.init: holds nothing.
package unnamed;

public class CrashKit {
}
