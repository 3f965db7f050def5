/*
 * Action that calls prepare on its owner, applies a StateCommand, and then runs the next task.
 * Kind 0 applies StateCommand(5, 1). Every other kind applies StateCommand(5, 0).
 */
package unnamed;

public final class StateAction implements ActionTask {
   public StateAction(StateOwner owner, ActionTask next, int kind) {
      this.kind=kind;
      this.owner=owner;
      this.next=next;
   }

   @Override
   public final Object run() {
      switch (this.kind) {
         case 0: {
            StateOwner owner=this.owner;
            Object next=this.next;
            // The order is always prepare, then apply, then next.run. The next task sees the state
            // only after the command is applied.
            owner.prepare();
            owner.apply(new StateCommand(5, 1));
            ((ActionTask)next).run();
            break;
         }
         default: {
            StateOwner owner=this.owner;
            Object next=this.next;
            owner.prepare();
            owner.apply(new StateCommand(5, 0));
            ((ActionTask)next).run();
            break;
         }
      }
      return Unit.INSTANCE;
   }
   public final int kind;
   public final ActionTask next;
   public final StateOwner owner;
}
