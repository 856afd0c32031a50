package com.google.firebase.sessions;

import androidx.datastore.core.g_2;

import com.google.firebase.sessions.settings.SessionsSettings;

/**
 * Fields a to g must line up with the parameters of c: a settings, b p0_2, c n0_2, d x0_2, e data
 * store, f z_2, g coroutine context. Swapping two providers only fails at the cast in get().
 */
public final class v0_2 implements y6.b_2 {
    public final c7.a_2 a;
    public final c7.a_2 b;
    public final c7.a_2 c;
    public final c7.a_2 d;
    public final c7.a_2 e;
    public final c7.a_2 f;
    public final c7.a_2 g;

    public v0_2(c7.a_2 firstProvider, c7.a_2 secondProvider, c7.a_2 thirdProvider, c7.a_2 fourthProvider,
            c7.a_2 fifthProvider, c7.a_2 sixthProvider, c7.a_2 seventhProvider) {
        a = firstProvider;
        this.b = secondProvider;
        this.c = thirdProvider;
        this.d = fourthProvider;
        this.e = fifthProvider;
        this.f = sixthProvider;
        this.g = seventhProvider;
    }

    public static v0_2 a(c7.a_2 firstProvider, c7.a_2 secondProvider, c7.a_2 thirdProvider, c7.a_2 fourthProvider,
            c7.a_2 fifthProvider, c7.a_2 sixthProvider, c7.a_2 seventhProvider) {
        return new v0_2(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider,
                seventhProvider);
    }

    public static SharedSessionRepositoryImpl c(SessionsSettings settings, p0_2 producer, n0_2 dependency,
            x0_2 timeProvider, g_2 dataStore, z_2 mapStore, kotlin.coroutines.d_2 coroutineContext) {
        return new SharedSessionRepositoryImpl(settings, producer, dependency, timeProvider, dataStore, mapStore,
                coroutineContext);
    }

    @Override
    public SharedSessionRepositoryImpl get() {
        return c((SessionsSettings) a.get(), (p0_2) b.get(), (n0_2) c.get(), (x0_2) d.get(), (g_2) e.get(),
                (z_2) f.get(), (kotlin.coroutines.d_2) g.get());
    }
}
