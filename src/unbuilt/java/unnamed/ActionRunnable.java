/*
 * Defers selecting one cell: run passes the stored cell to the handler's selectCell and returns
 * Unit.INSTANCE, whatever value kind holds.
 */
package unnamed;

public final class ActionRunnable implements ActionTask {
   public final int kind;
   public final CellSelectionHandler handler;
   public final CellRow cell;

   public ActionRunnable(CellSelectionHandler handler, CellRow cell, int kind) {
      this.kind = kind;
      this.handler = handler;
      this.cell = cell;
   }

   @Override
   public final Object run() {
      switch (this.kind) {
         case 0:
            this.handler.selectCell(this.cell);
            return Unit.INSTANCE;
         default:
            this.handler.selectCell(this.cell);
            return Unit.INSTANCE;
      }
   }
}
