/*
 * Keeps a StateSource and a StateHolder built from the given store. setName writes a new name
 * through to the store only when it differs from the name already held.
 */
package unnamed;

import java.util.Objects;

public final class StringStateHolder {
   public StringStateHolder(
      StateSource source,
      StateStore store
   ) {
      this.source=source;
      holder=new StateHolder(store);
   }
   public final void setName(String name) {
      StateHolder target=this.holder;
      Object lock=target;
      // Locking on the holder makes the compare, the store write and the field update one step, so
      // concurrent callers cannot interleave them.
      synchronized(lock) {
         // Objects.equals treats two nulls as equal, so setting null twice writes only once.
         if (!Objects.equals((String) target.name, name)) {
            // The store is written before the cached name changes. If writeName throws, the old
            // name stays and a later call tries again.
            StateHolder.writeName((StateStore) target.store, name, (String) target.key);
            target.name=name;
         }
      }
      
   }
   public final StateHolder holder;
   public final StateSource source;
}
