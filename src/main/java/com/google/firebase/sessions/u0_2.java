package com.google.firebase.sessions;

import q4.m_2;

public interface u0_2 {
    /**
     * Interface constant that gives callers the a_2 lookup without creating one.
     */
    a_2 a = a_2.a;

    boolean a();

    void b();

    void c();

    final class a_2 {
        /**
         * Single stateless instance. Its a() repeats the component lookup on every call.
         */
        public static final a_2 a = new a_2();

        // Looks the instance up through the default app's l_2 component
        public final u0_2 a() {
            return ((l_2) m_2.a(q4.c_2.a).j(l_2.class)).b();
        }
    }
}
