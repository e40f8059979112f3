// Stand-in for the Facebook ad SDK's banner AdView: an empty FrameLayout with no children, so it takes no room; a() loads nothing, b() destroys it.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** Loads the banner: no ad is served here, so the view stays empty. */
    public void a() {
    }

    /** Destroys the banner: nothing was loaded, so there is nothing to free. */
    public void b() {
    }
}
