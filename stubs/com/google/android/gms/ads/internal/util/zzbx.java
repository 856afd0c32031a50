// Stand-in for an internal Google Mobile Ads type: a handler told of a preference change, with
// the group it was registered under and the key that changed.
package com.google.android.gms.ads.internal.util;

import android.content.SharedPreferences;

public interface zzbx {
    void a(SharedPreferences sharedPreferences, String group, String changedKey);
}
