// Stand-in for the ad SDK's click-callback base class that AdClickAdapter extends.
package unnamed;

public abstract class AdClickStub {
    public abstract void onAdClicked();
}
