/*
 * Relays activity lifecycle callbacks to the static methods of ActivityLifecycleHandler, passing
 * only the activity. Saved-state bundles are not forwarded, so the handler never sees
 * savedInstanceState or outState.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

class LifecycleForwarder implements Application.ActivityLifecycleCallbacks
{

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
        ActivityLifecycleHandler.onActivityCreated(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        ActivityLifecycleHandler.onActivityDestroyed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
        ActivityLifecycleHandler.onActivityPaused(activity);
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        ActivityLifecycleHandler.onActivityResumed(activity);
    }

    /**
     * Saving instance state is not relayed; outState is left unchanged.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {

    }

    @Override
    public void onActivityStarted(Activity activity)
    {
        ActivityLifecycleHandler.onActivityStarted(activity);
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
        ActivityLifecycleHandler.onActivityStopped(activity);
    }
}
