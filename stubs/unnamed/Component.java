// Stand-in for the measurement SDK's component interface: the accessors ForwardingBase overrides.
package unnamed;

import android.content.Context;

public interface Component {
    Scheduler getScheduler();

    Context getContext();

    Lifecycle getLifecycle();

    Backend getBackend();
}
