// Stand-in for the Firebase Sessions component: b gives the shared session repository. Its
// module b_2.a provides each object the factories ask for, new on each call; the data stores are
// DataStore's own, kept in the app's files on the given coroutine context.
package com.google.firebase.sessions;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import java.io.File;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public interface l_2 {

    u0_2 b();

    final class b_2 {

        public static final b_2 a = new b_2();

        public com.google.firebase.sessions.b_2 e(q4.f_2 app) {
            return new com.google.firebase.sessions.b_2(app);
        }

        public DataStore i(Context context, CoroutineContext coroutineContext) {
            return PreferenceDataStoreFactory.INSTANCE.create(null, List.of(),
                    CoroutineScopeKt.CoroutineScope(coroutineContext),
                    () -> new File(context.getFilesDir(), "datastore/settings.preferences_pb"));
        }

        public DataStore l(Context context, CoroutineContext coroutineContext, i0_2 serializer) {
            return DataStoreFactory.INSTANCE.create(serializer, null, List.of(),
                    CoroutineScopeKt.CoroutineScope(coroutineContext),
                    () -> new File(context.getFilesDir(), "datastore/sessions"));
        }

        public x0_2 o() {
            return y0_2.a;
        }

        public z0_2 p() {
            return new z0_2();
        }
    }
}
