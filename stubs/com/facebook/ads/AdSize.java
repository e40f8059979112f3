// Stand-in for the Facebook ad SDK's AdSize: only the banner size constant the activities pass.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize c = new AdSize();

    private AdSize() {
    }
}
