// Stand-in for the Facebook ad SDK's Ad: the ad passed to listener callbacks, which never fire here.
package com.facebook.ads;

public interface Ad {
}
