// Stand-in for Firebase Sessions' SessionGenerator: built from a time provider and a UUID
// generator.
package com.google.firebase.sessions;

public final class p0_2 {

    public final x0_2 timeProvider;
    public final z0_2 uuidGenerator;

    public p0_2(x0_2 timeProvider, z0_2 uuidGenerator) {
        this.timeProvider = timeProvider;
        this.uuidGenerator = uuidGenerator;
    }
}
