/*
 * Shared instances of one class turn a binder into an ad-services creator interface, either the
 * local object or a new proxy, with the branch chosen by kind. A separate probe checks feature and
 * then service availability and records both codes with a combined outcome.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

public final class CreatorProxyFactory implements Factory, Creator, Parcelable2, Binder2 {

    public static final CreatorProxyFactory OFFLINE_UTILS_CREATOR = new CreatorProxyFactory(1);

    public static final CreatorProxyFactory AD_MANAGER_CREATOR = new CreatorProxyFactory(8);
    public final int kind;

    public CreatorProxyFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The settings argument is not kept; only kind 7 is recorded, and asInterface treats it like
     * the ad-manager kind.
     */
    public CreatorProxyFactory(Settings2 settings2) {
        kind = 7;
    }

    /**
     * Outcome is 0 when both checks return 0. It is 1 when the feature check fails, in which case
     * the service is not checked and curValue stays 0. It is -1 when only the service check fails:
     * feature 0 and service 2 give availableResult 0, curValue 2, outcome -1.
     */
    public ProbeResult probe(Context context, AvailabilityChecker availabilityChecker) {
        ProbeResult probeResult;
        ProbeResult probeResult2 = new ProbeResult();
        probeResult2.curValue = 0;
        probeResult2.availableResult = 0;
        probeResult2.outcome = 0;
        int availableResult = availabilityChecker.checkFeature(context, true);
        probeResult2.availableResult = availableResult;
        if (availableResult != 0) {
            probeResult2.outcome = 1;
            return probeResult2;
        }
        int availableResult2 = availabilityChecker.checkService(context);
        probeResult2.curValue = availableResult2;
        if (availableResult2 == 0) {
            probeResult = probeResult2;
        } else {
            probeResult = probeResult2;
            probeResult.outcome = -1;
        }
        return probeResult;
    }

    @Override
    public Object asInterface(IBinder iBinder) {
        // Only kind 1 takes the offline branch; 8, 7 and any other kind fall through to the
        // ad-manager branch.
        switch (kind) {
            case 1:
                int i = OfflineUtilsConstants.VERSION;
                if (iBinder == null) {
                    return null;
                }
                // A non-null local interface means the binder object lives in this process and is
                // returned as is when it has the expected type; otherwise a proxy is built around
                // the remote binder.
                IInterface queryLocalInterface2 =
                        iBinder.queryLocalInterface("com.google.android.gms.ads.internal" +
                                ".offline.IOfflineUtilsCreator");
                if (queryLocalInterface2 instanceof OfflineUtilsCreatorStub) {
                    return (OfflineUtilsCreatorStub) queryLocalInterface2;
                }
                return new OfflineUtilsCreatorProxy(iBinder,
                        "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator", 3);
            default:
                if (iBinder == null) {
                    return null;
                }
                IInterface queryLocalInterface = iBinder
                        .queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
                if (queryLocalInterface instanceof AdManagerCreatorProxy) {
                    return (AdManagerCreatorProxy) queryLocalInterface;
                }
                return new AdManagerCreatorProxy(iBinder);
        }
    }

}
