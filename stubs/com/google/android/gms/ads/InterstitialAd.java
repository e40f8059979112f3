// Stand-in for the AdMob SDK's InterstitialAd: never loads an ad, so isLoaded() is false,
// show() does nothing and no listener callback is ever fired.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * This is always false in this stub, unlike AdMob, where it turns true once an ad has loaded.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
