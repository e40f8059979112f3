/*
 * Single-method callback that AdClickAdapter calls when an ad click is reported.
 */
package unnamed;

public abstract interface AdClickListener {
    public abstract void onAdClicked();
}
