/*
 * Dagger factory for a DataStore built from a Context, a CoroutineContext and an i0_2. get()
 * resolves providers a, b and c in that order and passes the values by position to c().
 */
package com.google.firebase.sessions;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

public final class s_2 implements Factory {
    public final Provider a;
    public final Provider b;
    public final Provider c;

    public s_2(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        a = firstProvider;
        b = secondProvider;
        this.c = thirdProvider;
    }

    public static s_2 a(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        return new s_2(firstProvider, secondProvider, thirdProvider);
    }

    public static DataStore c(Context context, CoroutineContext coroutineContext, i0_2 dependency) {
        // A null from l_2.b_2.a.l becomes a NullPointerException here rather than an injected
        // null.
        return Preconditions.checkNotNullFromProvides(l_2.b_2.a.l(context, coroutineContext, dependency));
    }

    @Override
    public DataStore get() {
        // Each cast assumes its provider yields the matching type; a mismatched provider fails
        // with ClassCastException at injection time.
        return c((Context) a.get(), (CoroutineContext) b.get(), (i0_2) c.get());
    }
}
