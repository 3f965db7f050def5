/*
 * Two-argument function that holds seven constructor values and, when invoked, hands them with the
 * supplied Composer to BytesEquality.render, then returns Unit. The constructor argument named
 * function is stored in the field slot, and the argument named slot is stored in modifier. render
 * receives those fields in that order.
 */
package unnamed;

public final class ContentWrapper extends LambdaBase implements Function2 {

   public ContentWrapper(
      LayoutState state,
      ComposeModifier parent,
      Function1 content,
      SlotOwner owner,
      Function1 function,
      ContentSlot slot,
      int flags
   ) {
      super(2);
      this.state=state;
      this.parent=parent;
      this.content=content;
      this.owner=owner;
      this.slot=function;
      this.modifier=slot;
      this.flags=flags;
   }

   @Override
   public final
   Object invoke(Object Object, Object Object0) {
      // The first argument must be a Composer. The second must be a Number; its int value is read
      // and then dropped.
      Composer composer=(Composer) Object;
      ((Number)Object0).intValue();
      // The lowest bit of the captured flags is set before FlagsHelper.changedFlags runs. For
      // example, stored flags of 6 become 7 before the call.
      int flags=FlagsHelper.changedFlags(this.flags                    | 1);
      BytesEquality.render(state, parent, content, owner, slot, modifier, composer, flags);
      return Unit.INSTANCE;
   } 

   public final ContentSlot modifier;
   public final ComposeModifier parent;
   public final Function1 content,slot;
   public final int flags;
   public final LayoutState state;
   public final SlotOwner owner;
}
