// Stand-in for the event tracking SDK: one shared instance whose track and log send nothing,
// as there is no tracking server here.
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public static EventTracker getInstance(Context context, String token) {
        return INSTANCE;
    }

    public void track(String eventName, JSONObject properties) {
    }

    public void log(TrackedEvent event) {
    }
}
