/*
 * Holds the application-wide context taken from whatever context is passed in, rejecting null for
 * both the input and its application context.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public final class AppContextHolder extends ContextBase {
  final Context appContext;

  public AppContextHolder(Context context) {
    Preconditions.checkNotNull(context);
    Context applicationContext = context.getApplicationContext();
    Preconditions.checkNotNull(applicationContext);
    appContext = applicationContext;
  }
}
