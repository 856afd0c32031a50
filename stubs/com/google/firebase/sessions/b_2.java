// Stand-in for Firebase Sessions' ApplicationInfo: the app it describes.
package com.google.firebase.sessions;

public final class b_2 {

    public final q4.f_2 app;

    public b_2(q4.f_2 app) {
        this.app = app;
    }
}
