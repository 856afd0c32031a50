/*
 * Dagger factory whose get() takes a q4.f_2 from its single provider and passes it to the static
 * a(). A null result from l_2.b_2.a.e becomes a NullPointerException instead of an injected value.
 */
package com.google.firebase.sessions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class q_2 implements Factory {
    public final Provider a;

    public q_2(Provider provider) {
        a = provider;
    }

    /**
     * Returns what l_2.b_2.a.e yields for source, which must not be null.
     */
    public static b_2 a(q4.f_2 source) {
        return Preconditions.checkNotNullFromProvides(l_2.b_2.a.e(source));
    }

    public static q_2 b(Provider provider) {
        return new q_2(provider);
    }

    @Override
    public b_2 get() {
        return a((q4.f_2) a.get());
    }
}
