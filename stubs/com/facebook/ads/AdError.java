// Stand-in for the Facebook ad SDK's AdError: the error passed to k.a(Ad, AdError), never fired here.
package com.facebook.ads;

public class AdError {
}
