// Stand-in for Firebase Sessions' TimeProvider: a gives the current time.
package com.google.firebase.sessions;

public interface x0_2 {
    w0_2 a();
}
