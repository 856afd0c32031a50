/*
 * Robolectric tests for the listener classes. The first places two handlers in a zzbz registry
 * behind a PreferenceChangeDispatcher for group "tcf". It checks that every preference change
 * reaches each handler, and that only a key watched under the dispatched group clears the flag
 * read through zzt.l().q(). The second checks that the forwarders hand on a failure or an object
 * unchanged.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.internal.util.zzbz;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzaqd;
import com.google.android.gms.internal.ads.zzcca;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

@RunWith(RobolectricTestRunner.class)
public class ListenersTest {

    @Test
    public void preferenceChangeReachesEveryHandlerAndOnlyWatchedKeysResetTheFlag() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("IABTCF", Context.MODE_PRIVATE);
        zzbz registry = new zzbz();
        List<String> seen = new ArrayList<>();
        // Records the group and key of every call, so the final list shows what each handler
        // received and in what order.
        registry.d().add((p, group, changedKey) -> seen.add(group + ":" + changedKey));
        Map<String, Object> watched = Map.of("tcf", Collections.singleton("IABTCF_TCString"), "other", Collections.singleton("x"));
        registry.d().add(new WatchedPreferenceListener(watched));
        PreferenceChangeDispatcher dispatcher = new PreferenceChangeDispatcher(registry, "tcf");
        prefs.registerOnSharedPreferenceChangeListener(dispatcher);
        zzt.l().q().R0(true);

        // "x" is watched only under "other", so a change dispatched under "tcf" leaves the flag
        // set.
        prefs.edit().putString("x", "1").commit();
        assertTrue(zzt.l().q().flag);
        // This key is watched under "tcf", so its change clears the flag.
        prefs.edit().putString("IABTCF_TCString", "abc").commit();
        assertFalse(zzt.l().q().flag);
        assertEquals(List.of("tcf:x", "tcf:IABTCF_TCString"), seen);

        zzt.l().q().R0(true);
        // Called directly with a group missing from the map, even a watched key leaves the flag
        // set.
        new WatchedPreferenceListener(watched).a(prefs, "unknown", "IABTCF_TCString");
        assertTrue(zzt.l().q().flag);
    }

    @Test
    public void forwardersHandRequestsAndObjectsOn() throws Exception {
        zzcca delegate = new zzcca();
        zzaqd failure = new zzaqd();
        // The failure must come back as the cause of the ExecutionException thrown by the
        // delegate's get.
        new ForwardingListener(delegate).a(failure);
        assertSame(failure, assertThrows(ExecutionException.class, delegate::get).getCause());

        ObjectForwarder forwarder = new ObjectForwarder(new byte[0]);
        Object response = new Object();
        forwarder.e(response);
        assertSame(response, forwarder.get());
    }
}
