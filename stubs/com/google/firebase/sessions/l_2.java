// Stand-in for the Firebase Sessions component: b gives the shared session repository. Its
// module b_2.a provides each object the factories ask for, new on each call.
package com.google.firebase.sessions;

import android.content.Context;

import androidx.datastore.core.g_2;

import java.io.File;

import kotlin.coroutines.CoroutineContext;

public interface l_2 {

    u0_2 b();

    final class b_2 {

        public static final b_2 a = new b_2();

        public com.google.firebase.sessions.b_2 e(q4.f_2 app) {
            return new com.google.firebase.sessions.b_2(app);
        }

        public g_2 i(Context context, CoroutineContext coroutineContext) {
            return new g_2(new File(context.getFilesDir(), "datastore/settings"));
        }

        public g_2 l(Context context, CoroutineContext coroutineContext, i0_2 serializer) {
            return new g_2(new File(context.getFilesDir(), "datastore/sessions"));
        }

        public x0_2 o() {
            return y0_2.a;
        }

        public z0_2 p() {
            return new z0_2();
        }
    }
}
