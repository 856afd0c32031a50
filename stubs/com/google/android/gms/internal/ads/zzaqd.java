// Stand-in for an internal Google Mobile Ads type: the error an HTTP request fails with.
package com.google.android.gms.internal.ads;

public class zzaqd extends Exception {
}
