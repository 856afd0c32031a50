package com.google.firebase.sessions;

import android.content.Context;

import androidx.datastore.core.g_2;

/**
 * Provider order follows the parameters of c. a gives the Context, b the coroutine context and c
 * the i0_2 dependency.
 */
public final class s_2 implements y6.b_2 {
    public final c7.a_2 a;
    public final c7.a_2 b;
    public final c7.a_2 c;

    public s_2(c7.a_2 firstProvider, c7.a_2 secondProvider, c7.a_2 thirdProvider) {
        a = firstProvider;
        b = secondProvider;
        this.c = thirdProvider;
    }

    public static s_2 a(c7.a_2 firstProvider, c7.a_2 secondProvider, c7.a_2 thirdProvider) {
        return new s_2(firstProvider, secondProvider, thirdProvider);
    }

    public static g_2 c(Context context, kotlin.coroutines.d_2 coroutineContext, i0_2 dependency) {
        return (g_2) y6.d_2.d(l_2.b_2.a.l(context, coroutineContext, dependency));
    }

    /**
     * No result is kept here, so each call reaches l_2.b_2.a.l again.
     */
    @Override
    public g_2 get() {
        return c((Context) a.get(), (kotlin.coroutines.d_2) b.get(), (i0_2) c.get());
    }
}
