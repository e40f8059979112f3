// Stand-in for the push notification SDK's activity lifecycle handler that LifecycleForwarder
// calls: with no push server here, it tracks nothing.
package unnamed;

import android.app.Activity;

final class ActivityLifecycleHandler {
    private ActivityLifecycleHandler() {
    }

    static void onActivityCreated(Activity activity) {
    }

    static void onActivityStarted(Activity activity) {
    }

    static void onActivityResumed(Activity activity) {
    }

    static void onActivityPaused(Activity activity) {
    }

    static void onActivityStopped(Activity activity) {
    }

    static void onActivityDestroyed(Activity activity) {
    }
}
