package app.listeners;

import com.google.android.gms.internal.ads.zzapz;
import com.google.android.gms.internal.ads.zzcca;

// Passes each received object on to the parent's handler.
public final class ObjectForwarder extends zzcca implements zzapz {

    /**
     * The byte array is ignored; the parent is built with no arguments.
     */
    public ObjectForwarder(byte[] array) {
        super();
    }

    @Override
    public final void e(Object object) {
        super.b(object);
    }
}
