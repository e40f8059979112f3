// Stand-in for the measurement SDK's core: holds its context and lifecycle; the other services are absent (null).
package unnamed;

import android.content.Context;

public class AppCore {
    private final Context context;
    private final Lifecycle lifecycle = new Lifecycle();

    public AppCore(Context context) {
        this.context = context;
    }

    public static void resetStatics() {
    }

    public void register(InitializableBase component) {
    }

    public void startUp() {
    }

    public Context getContext() {
        return context;
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public EventStore getEventStore() {
        return null;
    }

    public Analytics getAnalytics() {
        return null;
    }

    public Preferences getPreferences() {
        return null;
    }

    public Settings getSettings() {
        return null;
    }

    public Tracker getTracker() {
        return null;
    }

    public Session getSession() {
        return null;
    }

    public CrashReporter getCrashReporter() {
        return null;
    }

    public DataStore getDataStore() {
        return null;
    }

    public Registry getRegistry() {
        return null;
    }

    public Cache getCache() {
        return null;
    }

    public Scheduler getScheduler() {
        return null;
    }

    public Backend getBackend() {
        return null;
    }

    public Metrics getMetrics() {
        return null;
    }

    public Storage getStorage() {
        return null;
    }
}
