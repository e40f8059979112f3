/*
 * Adds one-shot initialization to the forwarding base: construction registers the instance with
 * its core, and once the flag is set, any further call to either initialize method throws.
 */
package unnamed;

abstract class InitializableBase extends ForwardingBase {
  private boolean initialized;

  InitializableBase(AppCore core) {
    super(core);
    delegate.register(this);
  }

  final boolean isInitialized() {
    return initialized;
  }

  protected final void requireInitialized() {
    if (!isInitialized()) {
      throw new IllegalStateException("Not initialized");
    }
  }

  /**
   * When isDeferred returns true this does nothing and leaves the flag unset, so a later
   * initialize call can still run.
   */
  public final void initializeIfNeeded() {
    if (initialized) {
      throw new IllegalStateException("Can't initialize twice");
    } else if (!isDeferred()) {
      delegate.startUp();
      initialized = true;
    }
  }

  public final void initialize() {
    if (initialized) {
      throw new IllegalStateException("Can't initialize twice");
    } else {
      this.onInitialize();
      delegate.startUp();
      initialized = true;
    }
  }

  protected void onInitialize() {
  }

  protected abstract boolean isDeferred();
}
