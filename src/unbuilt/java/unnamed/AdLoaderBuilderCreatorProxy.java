/*
 * Binder proxy whose only behavior is passing its remote interface descriptor string and the value
 * 3 to BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class AdLoaderBuilderCreatorProxy extends BaseBinderProxy {
    public AdLoaderBuilderCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator", 3);
    }
}
