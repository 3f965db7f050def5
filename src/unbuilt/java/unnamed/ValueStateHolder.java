/*
 * Exposes a state property's ColorValue as a packed long color, read from the property on each
 * call.
 */
package unnamed;

public final class ValueStateHolder implements ColorSource, FunctionDelegateHolder {
   public final StateProperty stateRef;

   public ValueStateHolder(StateProperty stateRef) {
      this.stateRef = stateRef;
   }

   @Override
   public long color() {
      return ((ColorValue)this.stateRef.get()).packed;
   }

   @Override
   public FunctionBase functionDelegate() {
      return this.stateRef;
   }

   @Override
   public boolean equals(Object other) {
      // Equal to any ColorSource that is also a FunctionDelegateHolder with an equal delegate,
      // consistent with hashCode, which also comes from stateRef.
      if (other instanceof ColorSource && other instanceof FunctionDelegateHolder) {
         FunctionBase delegate = ((FunctionDelegateHolder)other).functionDelegate();
         return this.stateRef.equals(delegate);
      }
      return false;
   }

   @Override
   public int hashCode() {
      return this.stateRef.hashCode();
   }
}
