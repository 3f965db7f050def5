/*
 * Mutable layout data with a weight, a fill flag and an optional cross-axis alignment, compared
 * and hashed by value.
 */
package unnamed;

public final class RowColumnParentData {

    public float weight = 0.0f;
    public boolean fill = true;
    public BitmapUtils crossAxisAlignment = null;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.weight, rowColumnParentData.weight) != 0) {
            return false;
        }
        if (this.fill != rowColumnParentData.fill) {
            return false;
        }
        if (!BytesEquality.areEqual(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.mixBoolean(Float.hashCode(this.weight) * 31, 31, this.fill);
        BitmapUtils horizontal = this.crossAxisAlignment;
        // A null alignment contributes 0 before the final multiply by 31.
        return (hash + (horizontal == null ? 0 : horizontal.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        // A default instance prints RowColumnParentData(weight=0.0, fill=true,
        // crossAxisAlignment=null, flowLayoutData=null). flowLayoutData is always printed as null.
        StringBuilder sb = new StringBuilder("RowColumnParentData(weight=");
        sb.append(this.weight);
        sb.append(", fill=");
        sb.append(this.fill);
        sb.append(", crossAxisAlignment=");
        sb.append(this.crossAxisAlignment);
        sb.append(", flowLayoutData=");
        sb.append((Object) null);
        sb.append(')');
        return sb.toString();
    }
}
