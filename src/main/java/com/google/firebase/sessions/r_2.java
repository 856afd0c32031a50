/*
 * Dagger factory for a DataStore. get() reads a Context from the first provider and a
 * CoroutineContext from the second, then delegates to the static c(), which code can also call
 * directly with both values.
 */
package com.google.firebase.sessions;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

public final class r_2 implements Factory {
    public final Provider a;
    public final Provider b;

    public r_2(Provider firstProvider, Provider secondProvider) {
        a = firstProvider;
        b = secondProvider;
    }

    public static r_2 a(Provider firstProvider, Provider secondProvider) {
        return new r_2(firstProvider, secondProvider);
    }

    public static DataStore c(Context context, CoroutineContext coroutineContext) {
        // checkNotNullFromProvides throws a NullPointerException if l_2.b_2.a.i returns null, so
        // callers never receive a null store.
        return Preconditions.checkNotNullFromProvides(l_2.b_2.a.i(context, coroutineContext));
    }

    @Override
    public DataStore get() {
        return c((Context) a.get(), (CoroutineContext) b.get());
    }
}
