/*
 * Forwards each onAdClicked callback received through AdClickStub straight to the wrapped
 * AdClickListener and does nothing else.
 */
package unnamed;

@KeepAnnotation
public final class AdClickAdapter extends AdClickStub {

    private final AdClickListener listener;

    public AdClickAdapter(final AdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        listener.onAdClicked();
    }
}
