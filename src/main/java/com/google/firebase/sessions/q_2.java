package com.google.firebase.sessions;

/**
 * get() resolves the q4.f_2 provider on every call before passing it to a().
 */
public final class q_2 implements y6.b_2 {
    public final c7.a_2 a;

    public q_2(c7.a_2 provider) {
        a = provider;
    }

    /**
     * Returns whatever l_2.b_2.a.e yields for source, cast to b_2.
     */
    public static b_2 a(q4.f_2 source) {
        return (b_2) y6.d_2.d(l_2.b_2.a.e(source));
    }

    public static q_2 b(c7.a_2 provider) {
        return new q_2(provider);
    }

    @Override
    public b_2 get() {
        return a((q4.f_2) a.get());
    }
}
