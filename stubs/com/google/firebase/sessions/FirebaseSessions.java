// Stand-in for the Firebase Sessions entry object: built from its app, settings, coroutine
// context and lifecycle callbacks.
package com.google.firebase.sessions;

import com.google.firebase.sessions.settings.SessionsSettings;

import kotlin.coroutines.CoroutineContext;

public final class FirebaseSessions {

    public final q4.f_2 app;
    public final SessionsSettings settings;
    public final CoroutineContext coroutineContext;
    public final s0_2 lifecycleCallbacks;

    public FirebaseSessions(q4.f_2 app, SessionsSettings settings, CoroutineContext coroutineContext,
            s0_2 lifecycleCallbacks) {
        this.app = app;
        this.settings = settings;
        this.coroutineContext = coroutineContext;
        this.lifecycleCallbacks = lifecycleCallbacks;
    }
}
