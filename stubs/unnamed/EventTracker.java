// Stand-in for the event tracking SDK's custom-event logger: one shared instance whose log sends
// nothing, as there is no tracking server here.
package unnamed;

public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void log(TrackedEvent event) {
    }
}
