/*
 * Value object that pairs a PendingIntent with a no-op flag. Equality, hashing and text are all
 * built from both fields.
 */
package unnamed;

import android.app.PendingIntent;

public final class ReviewInfo extends ReviewBase {

    public final PendingIntent pendingIntent;
    public final boolean isNoOp;

    public ReviewInfo(PendingIntent pendingIntent, boolean isNoOp) {
        // A null intent is rejected: Checks.fail is called, and if it returns, throw null raises a
        // NullPointerException.
        if (pendingIntent == null) {
            Checks.fail("Null pendingIntent");
            throw null;
        } else {
            this.pendingIntent = pendingIntent;
            this.isNoOp = isNoOp;
        }
    }

    @Override
    public final boolean equals(Object other) {

        boolean result = true;
        if (other != this) {
            if (other instanceof ReviewBase) {
                ReviewInfo info = (ReviewInfo) ((ReviewBase) other);
                PendingIntent otherIntent = info.pendingIntent;
                // Equal only when both intents are equal and the flags match.
                if (this.pendingIntent.equals(otherIntent) && isNoOp == info.isNoOp) {
                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int hash = this.pendingIntent.hashCode();
        int multiplier = 1000003;
        // 1231 and 1237 are the hash codes Java's Boolean uses for true and false.
        return (hash ^ 1000003) * multiplier ^ (true == isNoOp ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The text ends with the flag value followed by a closing brace.
        StringBuilder builder = ConstraintUtil.newBuilder("ReviewInfo{pendingIntent=", this.pendingIntent.toString(), ", isNoOp=");
        String suffix = "}";
        return builder.append(isNoOp).append(suffix).toString();
    }
}
