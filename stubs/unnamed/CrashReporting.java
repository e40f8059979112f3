// Stand-in for the crash reporting SDK's entry point: init sets nothing up, as there is no server here.
package unnamed;

import android.content.Context;

public final class CrashReporting {
    private CrashReporting() {
    }

    public static void init(Context context, CrashKit... kits) {
    }
}
