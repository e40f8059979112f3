/*
 * Relays the seven ad lifecycle callbacks it overrides from AdListenerStub, one to one and
 * unchanged, to a Google Mobile Ads AdListener, and hands that listener back through
 * getAdListener.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;

@KeepAnnotation
public final class AdListenerAdapter extends AdListenerStub {

    private final AdListener adListener;

    public AdListenerAdapter(final AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public final void onAdClosed() {
        adListener.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(final int errorCode) {
        // The error code passes through as is, with no mapping or range check.
        adListener.onAdFailedToLoad(errorCode);
    }

    @Override
    public final void onAdLeftApplication() {
        adListener.onAdLeftApplication();
    }

    @Override
    public final void onAdLoaded() {
        adListener.onAdLoaded();
    }

    @Override
    public final void onAdOpened() {
        adListener.onAdOpened();
    }

    @Override
    public final void onAdClicked() {
        adListener.onAdClicked();
    }

    @Override
    public final void onAdImpression() {
        adListener.onAdImpression();
    }

    /**
     * Returns the same instance given to the constructor, so callers can recover the wrapped
     * listener.
     */
    public final AdListener getAdListener() {
        return adListener;
    }
}
