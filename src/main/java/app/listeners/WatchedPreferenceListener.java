/*
 * Checks preference-change callbacks against a map from group to a set of keys, and calls
 * zzt.l().q().R0(false) only when the changed key is in that group's set.
 */
package app.listeners;

import android.content.SharedPreferences;

import com.google.android.gms.ads.internal.util.zzbx;
import com.google.android.gms.ads.internal.zzt;

import java.util.Map;
import java.util.Set;

// Reacts when a key watched for the given group changes.
public final class WatchedPreferenceListener implements zzbx {

    public final Map watchedKeys;

    public WatchedPreferenceListener(Map watchedKeys) {
        this.watchedKeys = watchedKeys;
    }

    @Override
    public final void a(SharedPreferences sharedPreferences, String group, String changedKey) {
        // A group missing from the map returns without any call, whatever key changed.
        if (watchedKeys.containsKey(group)) {
            Set watchedInGroup = (Set) watchedKeys.get(group);
            if (watchedInGroup.contains(changedKey)) {
                zzt.l().q().R0(false);
            }
        }
    }
}
