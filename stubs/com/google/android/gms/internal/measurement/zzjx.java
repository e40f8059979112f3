// Stand-in for the measurement SDK's task parcel: carries nothing.
package com.google.android.gms.internal.measurement;

public final class zzjx {
}
