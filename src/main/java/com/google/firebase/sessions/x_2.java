package com.google.firebase.sessions;

import com.google.firebase.sessions.settings.SessionsSettings;

/**
 * Provider order follows the parameters of c: a the q4.f_2 source, b settings, c coroutine
 * context, d the s0_2 dependency. A mismatch only shows up as a ClassCastException in get().
 */
public final class x_2 implements y6.b_2 {
    public final c7.a_2 a;
    public final c7.a_2 b;
    public final c7.a_2 c;
    public final c7.a_2 d;

    public x_2(c7.a_2 firstProvider, c7.a_2 secondProvider, c7.a_2 thirdProvider, c7.a_2 fourthProvider) {
        a = firstProvider;
        this.b = secondProvider;
        this.c = thirdProvider;
        this.d = fourthProvider;
    }

    public static x_2 a(c7.a_2 firstProvider, c7.a_2 secondProvider, c7.a_2 thirdProvider, c7.a_2 fourthProvider) {
        return new x_2(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    public static FirebaseSessions c(q4.f_2 source, SessionsSettings settings, kotlin.coroutines.d_2 coroutineContext,
            s0_2 dependency) {
        return new FirebaseSessions(source, settings, coroutineContext, dependency);
    }

    /**
     * Builds a new FirebaseSessions on each call.
     */
    @Override
    public FirebaseSessions get() {
        return c((q4.f_2) a.get(), (SessionsSettings) b.get(), (kotlin.coroutines.d_2) c.get(), (s0_2) d.get());
    }
}
