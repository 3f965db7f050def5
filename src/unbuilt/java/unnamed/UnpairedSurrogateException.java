/*
 * Rejects an unpaired surrogate, putting its index and the input length in the message.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(HashUtils.format(index, length, "Unpaired surrogate at index ", " of "));
    }
}
