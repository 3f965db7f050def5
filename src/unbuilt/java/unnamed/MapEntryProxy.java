/*
 * Entry returned by a builder entries iterator. setValue updates its own value copy, then, if the
 * key is still in the HashMapBuilder, writes through with put and resyncs the iterator's expected
 * modification count so continued iteration accepts the write. If the key is gone, only the copy
 * changes.
 */
package unnamed;

public final class MapEntryProxy extends ReadOnlyEntry {
   public final BuilderEntriesIterator owner;
   public Object value2;

   public MapEntryProxy(BuilderEntriesIterator owner, Object key, Object value2) {
      super(0, key, value2);
      this.owner = owner;
      this.value2 = value2;
   }

   @Override
   public Object getValue() {
      return this.value2;
   }

   @Override
   public Object setValue(Object newValue2) {
      Object oldValue = this.value2;
      this.value2 = newValue2;
      BuilderBaseIterator iterator = (BuilderBaseIterator)this.owner.base;
      HashMapBuilder builder = iterator.builder;
      Object key = this.key;
      if (builder.containsKey(key)) {
         boolean hasNext = iterator.hasNext;
         if (hasNext) {
            if (!hasNext) {
               Failures.raise();
               return null;
            }

            // Mid-iteration, the key at the current trie position is read before put, and the path
            // is rebuilt from the new root using its hash, 0 for null.
            TrieNodeIterator node = iterator.path[iterator.pathIndex];
            int hashCode = 0;
            Object lastKey = node.buffer[node.index];
            builder.put(key, this.value2);
            if (lastKey != null) {
               hashCode = lastKey.hashCode();
            }

            // Rebuild the iterator path so it stays on the current key after the builder changed.
            iterator.resetPath(hashCode, builder.root, lastKey, 0);
         } else {
            builder.put(key, this.value2);
         }

         iterator.expectedModCount = builder.modCount;
      }

      return oldValue;
   }
}
