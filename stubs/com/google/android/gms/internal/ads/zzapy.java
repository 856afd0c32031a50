// Stand-in for an internal Google Mobile Ads type: the error side of an HTTP request listener.
package com.google.android.gms.internal.ads;

public interface zzapy {
    void a(zzaqd error);
}
