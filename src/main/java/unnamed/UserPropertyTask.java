/*
 * Runnable that sets or clears a named diagnostics property on the owner's engine; a null value
 * clears it, otherwise origin, value and timestamp are stored together.
 */
package unnamed;

final class UserPropertyTask implements Runnable {
  private final AppHost owner;
  private final String origin;
  private final String value;
  private final String name;
  private final long createdTimestamp;

  /**
   * Parameters arrive as value, name, origin, unlike the field order, so callers must pass them in
   * this order.
   */
  UserPropertyTask(AppHost owner, String value, String name, String origin, long createdTimestamp) {
    this.owner = owner;
    this.origin = origin;
    this.value = value;
    this.name = name;
    this.createdTimestamp = createdTimestamp;
  }

  @Override
  public final void run() {
    if (value == null) {
      owner.engine.getLogger().getDiagnostics().setProperty(name, null);
    } else {
      TimestampedValue timestampedValue = new TimestampedValue(origin, value, createdTimestamp);
      owner.engine.getLogger().getDiagnostics().setProperty(name, timestampedValue);
    }
  }
}
