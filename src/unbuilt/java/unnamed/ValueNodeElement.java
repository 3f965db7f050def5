/*
 * Modifier element keyed by one function. create gives a new ValueNode holding the function, and
 * update puts the function into an existing node.
 */
package unnamed;

final class ValueNodeElement extends ModifierNodeElement {
   public final Function1 function;
   public ValueNodeElement(Function1 function) {super();this.function=function;}
   @Override
   public final boolean equals(Object other) {
      if (this==other) {
         return true;
      }
      if (!(other instanceof ValueNodeElement)) {
         return false;
      }
      Function1 function=(((ValueNodeElement)other).function);
      // Functions are compared by reference. Two separate function objects count as different
      // elements even if they do the same thing.
      return this.function==function;
   }
   @Override
   public final ModifierNode create() {
      ValueNode node=new ValueNode();
      node.function=function;
      return node;
   }
   @Override
   public final void update(ModifierNode node) {
      // The node passed in must be a ValueNode, or the cast throws ClassCastException.
      ValueNode replace=(ValueNode) node;
      replace.function=function;
   }
   @Override
   public final int hashCode() {
      Function1 function=this.function;
      // The hash comes only from the function, which matches the identity-based equals. A null
      // function makes this throw.
      return function.hashCode();
   }
}
