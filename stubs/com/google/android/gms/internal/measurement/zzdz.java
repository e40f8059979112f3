// Stand-in for the measurement SDK's request parcel: only the key the query reads.
package com.google.android.gms.internal.measurement;

public final class zzdz {
    public String a;
}
