// Stand-in for the Appnext SDK's Interstitial: never loads an ad, so showAd() does nothing.
package com.appnext.ads.interstitial;

import android.content.Context;

public class Interstitial {
    public Interstitial(Context context, String placementId) {
    }

    public void showAd() {
    }
}
