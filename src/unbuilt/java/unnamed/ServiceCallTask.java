/*
 * Runs one remote service call as a Callable and returns either the callService result or an error
 * Bundle. call reads the current binder from the RemoteConnection under its lock. It then passes
 * the API version, the connection context's package name, the method name, the session argument
 * and the extras to callService. A missing binder or any exception is turned into an error bundle
 * rather than thrown.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

public final class ServiceCallTask implements Callable {
    public final int apiVersion;
    public final RemoteConnection service;
    public final String methodName;
    public final String sessionArg;
    public final Bundle extras;

    public ServiceCallTask(
            final RemoteConnection service,
            final int version,
            final String methodName,
            final String sessionArg,
            final ServiceCallParams signal,
            final Bundle extras) {
        this.service = service;
        this.apiVersion = version;
        this.methodName = methodName;
        this.sessionArg = sessionArg;
        this.extras = extras;
    }

    @Override
    public final Object call() {
        try {
            final RemoteConnection service = this.service;
            final int apiVersion = this.apiVersion;
            final String methodName = this.methodName;
            final String sessionArg = this.sessionArg;
            final Bundle extras = this.extras;
            final ServiceBinder binder;
            // Only the binder read holds the connection's lock. The remote call runs outside it,
            // so other users of the lock are not blocked while the call is in flight.
            synchronized (service.lock) {
                binder = service.binder;
            }
            if (binder != null) {
                return ((ServiceBinderProxy) binder).callService(apiVersion, service.context.getPackageName(), methodName, sessionArg, extras);
            } else {
                // With no binder present, the caller gets a service-unavailable error bundle with
                // code 107 instead of an exception.
                return BundleFactory.createErrorBundle(ErrorCodes.serviceUnavailable, 107);
            }
        } catch (DeadObjectException de) {
            String details = ExceptionDetails.getDetails(de);
            Bundle errorBundle = BundleFactory.createErrorBundle(ErrorCodes.serviceUnavailable, 5);
            if (details != null) {
                errorBundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
            return errorBundle;
        } catch (Exception e) {
            String details = ExceptionDetails.getDetails(e);
            Bundle errorBundle = BundleFactory.createErrorBundle(ErrorCodes.internalError, 5);
            if (details != null) {
                errorBundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
            return errorBundle;
        }
    }
}
