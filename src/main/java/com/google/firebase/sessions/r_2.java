package com.google.firebase.sessions;

import android.content.Context;

import androidx.datastore.core.g_2;

/**
 * Provider order matters. a must supply the Context and b the coroutine context, matching the
 * parameters of c.
 */
public final class r_2 implements y6.b_2 {
    public final c7.a_2 a;
    public final c7.a_2 b;

    public r_2(c7.a_2 firstProvider, c7.a_2 secondProvider) {
        a = firstProvider;
        b = secondProvider;
    }

    public static r_2 a(c7.a_2 firstProvider, c7.a_2 secondProvider) {
        return new r_2(firstProvider, secondProvider);
    }

    public static g_2 c(Context context, kotlin.coroutines.d_2 coroutineContext) {
        return (g_2) y6.d_2.d(l_2.b_2.a.i(context, coroutineContext));
    }

    /**
     * Resolves both providers on each call. This class keeps no result between calls.
     */
    @Override
    public g_2 get() {
        return c((Context) a.get(), (kotlin.coroutines.d_2) b.get());
    }
}
