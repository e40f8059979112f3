/*
 * Exposes an AppCore's services through one object: each getter returns the matching service from
 * the delegate, and flush and release go through the delegate's lifecycle. The delegate is fixed
 * at construction, and subclasses reach it through the protected field.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

class ForwardingBase implements ServiceContract{
  /**
   * Checked non-null in the constructor, so the forwarding calls below cannot hit a null delegate.
   */
  protected final AppCore delegate;

  ForwardingBase(AppCore delegate) {
    Preconditions.checkNotNull(delegate);
    this.delegate = delegate;
  }

  /**
   * Calls AppCore's static method rather than the delegate, so its effect does not depend on which
   * core this object wraps.
   */
  public void resetStatics() {
    AppCore.resetStatics();
  }

  /**
   * Fetches the lifecycle on each call instead of caching it, so it follows whatever the delegate
   * currently returns.
   */
  public void flush() {
    delegate.getLifecycle().flush();
  }

  public void release() {
    delegate.getLifecycle().release();
  }

  public EventStore getEventStore() {
    return delegate.getEventStore();
  }

  public Analytics getAnalytics() {
    return delegate.getAnalytics();
  }

  public Preferences getPreferences() {
    return delegate.getPreferences();
  }

  public Settings getSettings() {
    return delegate.getSettings();
  }

  public Tracker getTracker() {
    return delegate.getTracker();
  }

  public Session getSession() {
    return delegate.getSession();
  }

  public CrashReporter getCrashReporter() {
    return delegate.getCrashReporter();
  }

  public DataStore getDataStore() {
    return delegate.getDataStore();
  }

  public Registry getRegistry() {
    return delegate.getRegistry();
  }

  public Cache getCache() {
    return delegate.getCache();
  }

  @Override
  public Scheduler getScheduler() {
    return delegate.getScheduler();
  }

  @Override
  public Context getContext() {
    return delegate.getContext();
  }

  @Override
  public Lifecycle getLifecycle() {
    return delegate.getLifecycle();
  }

  @Override
  public Backend getBackend() {
    return delegate.getBackend();
  }

  public Metrics getMetrics() {
    return delegate.getMetrics();
  }

  public Storage getStorage() {
    return delegate.getStorage();
  }
}
