// Stand-in for an internal Google Mobile Ads type: the SDK's singleton holder. q() gives its
// cached flags, whose R0 sets the flag a preference change resets.
package com.google.android.gms.ads.internal;

public class zzt {

    private static final zzt instance = new zzt();
    private final CachedFlags flags = new CachedFlags();

    public static zzt l() {
        return instance;
    }

    public CachedFlags q() {
        return flags;
    }

    public static class CachedFlags {

        public volatile boolean flag = true;

        public void R0(boolean value) {
            flag = value;
        }
    }
}
