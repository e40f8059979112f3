// Stand-in for the Facebook ad SDK's interstitial listener (k): the six callbacks the activities override.
package com.facebook.ads;

public interface k {
    void a(Ad ad);

    void a(Ad ad, AdError error);

    void b(Ad ad);

    void c(Ad ad);

    void d(Ad ad);

    void e(Ad ad);
}
