/*
 * Binder client proxy. Its one call writes two interface handles and an int into a parcel, sends
 * it as transaction code 1, and turns the binder in the reply into an OutOfContextTester.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class OutOfContextTesterProxy extends BinderProxyBase {

    public OutOfContextTesterProxy(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }

    public final OutOfContextTester queryOutOfContextTester(final WrappedHandle wrappedCall, final TesterOptions dexOptions) {
        final Parcel data = this.obtainData();
        ParcelUtils.writeInterface(data, wrappedCall);
        ParcelUtils.writeInterface(data, dexOptions);
        data.writeInt(254380000);
        final Parcel reply = this.transact(data, 1);
        final IBinder strongBinder = reply.readStrongBinder();
        OutOfContextTester tester;
        // A null binder in the reply yields null. A binder living in this process is used directly
        // through its local interface; any other binder is wrapped in a new proxy.
        if (strongBinder == null) {
            tester = null;
        }
        else {
            final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
            if (queryLocalInterface instanceof OutOfContextTester) {
                tester = (OutOfContextTester)queryLocalInterface;
            }
            else {
                tester = new OutOfContextTester(strongBinder);
            }
        }
        // The binder was read before recycling, so the reply parcel is not touched after this
        // point.
        reply.recycle();
        return tester;
    }

}
