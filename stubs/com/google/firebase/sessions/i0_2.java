// Stand-in for Firebase Sessions' session-data serializer: a DataStore serializer, only passed on
// here.
package com.google.firebase.sessions;

import androidx.datastore.core.Serializer;

public abstract class i0_2 implements Serializer {
}
