/*
 * Exception-like result carrying a Play services Status; the int constructor builds that Status
 * from an error code and a formatted message, and code 0 is rejected.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Locale;

public final class InstallErrorException extends AwaitableBase {
    public InstallErrorException(int errorCode) {
        // Java requires the super call first, so buildMessage runs and the Status is built before
        // the code is checked for 0.
        super(new Status(errorCode, buildMessage(errorCode), null, null));
        if (errorCode == 0) {
            ArrangementOptions.fail("errorCode should not be 0.");
            throw null;
        }
    }

    public InstallErrorException(Status status) {
        super(status);
    }

    // Adds the description and documentation link of the code when both are known.
    private static String buildMessage(int errorCode) {
        Locale locale = Locale.getDefault();
        Integer integer = errorCode;
        HashMap descriptions = ErrorMessages.descriptions;
        Integer integer1 = errorCode;
        HashMap codeNames;
        String detail;
        // Detail is added only when both the description map and the code-name map hold the code.
        // Otherwise the message ends with an empty detail, for example "Install Error(5): ".
        if (descriptions.containsKey(integer1) && (codeNames = ErrorMessages.codeNames).containsKey(integer1)) {
            detail = (String) descriptions.get(integer1)
                    + " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#"
                    + (String) codeNames.get(integer1) + ")";
        } else {
            detail = "";
        }
        return String.format(locale, "Install Error(%d): %s", integer, detail);
    }
}
