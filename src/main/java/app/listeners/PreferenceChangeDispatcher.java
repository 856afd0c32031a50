/*
 * Fans out one SharedPreferences change to each zzbx in the list that the registry's d() returns.
 * Each handler gets the key fixed at construction as its second argument, ahead of the key that
 * actually changed.
 */
package app.listeners;

import android.content.SharedPreferences;

import com.google.android.gms.ads.internal.util.zzbx;
import com.google.android.gms.ads.internal.util.zzbz;

import java.util.Objects;

import java.util.List;

// Relays preference changes to every handler held by the registry.
public final class PreferenceChangeDispatcher implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final zzbz registry;
    public final String key;

    public PreferenceChangeDispatcher(zzbz registry, String key) {
        // A null registry fails here at construction, not later at the first change event.
        Objects.requireNonNull(registry);
        this.registry = registry;
        this.key = key;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
        // The loop holds the registry's monitor, so it runs one at a time with other code locking
        // the same registry.
        synchronized (registry) {
            for (zzbx handler : (List<zzbx>) registry.d()) {
                handler.a(sharedPreferences, key, changedKey);
            }
        }
    }
}
