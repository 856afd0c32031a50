/*
 * Plain JUnit tests, without Robolectric, for the session factories. Each factory is given
 * Providers made by provides, and the test checks by identity that each supplied object lands in
 * the matching field of the built object. It also checks that the generator factory builds a new
 * object on each get, that t_2's provider returns y0_2.a itself, and that the time read from
 * y0_2.a lies between two System.currentTimeMillis calls.
 */
package com.google.firebase.sessions;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import com.google.firebase.sessions.settings.SessionsSettings;

import org.junit.Test;

import java.io.File;
import java.util.Map;

import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class SessionsFactoriesTest {

    private static Provider provides(Object value) {
        // Every get returns the same object, so assertSame can tell which provider filled which
        // field.
        return () -> value;
    }

    @Test
    public void factoriesBuildNewObjectsWithEachProviderInItsPlace() {
        x0_2 time = y0_2.a;
        z0_2 uuids = new z0_2();
        q0_2 generators = q0_2.a(provides(time), provides(uuids));
        p0_2 generator = generators.get();
        assertSame(time, generator.timeProvider);
        assertSame(uuids, generator.uuidGenerator);
        // A second get gives a different generator, so the factory does not cache its result.
        assertNotSame(generator, generators.get());

        SessionsSettings settings = new SessionsSettings();
        n0_2 dependency = new n0_2();
        DataStore dataStore = PreferenceDataStoreFactory.INSTANCE.create(() -> new File("sessions.preferences_pb"));
        // processData and shared are supplied as null; the fields they fill are not checked.
        z_2 processData = null;
        CoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
        SharedSessionRepositoryImpl repository = v0_2.a(provides(settings), provides(generator),
                provides(dependency), provides(time), provides(dataStore), provides(processData),
                provides(coroutineContext)).get();
        assertSame(settings, repository.settings);
        assertSame(generator, repository.sessionGenerator);
        assertSame(dependency, repository.dependency);
        assertSame(time, repository.timeProvider);
        assertSame(dataStore, repository.dataStore);
        assertSame(coroutineContext, repository.coroutineContext);

        u0_2 shared = null;
        s0_2 callbacks = t0_2.a(provides(shared)).get();
        q4.f_2 app = new q4.f_2(Map.of());
        FirebaseSessions sessions = x_2.a(provides(app), provides(settings), provides(coroutineContext),
                provides(callbacks)).get();
        assertSame(app, sessions.app);
        assertSame(settings, sessions.settings);
        assertSame(coroutineContext, sessions.coroutineContext);
        assertSame(callbacks, sessions.lifecycleCallbacks);
        assertSame(app, q_2.b(provides(app)).get().app);
        assertSame(y0_2.a, t_2.a().get());
    }

    @Test
    public void timeProviderGivesTheWallClock() {
        long before = System.currentTimeMillis();
        long now = y0_2.a.a().ms;
        // The clock is read between two wall-clock readings, so the value must fall within them.
        assertTrue(before <= now && now <= System.currentTimeMillis());
    }
}
