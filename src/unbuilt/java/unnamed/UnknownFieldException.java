/*
 * Field exception whose message reports an unknown field at the given index.
 */
package unnamed;

public final class UnknownFieldException extends BaseFieldException {
    public UnknownFieldException(int index) {
        super(HashUtils.buildMessage(index, "An unknown field for index "));
    }
}
