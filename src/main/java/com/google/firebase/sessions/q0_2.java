/*
 * Dagger factory that builds a new p0_2 on each get(). It passes the x0_2 time provider from the
 * first provider and the z0_2 from the second to the p0_2 constructor, in that order.
 */
package com.google.firebase.sessions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class q0_2 implements Factory {
    public final Provider a;
    public final Provider b;

    public q0_2(Provider firstProvider, Provider secondProvider) {
        a = firstProvider;
        this.b = secondProvider;
    }

    public static q0_2 a(Provider firstProvider, Provider secondProvider) {
        return new q0_2(firstProvider, secondProvider);
    }

    public static p0_2 c(x0_2 timeProvider, z0_2 dependency) {
        return new p0_2(timeProvider, dependency);
    }

    @Override
    public p0_2 get() {
        return c((x0_2) a.get(), (z0_2) b.get());
    }
}
