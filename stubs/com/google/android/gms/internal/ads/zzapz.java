// Stand-in for an internal Google Mobile Ads type: the success side of an HTTP request listener.
package com.google.android.gms.internal.ads;

public interface zzapz {
    void e(Object response);
}
