/*
 * Describes a serializable type as built by a DescriptorBuilder. The constructor snapshots the
 * builder's lists into arrays, a name set and a name-to-position map, so each per-element getter
 * is a plain array read by index. Name lookup goes through the map, and the hash code is produced
 * lazily by hashCodeValue. Two descriptors are equal when they match on serial name, type
 * parameters, element count, and each element descriptor's serial name and kind; element names and
 * annotations play no part.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GeneratedSerialDescriptor implements SerialDescriptor, DescriptorMarker {
    public final String serialName;
    public final SerialKind kind;
    /**
     * Taken from the caller, not from the builder lists that size the arrays. Index-based getters
     * read those arrays directly, so an index is valid only below their length.
     */
    public final int elementsCount;
    public final List annotations;
    public final HashSet elementNameSet;
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    public final Map indices;
    public final SerialDescriptor[] typeParameters;
    public final LazyValue hashCodeValue;

    public GeneratedSerialDescriptor(String serialName, SerialKind kind, int elementsCount, List typeParameters, DescriptorBuilder builder) {
        super();
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.annotations = builder.annotations;
        final ArrayList elementNames = builder.elementNames;
        elementNames.getClass();
        // The set is presized with mapCapacity from the list size, or from 12 when no size is
        // known. Duplicate names collapse, so the set can be smaller than elementNames.
        final HashSet elementNameSet = new HashSet<>(MapUtil.mapCapacity(CollectionsUtil.collectionSizeOrDefault(elementNames, 12)));
        ListUtils.toCollection(elementNames, elementNameSet);
        this.elementNameSet = elementNameSet;
        this.elementNames = (String[])elementNames.toArray(new String[0]);
        this.elementDescriptors = ListCopies.toDescriptorArray(builder.elementDescriptors);
        this.elementAnnotations = (List[])builder.elementAnnotations.toArray(new List[0]);
        this.elementOptional = ListUtils.toBooleanArray(builder.elementOptional);
        // Selector 3 wraps the names array in an ItemList, and iteration yields IndexedValue
        // pairs. For example, ["id", "name"] gives ("id", 0) and ("name", 1).
        final IterableWrapper indexedNames = new IterableWrapper(0, new DeferredAction(3, this.elementNames));
        final ArrayList list = new ArrayList(CollectionsUtil.collectionSizeOrDefault(indexedNames, 10));
        final Iterator iterator = indexedNames.iterator();
        final IteratorHolder iteratorHolder = (IteratorHolder)iterator;
        while (iteratorHolder.delegate.hasNext()) {
            final IndexedValue indexedValue = (IndexedValue)iteratorHolder.next();
            list.add(new ObjectPair(indexedValue.value, indexedValue.index));
        }
        // Maps each element name to its position, which getElementIndex returns.
        this.indices = MapUtil.toMap(list);
        this.typeParameters = ListCopies.toDescriptorArray(typeParameters);
        this.hashCodeValue = new LazyValue(new ElementsLambda(12, this));
    }

    @Override
    public final int getElementIndex(final String s) {
        s.getClass();
        final Integer n = (Integer)this.indices.get(s);
        // A name with no entry returns -3 instead of throwing. A null name fails earlier with
        // NullPointerException from getClass().
        return (n != null) ? n : -3;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    @Override
    public final String getElementName(final int n) {
        return this.elementNames[n];
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Only another GeneratedSerialDescriptor can be equal, although the checks below go
        // through the SerialDescriptor interface.
        if (!(o instanceof GeneratedSerialDescriptor)) {
            return false;
        }
        final SerialDescriptor serialDescriptor = (SerialDescriptor)o;
        if (!this.serialName.equals(serialDescriptor.getSerialName()) || !Arrays.equals(this.typeParameters, ((GeneratedSerialDescriptor)o).typeParameters) || serialDescriptor.getElementsCount() != this.elementsCount) {
            return false;
        }
        // Each position is compared by descriptor serial name and kind only, so descriptors whose
        // elements differ just in name still compare equal.
        for (int i = 0; i < this.elementsCount; ++i) {
            if (!BytesEquality.equal(this.elementDescriptors[i].getSerialName(), serialDescriptor.getElementDescriptor(i).getSerialName()) || !BytesEquality.equal(this.elementDescriptors[i].getKind(), serialDescriptor.getElementDescriptor(i).getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Set getElementNameSet() {
        return this.elementNameSet;
    }

    @Override
    public final List getAnnotations() {
        return this.annotations;
    }

    @Override
    public final int hashCode() {
        // Takes the number produced by the lazy value, built from an ElementsLambda with selector
        // 12 over this descriptor.
        return ((Number)this.hashCodeValue.getValue()).intValue();
    }

    @Override
    public final List getElementAnnotations(final int n) {
        return this.elementAnnotations[n];
    }

    @Override
    public final SerialDescriptor getElementDescriptor(final int n) {
        return this.elementDescriptors[n];
    }

    @Override
    public final boolean isElementOptional(final int n) {
        return this.elementOptional[n];
    }

    @Override
    public final String toString() {
        return DescriptorStrings.describe(this);
    }
}
