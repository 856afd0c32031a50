// Stand-in for Firebase Sessions' Time: a moment in milliseconds.
package com.google.firebase.sessions;

public final class w0_2 {

    public final long ms;

    public w0_2(long ms) {
        this.ms = ms;
    }
}
