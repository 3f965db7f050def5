/*
 * Re-invokes one of seven composable functions as a two-argument callback that takes the composer
 * and an Integer, using values captured at construction, with caseIndex choosing the branch.
 * Constructors fix the branch at 2, 5 or 6, or let the caller choose it. They store arguments in
 * slot orders that differ per branch, so each branch casts captured1 to captured4 back to its own
 * types. Each branch passes the adjusted change flags along and returns cw3.a.
 */
package unnamed;

public final class ComposableLambdaWrapper implements i41 {
    /**
     * Values 0 to 5 select the matching branches; 6 and any other value reach the default
     * StatusText call.
     */
    public final int caseIndex;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final int changedFlags;

    /**
     * Fixes the default branch, storing label in captured4 and actionTask in captured1, the slots
     * that branch reads them from.
     */
    public ComposableLambdaWrapper(Label label, Label label2, Integer num, ActionTask actionTask, int i) {
        this.caseIndex = 6;
        this.captured4 = label;
        this.captured2 = label2;
        this.captured3 = num;
        this.captured1 = actionTask;
        this.changedFlags = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // obj2 must be a non-null Integer, or the cast or getClass call throws before any
        // composable runs; its value is not otherwise read.
        switch (this.caseIndex) {
            case 0: {
                a51 composer = (a51) obj;
                ((Integer) obj2).getClass();
                // Here the flags become adjustFlags(changedFlags | 1), so bit 0 is set before
                // adjustment; case 2 instead ORs 1 onto the already adjusted result.
                ActionComposables.actionLayout((ActionTask) this.captured1, (ComposeModifier) this.captured4, (ActionOptions) this.captured2, (ContentSlot) this.captured3, composer, FlagsHelper.adjustFlags(this.changedFlags | 1));
                return cw3.a;
            }
            case 1: {
                a51 composer = (a51) obj;
                ((Integer) obj2).getClass();
                BitmapUtils.layout((SuspendFunction3) this.captured1, (ComposeModifier) this.captured4, (e41) this.captured2, (e41) this.captured3, composer, FlagsHelper.adjustFlags(this.changedFlags | 1));
                return cw3.a;
            }
            case 2: {
                a51 composer = (a51) obj;
                ((Integer) obj2).getClass();
                ((ContentSlot) this.captured3).render((SlotScope) this.captured1, this.captured4, this.captured2, composer, FlagsHelper.adjustFlags(this.changedFlags) | 1);
                return cw3.a;
            }
            case 3: {
                a51 composer = (a51) obj;
                ((Integer) obj2).getClass();
                CoroutineBuilders.observeLifecycle((Boolean) this.captured1, this.captured4, (wq1) this.captured2, (e41) this.captured3, composer, FlagsHelper.adjustFlags(this.changedFlags | 1));
                return cw3.a;
            }
            case 4: {
                a51 composer = (a51) obj;
                ((Integer) obj2).getClass();
                ThemeWrapper.apply((CardModel) this.captured1, (PaddingState) this.captured4, (TypographySet) this.captured2, (ContentSlot) this.captured3, composer, FlagsHelper.adjustFlags(this.changedFlags | 1));
                return cw3.a;
            }
            case 5: {
                a51 composer = (a51) obj;
                ((Integer) obj2).getClass();
                SignalScreenKt.StatusChips((ConnectionState) this.captured1, (ConnectionState) this.captured2, (ConnectionState) this.captured3, (ComposeModifier) this.captured4, composer, FlagsHelper.adjustFlags(this.changedFlags | 1));
                return cw3.a;
            }
            default: {
                a51 composer = (a51) obj;
                ((Integer) obj2).intValue();
                Label label = (Label) this.captured4;
                Label label2 = (Label) this.captured2;
                Integer num = (Integer) this.captured3;
                ActionTask actionTask = (ActionTask) this.captured1;
                CommonUtils.StatusText(label, label2, num, actionTask, composer, FlagsHelper.adjustFlags(this.changedFlags | 1));
                return cw3.a;
            }
        }
    }

    public ComposableLambdaWrapper(ContentSlot contentSlot, SlotScope slotScope, Object obj, Object obj2, int i) {
        this.caseIndex = 2;
        this.captured3 = contentSlot;
        this.captured1 = slotScope;
        this.captured4 = obj;
        this.captured2 = obj2;
        this.changedFlags = i;
    }

    /**
     * The caller chooses the branch through i2 and must pass values already of the types that
     * branch casts them to; captured3 is typed ContentLambda here.
     */
    public ComposableLambdaWrapper(Object obj, Object obj2, Object obj3, ContentLambda contentLambda, int i, int i2) {
        this.caseIndex = i2;
        this.captured1 = obj;
        this.captured4 = obj2;
        this.captured2 = obj3;
        this.captured3 = contentLambda;
        this.changedFlags = i;
    }

    /**
     * Fixes branch 5, keeping the three ConnectionState values in argument order in captured1 to
     * captured3.
     */
    public ComposableLambdaWrapper(ConnectionState first, ConnectionState second, ConnectionState third, ComposeModifier composeModifier, int i) {
        this.caseIndex = 5;
        this.captured1 = first;
        this.captured2 = second;
        this.captured3 = third;
        this.captured4 = composeModifier;
        this.changedFlags = i;
    }
}
