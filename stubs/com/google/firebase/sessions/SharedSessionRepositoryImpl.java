// Stand-in for Firebase Sessions' shared session repository: built from its seven dependencies.
package com.google.firebase.sessions;

import androidx.datastore.core.DataStore;

import com.google.firebase.sessions.settings.SessionsSettings;

import kotlin.coroutines.CoroutineContext;

public final class SharedSessionRepositoryImpl {

    public final SessionsSettings settings;
    public final p0_2 sessionGenerator;
    public final n0_2 dependency;
    public final x0_2 timeProvider;
    public final DataStore dataStore;
    public final z_2 processDataManager;
    public final CoroutineContext coroutineContext;

    /**
     * Only keeps its arguments, unlike Firebase's repository, which also starts reading session
     * data from the data store when it is built.
     */
    public SharedSessionRepositoryImpl(SessionsSettings settings, p0_2 sessionGenerator, n0_2 dependency,
            x0_2 timeProvider, DataStore dataStore, z_2 processDataManager, CoroutineContext coroutineContext) {
        this.settings = settings;
        this.sessionGenerator = sessionGenerator;
        this.dependency = dependency;
        this.timeProvider = timeProvider;
        this.dataStore = dataStore;
        this.processDataManager = processDataManager;
        this.coroutineContext = coroutineContext;
    }
}
