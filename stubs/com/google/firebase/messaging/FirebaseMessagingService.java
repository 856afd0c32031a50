// Stand-in for Firebase Cloud Messaging's service: a plain Service with no messaging server
// behind it. The host's side hands a message or a new token to the hooks a subclass overrides.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Messages arrive through the hooks, so nothing binds to the service. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
