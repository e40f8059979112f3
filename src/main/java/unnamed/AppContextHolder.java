package unnamed;

import android.content.Context;

public final class AppContextHolder extends ContextBase {
  final Context appContext;

  public AppContextHolder(Context context) {
    Checks.checkNotNull(context);
    // Keeps the application context rather than the passed one; both must be non-null.
    Context applicationContext = context.getApplicationContext();
    Checks.checkNotNull(applicationContext);
    appContext = applicationContext;
  }
}
