/*
 * Stateless Dagger factory for x0_2. With no providers, a() can hand out one shared instance from
 * the nested holder, and each get() returns the null-checked result of l_2.b_2.a.o.
 */
package com.google.firebase.sessions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class t_2 implements Factory {
    public static t_2 a() {
        return a_2.a();
    }

    public static x0_2 c() {
        return Preconditions.checkNotNullFromProvides(l_2.b_2.a.o());
    }

    @Override
    public x0_2 get() {
        return c();
    }

    // Lazily initialized holder for the shared instance
    public abstract static class a_2 {
        public static final t_2 a = new t_2();

        public static t_2 a() {
            return a;
        }
    }
}
