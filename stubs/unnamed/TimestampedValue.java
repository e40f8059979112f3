// Stand-in for the measurement SDK's user property value: its origin, value and creation time.
package unnamed;

public final class TimestampedValue {
    final String origin;
    final String value;
    final long createdTimestamp;

    public TimestampedValue(String origin, String value, long createdTimestamp) {
        this.origin = origin;
        this.value = value;
        this.createdTimestamp = createdTimestamp;
    }
}
