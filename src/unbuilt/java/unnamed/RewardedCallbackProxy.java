/*
 * Wraps a binder by passing it to BinderProxy along with a fixed interface descriptor string and
 * the value 3.
 */
package unnamed;

import android.os.IBinder;

public final class RewardedCallbackProxy extends BinderProxy {
   public RewardedCallbackProxy(IBinder delegate) {
      super(delegate, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback", 3);
   }
}
