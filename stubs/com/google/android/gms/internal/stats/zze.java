// Stand-in for an internal Google Play services stats type: a marker interface.
package com.google.android.gms.internal.stats;

public interface zze {
}
