/*
 * Dagger factory for FirebaseSessions. get() resolves a q4.f_2, a SessionsSettings, a
 * CoroutineContext and an s0_2 from providers a to d, in that order. c() hands them unchanged to
 * the FirebaseSessions constructor, so each call builds a new instance.
 */
package com.google.firebase.sessions;

import com.google.firebase.sessions.settings.SessionsSettings;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

public final class x_2 implements Factory {
    public final Provider a;
    public final Provider b;
    public final Provider c;
    public final Provider d;

    public x_2(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider) {
        a = firstProvider;
        this.b = secondProvider;
        this.c = thirdProvider;
        this.d = fourthProvider;
    }

    public static x_2 a(Provider firstProvider, Provider secondProvider, Provider thirdProvider,
            Provider fourthProvider) {
        return new x_2(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    public static FirebaseSessions c(q4.f_2 source, SessionsSettings settings, CoroutineContext coroutineContext,
            s0_2 dependency) {
        return new FirebaseSessions(source, settings, coroutineContext, dependency);
    }

    @Override
    public FirebaseSessions get() {
        // Provider d must yield an s0_2, the type t0_2 builds, or the cast throws
        // ClassCastException.
        return c((q4.f_2) a.get(), (SessionsSettings) b.get(), (CoroutineContext) c.get(), (s0_2) d.get());
    }
}
