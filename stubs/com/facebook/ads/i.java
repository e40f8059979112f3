// Stand-in for the Facebook ad SDK's interstitial ad (i): never loads, so it never shows and
// never calls its listener.
package com.facebook.ads;

import android.content.Context;

public class i {
    public i(Context context, String placementId) {
    }

    /** Loads the ad: nothing is served here. */
    public void a() {
    }

    /** Sets the listener: it is never called, as no ad ever loads. */
    public void a(k listener) {
    }

    /** Destroys the ad. */
    public void b() {
    }

    /** Shows the ad: none is loaded, so nothing shows. */
    public void c() {
    }
}
