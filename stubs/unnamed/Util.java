// Stand-in for ExoPlayer's Util: only getUserAgent.
package unnamed;

import android.content.Context;
import android.os.Build;

public final class Util {
    private Util() {
    }

    /**
     * Unlike ExoPlayer's Util, this stub leaves out the app version name and the trailing
     * ExoPlayerLib version.
     */
    public static String getUserAgent(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
