/*
 * Base for immutable sets that gives them Set-contract equality and hashing, plus a list view
 * built on first request and cached in a transient field.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSetBase extends BaseImmutableCollection implements Set {

   public transient BaseImmutableList cachedAsList;

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (other instanceof Set) {
         Set set = (Set) other;
         try {
            // Equal sizes plus containment mean equal sets; a NullPointerException or
            // ClassCastException from containsAll, raised for elements this set cannot test,
            // counts as unequal instead of propagating.
            return this.size() == set.size() && this.containsAll(set);
         } catch (NullPointerException | ClassCastException e) {
            return false;
         }
      }
      return false;
   }

   @Override
   public BaseImmutableList asList() {
      // The field is read once into a local; two threads on a first call may each build a list,
      // and whichever write lands last is kept.
      BaseImmutableList cached = this.cachedAsList;
      BaseImmutableList list;
      if (cached == null) {
         list = this.createAsList();
         this.cachedAsList = list;
      } else {
         list = cached;
      }

      return list;
   }

   @Override
   public final int hashCode() {
      Iterator iterator = this.iterator();
      int hash = 0;
      while (iterator.hasNext()) {
         Object element = iterator.next();
         // Summing element hashes makes the result independent of iteration order, as Set.hashCode
         // requires; a null element adds 0.
         hash += element != null ? element.hashCode() : 0;
      }
      return hash;
   }

   public BaseImmutableList createAsList() {
      // Copies the elements into an array sized by toArray, then wraps that array in a list of the
      // same length.
      Object[] elements = this.toArray(BaseImmutableCollection.EMPTY_ARRAY);
      return BaseImmutableList.fromArray(elements.length, elements);
   }
}
