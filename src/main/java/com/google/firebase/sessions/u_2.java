/*
 * Stateless Dagger factory for z0_2. a() returns the one shared instance from the nested holder,
 * and each get() returns the null-checked result of l_2.b_2.a.p.
 */
package com.google.firebase.sessions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class u_2 implements Factory {
    public static u_2 a() {
        return a_2.a();
    }

    public static z0_2 c() {
        return Preconditions.checkNotNullFromProvides(l_2.b_2.a.p());
    }

    @Override
    public z0_2 get() {
        return c();
    }

    // Lazily initialized holder for the shared instance
    public abstract static class a_2 {
        public static final u_2 a = new u_2();

        public static u_2 a() {
            return a;
        }
    }
}
