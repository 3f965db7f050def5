/*
 * Holds a payload, a flag and a kind number, and when invoked dispatches to one of six render
 * calls chosen by kind. It passes the composer argument through and returns cw3.INSTANCE in every
 * case. The two constructors differ only in argument order and in the second one's payload type,
 * and neither stores the changed argument.
 */
package unnamed;

public final class KindDispatchFunction implements i41 {

   public final int kind;
   public final Object payload;
   public final boolean flag;

   public KindDispatchFunction(Object payload, boolean flag, int changed, int kind) {
      this.kind = kind;
      this.payload = payload;
      this.flag = flag;
   }

   /**
    * Stores content as the payload; kind 3 casts the payload back to i41 when rendering.
    */
   public KindDispatchFunction(boolean flag, i41 content, int changed, int kind) {
      this.kind = kind;
      this.flag = flag;
      this.payload = content;
   }

   @Override
   public final Object h(Object composer, Object changed) {
      switch (this.kind) {
         case 0: {
            ButtonContentMapper.render((ButtonState) this.payload, this.flag, (a51) composer, FlagsHelper.changedFlags(1));
            return cw3.INSTANCE;
         }
         case 1: {
            Dispatch.render((NodeState) this.payload, this.flag, (a51) composer, FlagsHelper.changedFlags(1));
            return cw3.INSTANCE;
         }
         case 2: {
            SpanMapper.render((SpanState) this.payload, this.flag, (a51) composer, FlagsHelper.changedFlags(1));
            return cw3.INSTANCE;
         }
         case 3: {
            ConditionalContent.render(this.flag, (i41) this.payload, (a51) composer, FlagsHelper.changedFlags(1));
            return cw3.INSTANCE;
         }
         case 4: {
            PanelContent.render((PanelState) this.payload, this.flag, (a51) composer, FlagsHelper.changedFlags(1));
            return cw3.INSTANCE;
         }
         default: {
            UiHelpers.render(FlagsHelper.changedFlags(49), (ContentSlot) this.payload, (a51) composer, this.flag);
            return cw3.INSTANCE;
         }
      }
   }
}
