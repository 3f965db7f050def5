/*
 * Presents one of two sources as a collection, switched by kind. Kind 0 treats source as a regex
 * match result and exposes its groups as MatchedGroup items; any other kind treats it as a
 * HashTrieMap and exposes its values. Size, membership, emptiness and iteration each branch on
 * kind, and getGroup works only for kind 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class MatchGroupList extends BaseCollection {
    public final int kind;
    public final Object source;

    public MatchGroupList(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Group 0, the whole match, is counted too, so a pattern with two capturing groups
                // gives size 3.
                return ((Matcher) ((MatcherResult) this.source).matcher).groupCount() + 1;
            default:
                return ((HashTrieMap) this.source).size;
        }
    }

    /**
     * Casts source to MatcherResult, so it only works for kind 0. A group that did not take part
     * in the match has start -1, so range.first is negative and null is returned instead of a
     * group.
     */
    public MatchedGroup getGroup(int i) {
        Matcher matcher = (Matcher) ((MatcherResult) this.source).matcher;
        IntRange range = Ranges.until(matcher.start(i), matcher.end(i));
        if (range.first >= 0) {
            return new MatchedGroup(Objects.requireNonNull(matcher.group(i)), range);
        }
        return null;
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Null falls through to the superclass check; any other object that is not a
                // MatchedGroup is rejected at once.
                if (obj == null ? false : !(obj instanceof MatchedGroup)) {
                    return false;
                }
                return super.contains((MatchedGroup) obj);
            default:
                return ((HashTrieMap) this.source).containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // The size is groupCount plus one, at least 1, so a kind-0 list is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                Object empty = IntRange.EMPTY;
                // Indices run from 0 through size() - 1 inclusive, one per group; e.g. size 3
                // gives 0, 1, 2.
                int last = size() - 1;
                IntRange range = new IntRange(0, last, 1);
                // maps each group index to its group
                return new SequenceIteratorAdapter(new MappedSequence(new IterableSequence(0, range), new TaggedFunction(20, this), 1));
            default:
                // Eight TrieValueIterator slots are preallocated and passed with the map's root to
                // MapValuesIterator, which yields the values.
                TrieNodeIterator[] iterators = new TrieNodeIterator[8];
                for (int i3 = 0; i3 < 8; i3++) {
                    int i4 = 1 >> 2;
                    iterators[i3] = new TrieValueIterator(2);
                }
                return new MapValuesIterator(((HashTrieMap) this.source).root, iterators);
        }
    }
}
