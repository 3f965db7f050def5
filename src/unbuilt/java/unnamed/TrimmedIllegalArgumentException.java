/*
 * IllegalArgumentException whose captured stack trace leaves out the frames of the class named in
 * ownPackageName.
 */
package unnamed;

import java.util.ArrayList;

public final class TrimmedIllegalArgumentException extends IllegalArgumentException {
    public static final String ownPackageName = CommonUtils.class.getName();

    public TrimmedIllegalArgumentException(String message) {
        super(message);
    }

    @Override
    public final Throwable fillInStackTrace() {
        // The super call must run first so that there is a current trace to filter, and the lock
        // covers the whole read, filter and write. Only frames whose class name equals
        // ownPackageName exactly are dropped.
        synchronized (this) {
            super.fillInStackTrace();
            StackTraceElement[] stackTrace = getStackTrace();
            ArrayList arrayList = new ArrayList();
            for (StackTraceElement stackTraceElement : stackTrace) {
                if (!stackTraceElement.getClassName().equals(ownPackageName)) {
                    arrayList.add(stackTraceElement);
                }
            }
            setStackTrace((StackTraceElement[]) arrayList.toArray(new StackTraceElement[0]));
        }
        return this;
    }
}
