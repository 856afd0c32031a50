/*
 * Dagger factory that wraps the u0_2 from its one provider in a new s0_2 on every get(); c() does
 * the construction without a provider.
 */
package com.google.firebase.sessions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class t0_2 implements Factory {
    public final Provider a;

    public t0_2(Provider provider) {
        a = provider;
    }

    public static t0_2 a(Provider provider) {
        return new t0_2(provider);
    }

    public static s0_2 c(u0_2 dependency) {
        return new s0_2(dependency);
    }

    @Override
    public s0_2 get() {
        return c((u0_2) a.get());
    }
}
