/*
 * Operation that inserts a list's elements at consecutive positions, calling both the top-down and
 * the bottom-up insert for each one.
 */
package unnamed;

import java.util.List;

public final class ListCopyOperation extends Operation {
    public static final ListCopyOperation DEFAULT = new ListCopyOperation(0, 2, 1);

    public ListCopyOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OperationArgs args, Applier applier, SlotWriter slotWriter, RememberManager rememberManager, OperationContext context) {
        int i = ((IntHolder) args.get(0)).value;
        List list = (List) args.get(1);
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj = list.get(i2);
            // Base index plus offset: base 3 with [a, b] puts a at 3 and b at 4.
            applier.insertTopDown(i + i2, obj);
            applier.insertBottomUp(i + i2, obj);
        }
    }
}
