/*
 * Holds an immutable snapshot of a channel screen: two progress/band flags, a required list and a
 * permission-notice flag. `copy` builds a new snapshot, taking each field either from a source
 * state or from an argument according to a bitmask. Equality and hashing cover all four fields.
 */
package unnamed;

import java.util.List;

public final class ChannelState {
    public final boolean inProgress;
    public final boolean showBand;
    public final List list;
    public final boolean showPermissionNotice;

    public ChannelState(boolean inProgress, boolean showBand, List list, boolean showPermissionNotice) {
        // `getClass()` on the list makes a null list throw `NullPointerException` before any field
        // is assigned.
        list.getClass();
        this.inProgress = inProgress;
        this.showBand = showBand;
        this.list = list;
        this.showPermissionNotice = showPermissionNotice;
    }

    /** Bits of {@code mask} select which values are taken from {@code channelState} instead of the arguments. */
    public static ChannelState copy(ChannelState channelState, boolean inProgress, boolean showBand, List list, boolean showPermissionNotice, int mask) {
        // Each mask bit, from 1 up to 8, picks one field in declaration order; for example, mask 5
        // (bits 1 and 4) keeps `inProgress` and `list` from the source and takes `showBand` and
        // `showPermissionNotice` from the arguments.
        if ((mask & 1) != 0) {
            inProgress = channelState.inProgress;
        }
        if ((mask & 2) != 0) {
            showBand = channelState.showBand;
        }
        if ((mask & 4) != 0) {
            list = channelState.list;
        }
        if ((mask & 8) != 0) {
            showPermissionNotice = channelState.showPermissionNotice;
        }
        channelState.getClass();
        // The list is checked only after the mask is applied, so a null `list` argument is
        // accepted when bit 4 replaces it with the source list.
        list.getClass();
        return new ChannelState(inProgress, showBand, list, showPermissionNotice);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelState)) {
            return false;
        }
        ChannelState channelState = (ChannelState) obj;
        if (this.inProgress != channelState.inProgress) {
            return false;
        }
        if (this.showBand != channelState.showBand) {
            return false;
        }
        // List comparison goes through `BytesEquality.areEqual` rather than calling `equals`
        // directly.
        if (!BytesEquality.areEqual(this.list, channelState.list)) {
            return false;
        }
        return this.showPermissionNotice == channelState.showPermissionNotice;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.inProgress);
        int combined = HashUtils.combine(hashCode * 31, 31, this.showBand);
        // Fields are folded in declaration order with multiplier 31, so two states with the same
        // field values hash alike.
        return Boolean.hashCode(this.showPermissionNotice) + ((this.list.hashCode() + combined) * 31);
    }

    @Override
    public final String toString() {
        return "ChannelState(inProgress=" + this.inProgress + ", showBand=" + this.showBand + ", list=" + this.list + ", showPermissionNotice=" + this.showPermissionNotice + ")";
    }
}
