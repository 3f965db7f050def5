/*
 * One-argument handler bound to a dialog: kind 0 shows it and returns a DialogShowAction around
 * it. Any other kind dismisses it through its callbacks only when its settings mark it cancelable,
 * and returns cw3.a whether or not it dismissed. The event arguments are cast but never read.
 */
package unnamed;

public final class DialogActionHandler extends LambdaBase implements e41 {
    public final int kind;
    public final Dialog2 dialog;

    public DialogActionHandler(Dialog2 dialog, int kind) {
        super(1);
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object k(Object p1) {
        switch (kind) {
            case 0:
                DialogEvent dialogEvent = (DialogEvent) p1;
                dialog.show();
                return new DialogShowAction(1, dialog);
            default:
                DismissEvent dismissEvent = (DismissEvent) p1;
                if (dialog.settings.cancelable) {
                    dialog.callbacks.dismiss();
                }
                return cw3.a;
        }
    }
}
