/*
 * Binder proxy implementing AdOverlay; it only passes its interface descriptor and 3 to
 * BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class AdOverlayProxy extends BaseBinderProxy implements AdOverlay {
    public AdOverlayProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay", 3);
    }
}
