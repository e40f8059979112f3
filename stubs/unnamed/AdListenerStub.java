// Stand-in for the ad SDK's listener base class that AdListenerAdapter extends: the callbacks it overrides.
package unnamed;

public abstract class AdListenerStub {
    public abstract void onAdClosed();

    public abstract void onAdFailedToLoad(int errorCode);

    public abstract void onAdLeftApplication();

    public abstract void onAdLoaded();

    public abstract void onAdOpened();

    public abstract void onAdClicked();

    public abstract void onAdImpression();
}
