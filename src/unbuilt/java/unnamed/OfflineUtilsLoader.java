/*
 * Obtains an offline-utils object in two ways. loadCreator instantiates a creator class by name
 * through DynamiteLoader and asks it for the object. callRemote writes a context wrapper, the
 * options and an int into a parcel, runs a binder transaction and wraps the returned binder. Both
 * paths wrap the same context in a new BinderWrapper, and fallback yields null.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class OfflineUtilsLoader extends RemoteCall {
    public final Context context;
    public final OfflineOptions options;

    @Override
    public final Object loadCreator() {
        BinderWrapper wrapper = new BinderWrapper(this.context);

        try{
            if (false) throw (RemoteException) null;
            OfflineUtilsCreatorStub creator = (OfflineUtilsCreatorStub) DynamiteLoader.newInstance(this.context, "com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl", CreatorProxyFactory.OFFLINE_UTILS_CREATOR);
            OfflineOptions options = this.options;
            return ((OfflineUtilsCreatorProxy) creator).newOfflineUtils(wrapper, options);
        } catch (LoaderException | RemoteException | NullPointerException ignored) {
            return null;
        }
    }


    @Override
    public final Object fallback() {
        return null;
    }

    public OfflineUtilsLoader(TextLayoutRef ref, Context context, OfflineOptions options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public final Object callRemote(RemoteProxy proxy) {
        BinderWrapper wrapper = new BinderWrapper(this.context);
        Parcel data = proxy.obtainData();
        ParcelWriter.write(data, wrapper);
        ParcelWriter.write(data, this.options);
        data.writeInt(254380000);
        Parcel reply = proxy.transact(data, 15);
        IBinder binder = reply.readStrongBinder();
        int stubVersion = OfflineUtilsStub.VERSION;
        OfflineUtils utils;
        if (binder == null) {
            utils = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
            // An in-process binder that implements OfflineUtils is used directly, any other
            // non-null binder is wrapped in a proxy, and a null binder gives null.
            utils = local instanceof OfflineUtils ? (OfflineUtils) local : new OfflineUtilsProxy(binder);
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return utils;
    }
}
