/*
 * Comparator whose ordering is selected by the integer kind given at construction, with compare
 * switching on it; kinds 0 through 16 each have a branch, and any other kind, such as the 17 of
 * LAYER_ORDER, orders strings by their position in tt2.b. Branches sort nodes by attachment and
 * ancestor position, boxes by their edges, records by name, priority, rank, index or map key, and
 * strings by their tail characters.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class OrderedComparator implements Comparator {
    public static final OrderedComparator NATURAL_ORDER = new OrderedComparator(0);
    public static final OrderedComparator REVERSE_ORDER = new OrderedComparator(1);
    public static final OrderedComparator FOCUS_ORDER = new OrderedComparator(2);
    public static final OrderedComparator DEPTH_ORDER = new OrderedComparator(3);
    public static final OrderedComparator SIZE_ORDER = new OrderedComparator(4);
    public static final OrderedComparator LAYER_ORDER = new OrderedComparator(17);
    public final int kind;

    public OrderedComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Attached nodes sort before detached ones, two detached nodes tie, and attached
                // nodes with the same owner tie.
                FocusNode node1 = (FocusNode) obj;
                FocusNode node2 = (FocusNode) obj2;
                if (FlagsHelper.isAttached(node1) && FlagsHelper.isAttached(node2)) {
                    dn1 owner1 = ComposerHelper.requireNode(node1);
                    dn1 owner2 = ComposerHelper.requireNode(node2);
                    if (!BytesEquality.areEqual(owner1, owner2)) {
                        // Ancestor chains, root first
                        dn1[] focusModifierArr = new dn1[16];
                        int i = 0;
                        for (dn1 focusModifier = owner1; focusModifier != null; focusModifier = focusModifier.u()) {
                            int i2 = i + 1;
                            // Grows to double size when full, so the 17th entry turns a length of
                            // 16 into 32.
                            if (focusModifierArr.length < i2) {
                                int length = focusModifierArr.length;
                                dn1[] focusModifierArr2 = new dn1[Math.max(i2, length * 2)];
                                System.arraycopy(focusModifierArr, 0, focusModifierArr2, 0, length);
                                focusModifierArr = focusModifierArr2;
                            }
                            // Shifts the entries already stored one slot right so the node just
                            // reached through u() lands at index 0.
                            if (i != 0) {
                                System.arraycopy(focusModifierArr, 0, focusModifierArr, 1, i);
                            }
                            focusModifierArr[0] = focusModifier;
                            i = i2;
                        }
                        dn1[] focusModifierArr3 = new dn1[16];
                        int i3 = 0;
                        for (dn1 focusModifier2 = owner2; focusModifier2 != null; focusModifier2 = focusModifier2.u()) {
                            int i4 = i3 + 1;
                            if (focusModifierArr3.length < i4) {
                                int length2 = focusModifierArr3.length;
                                dn1[] focusModifierArr4 = new dn1[Math.max(i4, length2 * 2)];
                                System.arraycopy(focusModifierArr3, 0, focusModifierArr4, 0, length2);
                                focusModifierArr3 = focusModifierArr4;
                            }
                            if (i3 != 0) {
                                System.arraycopy(focusModifierArr3, 0, focusModifierArr3, 1, i3);
                            }
                            focusModifierArr3[0] = focusModifier2;
                            i3 = i4;
                        }
                        // Only the shared depth is scanned; at the first index where the chains
                        // differ, the nodes' v() values decide. If one chain is a prefix of the
                        // other, no difference is found and the fail call below is reached.
                        int min = Math.min(i - 1, i3 - 1);
                        for (int index = 0; index <= min; index++) {
                            if (!BytesEquality.areEqual(focusModifierArr[index], focusModifierArr3[index])) {
                                return BytesEquality.compare(focusModifierArr[index].v(), focusModifierArr3[index].v());
                            }
                        }
                        ArrangementOptions.fail("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else if (FlagsHelper.isAttached(node1)) {
                    return -1;
                } else {
                    if (FlagsHelper.isAttached(node2)) {
                        return 1;
                    }
                }
                return 0;
            case 1:
                f33 layout = (f33) obj;
                f33 layout2 = (f33) obj2;
                Box h = layout.h();
                Box h2 = layout2.h();
                int compare = Float.compare(h.left, h2.left);
                // Ascending by left edge, then top, bottom and finally right.
                return (compare != 0 || (compare = Float.compare(h.top, h2.top)) != 0 || (compare = Float.compare(h.bottom, h2.bottom)) != 0) ? compare : Float.compare(h.right, h2.right);
            case 2:
                dn1 a = (dn1) obj;
                dn1 b = (dn1) obj2;
                // Arguments are swapped, so larger v comes first; equal v falls back to ascending
                // hashCode, which gives a nonzero result for distinct hashes.
                int o3 = BytesEquality.compare(b.v, a.v);
                return o3 != 0 ? o3 : BytesEquality.compare(a.hashCode(), b.hashCode());
            case 3:
                f33 layout3 = (f33) obj;
                f33 layout4 = (f33) obj2;
                Box h3 = layout3.h();
                Box h4 = layout4.h();
                // Descending by right edge, then ascending top and bottom, then descending left.
                int compare2 = Float.compare(h4.right, h3.right);
                return (compare2 != 0 || (compare2 = Float.compare(h3.top, h4.top)) != 0 || (compare2 = Float.compare(h3.bottom, h4.bottom)) != 0) ? compare2 : Float.compare(h4.left, h3.left);
            case 4:
                ObjectPair objectPair = (ObjectPair) obj;
                ObjectPair objectPair2 = (ObjectPair) obj2;
                // Only each pair's first element is used, as a Box: ascending top, then bottom.
                int compare3 = Float.compare(((Box) objectPair.first).top, ((Box) objectPair2.first).top);
                return compare3 != 0 ? compare3 : Float.compare(((Box) objectPair.first).bottom, ((Box) objectPair2.first).bottom);
            case 5:
                // Kinds 5 and 6 are identical: ascending Priority value.
                return Integer.valueOf(((Priority) obj).value).compareTo(Integer.valueOf(((Priority) obj2).value));
            case 6:
                return Integer.valueOf(((Priority) obj).value).compareTo(Integer.valueOf(((Priority) obj2).value));
            case 7:
                CellRequest cellRequest = (CellRequest) obj;
                CellRequest cellRequest2 = (CellRequest) obj2;
                String str = cellRequest.name;
                String str2 = cellRequest2.name;
                // Names compare lexicographically with String.compareTo; an equal pair shortcuts
                // to 0.
                int compareTo = BytesEquality.areEqual(str, str2) ? 0 : str.compareTo(str2);
                if (compareTo != 0) {
                    return compareTo;
                }
                // Ties on name fall to ascending type, then selected entries come before
                // unselected ones because Boolean.compare gets its arguments reversed.
                int i5 = cellRequest.type;
                int i6 = cellRequest2.type;
                int o4 = i5 == i6 ? 0 : BytesEquality.compare(i5, i6);
                if (o4 != 0) {
                    return o4;
                }
                boolean z = cellRequest.selected;
                boolean z2 = cellRequest2.selected;
                return z == z2 ? 0 : Boolean.compare(z2, z);
            case 8:
                // obj2 is read first, so kinds 8 and 9 sort descending by toIntValue of value.
                Keyed keyed = (Keyed) obj2;
                Keyed keyed2 = (Keyed) obj;
                return Integer.valueOf(PreferencesUtils.toIntValue(keyed.value)).compareTo(Integer.valueOf(PreferencesUtils.toIntValue(keyed2.value)));
            case 9:
                Keyed keyed3 = (Keyed) obj2;
                Keyed keyed4 = (Keyed) obj;
                return Integer.valueOf(PreferencesUtils.toIntValue(keyed3.value)).compareTo(Integer.valueOf(PreferencesUtils.toIntValue(keyed4.value)));
            case 10: {
                // Compares from the fifth character on, then by length
                String s = (String) obj;
                String s1 = (String) obj2;
                int min = Math.min(s.length(), s1.length());
                // Index 4 is the first compared, so "abcdX" against "zzzzA" returns 1 from 'X'
                // against 'A'; strings shorter than five characters differ only by length.
                for (int i = 4; i < min; i++) {
                    char charAt = s.charAt(i);
                    char charAt1 = s1.charAt(i);
                    if (charAt != charAt1) {
                        // Only the sign of the char comparison is kept, so this branch returns -1,
                        // 0 or 1.
                        return BytesEquality.compare(charAt, charAt1) >= 0 ? 1 : -1;
                    }
                }
                int length = s.length();
                int length1 = s1.length();
                if (length == length1) {
                    return 0;
                }
                return length >= length1 ? 1 : -1;
            }
            case 11:
                dn1 a2 = (dn1) obj;
                dn1 b2 = (dn1) obj2;
                // Same as kind 2 but ascending in v.
                int o5 = BytesEquality.compare(a2.v, b2.v);
                return o5 != 0 ? o5 : BytesEquality.compare(a2.hashCode(), b2.hashCode());
            case 12:
                lb3 a3 = (lb3) obj;
                lb3 b3 = (lb3) obj2;
                return a3.h - b3.h;
            case 13:
                // Kinds 13 and 14 both order map entries by their Integer key through
                // DispatchHelper.compare.
                return DispatchHelper.compare((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 14:
                return DispatchHelper.compare((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 15:
                // Ascending index of Indexed; kind 16 does the same with the rank of Ranked.
                return DispatchHelper.compare(((Indexed) obj).index, ((Indexed) obj2).index);
            case 16:
                return DispatchHelper.compare(((Ranked) obj).rank, ((Ranked) obj2).rank);
            default:
                List list = tt2.b;
                // A string absent from the list has index -1 and so sorts before every listed one;
                // with a list [a, b], "x" comes before "a", which comes before "b".
                return list.indexOf((String) obj) - list.indexOf((String) obj2);
        }
    }
}
