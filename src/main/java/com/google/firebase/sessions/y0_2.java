/*
 * Shared x0_2 whose a() wraps the current wall-clock milliseconds in a new w0_2.
 */
package com.google.firebase.sessions;

public final class y0_2 implements x0_2 {
    public static final y0_2 a = new y0_2();

    @Override
    public w0_2 a() {
        return new w0_2(System.currentTimeMillis());
    }
}
