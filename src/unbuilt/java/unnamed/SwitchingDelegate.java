/*
 * Acts as a LayoutResult whose getters forward to delegate, while clear() changes the shared
 * SlotState. clear() stores index into the state, clears inner, and then disposes entries from
 * currentIndex. In the variant-0 path, it first prunes the slot table of keys that are missing
 * from keyOrder or sit at or past retainedIndex.
 */
package unnamed;

import java.util.Map;

public final class SwitchingDelegate implements LayoutResult {
    public final int variant;
    public final SlotState state;
    public final int index;
    public final LayoutResult inner;
    public final LayoutResult delegate;

    public SwitchingDelegate(LayoutResult delegate, SlotState state, int colorValue, LayoutResult inner, int tag) {
        this.variant = tag;
        this.state = state;
        this.index = colorValue;
        this.inner = inner;
        this.delegate = delegate;
    }

    @Override
    public final Map getMap() {
        // Only a default branch exists here and in the other getters, so every variant forwards to
        // delegate.
        switch (this.variant) {
            default:
                return this.delegate.getMap();
        }
    }

    @Override
    public final void clear() {
        int variant = this.variant;
        LayoutResult inner = this.inner;
        SlotState state = this.state;
        int localColor = this.index;
        switch (variant) {
            default:
                // Default path: index becomes currentIndex before inner is cleared, and disposal
                // runs only when state.root.owner is null.
                state.currentIndex = localColor;
                inner.clear();
                if (state.root.owner == null) {
                    state.disposeFrom(state.currentIndex);
                    return;
                }
                return;
            case 0:
                // The keyOrder positions below retainedIndex survive. Keys that are absent from
                // keyOrder or sit at or past that position are removed.
                state.retainedIndex = localColor;
                inner.clear();
                KeyList keyList = state.keyOrder;
                SlotTable slots = state.slots;
                long[] metadata = slots.metadata;
                int occupied = -2;
                int length = metadata.length - 2;
                if (length >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // Scan each 8-slot metadata group for occupied entries
                        if (((((~word) << 7) & word) & -9187201950435737472L) != -9187201950435737472L) {
                            // Earlier groups scan 8 slots. When group equals length, ~0 >>> 31
                            // gives 1, so that group scans 7. With length 3, groups 0 to 2 scan 8
                            // and group 3 scans 7.
                            int count = 8 - ((~(group - length)) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                // A slot is handled only when its low byte is below 128, that is,
                                // its top bit is clear. The occupied value just makes that test
                                // negative.
                                if (((255 & word) < 128 ? occupied : 1) < 0) {
                                    int slotIndex = (group << 3) + slot;
                                    Object key = slots.keys[slotIndex];
                                    SlotHandle handle = (SlotHandle) slots.values[slotIndex];
                                    int position = keyList.indexOf(key);
                                    if (position < 0 || position >= state.retainedIndex) {
                                        if (position >= 0) {
                                            // The position is overwritten with a placeholder
                                            // instead of being removed, so the other keyOrder
                                            // positions do not shift.
                                            keyList.content[position] = SlotMarkers.PLACEHOLDER;
                                        }
                                        // The handle is disposed only if its key was still in
                                        // pendingKeys, but the slot entry is removed in either
                                        // case.
                                        if (state.pendingKeys.remove(key)) {
                                            handle.dispose();
                                        }
                                        slots.removeValueAt(slotIndex);
                                    }
                                }
                                // Shifting moves the next slot's metadata byte into the low 8
                                // bits.
                                word >>= 8;
                            }
                            // A group with fewer than 8 slots is the last one, so the scan ends.
                            if (count != 8) {
                                break;
                            } else if (group == length) {
                                break;
                            }
                        } else if (group == length) {
                            break;
                        }
                        group++;
                    }
                }
                // Unlike the default path, this disposal runs without checking state.root.owner.
                state.disposeFrom(state.currentIndex);
                break;
        }
    }

    @Override
    public final int getSize() {
        switch (this.variant) {
            default:
                return this.delegate.getSize();
        }
    }

    @Override
    public final e41 getStatistics() {
        switch (this.variant) {
            default:
                return this.delegate.getStatistics();
        }
    }

    @Override
    public final int getLimit() {
        switch (this.variant) {
            default:
                return this.delegate.getLimit();
        }
    }
}
