/*
 * Adapts zzapy callbacks by passing each zzaqd received through a() to the delegate's c() method,
 * one call per request.
 */
package app.listeners;

import com.google.android.gms.internal.ads.zzapy;
import com.google.android.gms.internal.ads.zzaqd;
import com.google.android.gms.internal.ads.zzcca;

// Hands each received value to the wrapped delegate.
public final class ForwardingListener implements zzapy {

    public final zzcca delegate;

    public ForwardingListener(zzcca delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void a(zzaqd request) {
        // The request goes to the delegate unchanged, with no filtering or null check.
        delegate.c(request);
    }
}
