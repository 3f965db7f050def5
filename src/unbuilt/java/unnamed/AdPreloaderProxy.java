/*
 * Wraps a binder by passing it to BinderProxy along with a fixed interface descriptor string and
 * the value 3.
 */
package unnamed;

import android.os.IBinder;

public final class AdPreloaderProxy extends BinderProxy {
   public AdPreloaderProxy(IBinder delegate) {
      super(delegate, "com.google.android.gms.ads.internal.client.IAdPreloader", 3);
   }
}
