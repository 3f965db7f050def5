/*
 * Modifier element equal only to itself, with a constant hash of 234 shared by all instances, and
 * create builds a node bound to this element.
 */
package unnamed;

public final class ViewModelState extends ModifierNodeElement {
   public ViewModelStateNode node;
   public StateController controller;

   @Override
   public final boolean equals(Object other) {
      return other == this;
   }

   @Override
   public final ModifierNode create() {
      return new ViewModelStateNode(this);
   }

   @Override
   public final void update(ModifierNode modifierNode) {
      // Nothing to carry over to an existing node.
   }

   @Override
   public final int hashCode() {
      return 234;
   }
}
