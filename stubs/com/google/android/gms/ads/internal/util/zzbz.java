// Stand-in for an internal Google Mobile Ads type: the registry of preference-change handlers.
package com.google.android.gms.ads.internal.util;

import java.util.ArrayList;
import java.util.List;

public class zzbz {

    private final List<zzbx> handlers = new ArrayList<>();

    public List<zzbx> d() {
        return handlers;
    }
}
