/*
 * Dagger factory for SharedSessionRepositoryImpl, which needs seven dependencies. The constructor
 * stores seven providers, a to g, and get() resolves them in that order. It passes the results by
 * position to c(), which calls the repository constructor. Nothing is cached here, so each get()
 * builds a new repository.
 */
package com.google.firebase.sessions;

import androidx.datastore.core.DataStore;

import com.google.firebase.sessions.settings.SessionsSettings;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

public final class v0_2 implements Factory {
    public final Provider a;
    public final Provider b;
    public final Provider c;
    public final Provider d;
    public final Provider e;
    public final Provider f;
    public final Provider g;

    /**
     * Provider order follows the repository constructor: settings, p0_2, n0_2, time provider,
     * DataStore, z_2, CoroutineContext. Passing two providers in the wrong order still compiles
     * but fails at a cast in get().
     */
    public v0_2(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider,
            Provider fifthProvider, Provider sixthProvider, Provider seventhProvider) {
        a = firstProvider;
        this.b = secondProvider;
        this.c = thirdProvider;
        this.d = fourthProvider;
        this.e = fifthProvider;
        this.f = sixthProvider;
        this.g = seventhProvider;
    }

    public static v0_2 a(Provider firstProvider, Provider secondProvider, Provider thirdProvider,
            Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider seventhProvider) {
        return new v0_2(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider,
                seventhProvider);
    }

    public static SharedSessionRepositoryImpl c(SessionsSettings settings, p0_2 producer, n0_2 dependency,
            x0_2 timeProvider, DataStore dataStore, z_2 mapStore, CoroutineContext coroutineContext) {
        return new SharedSessionRepositoryImpl(settings, producer, dependency, timeProvider, dataStore, mapStore,
                coroutineContext);
    }

    @Override
    public SharedSessionRepositoryImpl get() {
        return c((SessionsSettings) a.get(), (p0_2) b.get(), (n0_2) c.get(), (x0_2) d.get(), (DataStore) e.get(),
                (z_2) f.get(), (CoroutineContext) g.get());
    }
}
