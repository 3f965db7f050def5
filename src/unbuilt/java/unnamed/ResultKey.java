/*
 * Wraps a ResultValue with value equality. For a key that ComposeUtils.isEmptyKey reports as
 * empty, handle stays null; any other key gets a fresh handle from ResultHandles bound to it.
 */
package unnamed;

public final class ResultKey extends BytesEquality {
    public final ResultValue key;
    public final HandleFactory handle;

    public ResultKey(ResultValue key) {
        this.key = key;
        HandleFactory handle1;
        if (!ComposeUtils.isEmptyKey(key)) {
            handle1 = ResultHandles.create();
            HandleFactory.bind(handle1, key);
        } else {
            handle1 = null;
        }
        handle = handle1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ResultKey) {
                ResultValue other = ((ResultKey) o).key;
                if (this.key.equals(other)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final RectValue toRect() {
        // Copies the key's left, top, right and bottom into a new RectValue on each call.
        ResultValue value;
        return new RectValue((value = this.key).left, value.top, value.right, value.bottom);
    }
}
