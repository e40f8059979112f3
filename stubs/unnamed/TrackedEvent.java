// Stand-in for the event tracking SDK's custom event: a named event that attributes are put on.
package unnamed;

public class TrackedEvent {
    public TrackedEvent(String name) {
    }

    public TrackedEvent putAttribute(String key, String value) {
        return this;
    }
}
