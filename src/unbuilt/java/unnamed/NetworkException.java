/*
 * A BaseException subclass, built either bare or with a message string.
 */
package unnamed;

public final class NetworkException extends BaseException {
    public NetworkException() {
    }

    public NetworkException(String str) {
        super(str);
    }
}
