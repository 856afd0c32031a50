// Stand-in for Firebase Sessions' lifecycle callbacks: built on the shared session repository.
package com.google.firebase.sessions;

public final class s0_2 {

    public final u0_2 repository;

    public s0_2(u0_2 repository) {
        this.repository = repository;
    }
}
