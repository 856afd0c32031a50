// Stand-in for an internal Google Mobile Ads type: a settable future. b sets its value, c its
// failure; the JDK's CompletableFuture keeps what is set.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class zzcca extends CompletableFuture<Object> {

    public boolean b(Object value) {
        return complete(value);
    }

    public boolean c(Throwable failure) {
        return completeExceptionally(failure);
    }
}
