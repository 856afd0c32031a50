/*
 * Contract of six methods over String and Map values; a_2 adds a static shortcut to f that needs
 * no map from the caller.
 */
package com.google.firebase.sessions;

import java.util.Map;

import kotlin.collections.MapsKt;

public interface z_2 {
    void a();

    boolean b(Map map);

    String c();

    boolean d(Map map);

    Map e();

    Map f(Map map);

    abstract class a_2 {
        // Calls f with an empty map
        public static Map a(z_2 store) {
            return store.f(MapsKt.emptyMap());
        }
    }
}
