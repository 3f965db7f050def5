/*
 * Models one anchor of a layout widget and its optional connection to an anchor on another widget.
 * connectInternal links this anchor to a target, adds it to the target's dependents set and stores
 * the margin and gone margin. reset undoes that link. isValidConnection decides which anchor types
 * may join, keyed on MiscUtils.sideOf of this anchor's type. getAnchor finds the opposite anchor
 * on the same widget. The resolved flag and margin, set by setMargin, are kept apart from the
 * marginValue stored when connecting.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class LayoutAnchor {
    public final LayoutWidget owner;
    public boolean resolved;
    public LayoutVariable solverVariable;
    public LayoutAnchor target;
    public final int type;
    public int margin;
    /**
     * Anchors that use this one as their target. The set is created on first connection and nulled
     * by reset when its last member leaves.
     */
    public HashSet dependents = null;
    public int marginValue = 0;
    // Margin used while the target's widget is gone; Integer.MIN_VALUE means unset.
    public int goneMargin = Integer.MIN_VALUE;

    public LayoutAnchor(final LayoutWidget layoutWidget, final int n) {
        this.owner = layoutWidget;
        this.type = n;
    }

    /**
     * A null target disconnects through reset and still reports success. When b is true, the type
     * check is skipped and any anchor can be linked. The method returns false only when validation
     * runs and rejects the target.
     */
    public final boolean connectInternal(final LayoutAnchor layoutAnchor, final int n, final int n2, final boolean b) {
        if (layoutAnchor == null) {
            this.reset();
            return true;
        }
        if (!b && !this.isValidConnection(layoutAnchor)) {
            return false;
        }
        this.target = layoutAnchor;
        if (layoutAnchor.dependents == null) {
            layoutAnchor.dependents = new HashSet();
        }
        final HashSet dependents = this.target.dependents;
        if (dependents != null) {
            dependents.add(this);
        }
        this.marginValue = n;
        this.goneMargin = n2;
        return true;
    }

    /**
     * Connects with type validation and passes Integer.MIN_VALUE as the gone margin. That leaves
     * it unset, so getResolvedMargin keeps returning marginValue.
     */
    public final void connect(final LayoutAnchor layoutAnchor, final int n) {
        this.connectInternal(layoutAnchor, n, Integer.MIN_VALUE, false);
    }

    /**
     * Returns 0 until setMargin has marked the anchor resolved.
     */
    public final int getMargin() {
        if (!this.resolved) {
            return 0;
        }
        return this.margin;
    }

    /**
     * An owner with visibility 8 contributes no margin. Otherwise the gone margin replaces
     * marginValue only when it is set and the target's owner has visibility 8. For example, with
     * marginValue 16 and goneMargin 4, a target whose owner has visibility 8 gives 4, and any
     * other target gives 16.
     */
    public final int getResolvedMargin() {
        if (this.owner.visibility == 8) {
            return 0;
        }
        final int goneMargin = this.goneMargin;
        if (goneMargin == Integer.MIN_VALUE) {
            return this.marginValue;
        }
        final LayoutAnchor target = this.target;
        if (target != null && target.owner.visibility == 8) {
            return goneMargin;
        }
        return this.marginValue;
    }

    /**
     * Returns false when no anchor depends on this one. Otherwise it returns true at the first
     * dependent whose opposite anchor is connected.
     */
    public final boolean hasConnectedDependents() {
        final HashSet dependents = this.dependents;
        if (dependents == null) {
            return false;
        }
        final Iterator<LayoutAnchor> iterator = dependents.iterator();
        while (iterator.hasNext()) {
            // Tests the opposite anchor on the dependent's owner, not the dependent itself.
            if (iterator.next().getAnchor().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    /**
     * Anchors of the same type match, except type 6, which needs both owners to have a baseline.
     * Otherwise the check keys on sideOf(this.type). Sides 0, 7 and 8 never accept another type.
     * Sides 1 and 3 accept types 2 or 4, plus 8 when the target's owner is a LayoutBarrier. Sides
     * 2 and 4 accept types 3 or 5, plus 9 for a barrier. Side 5 rejects only 2 and 4, and side 6
     * rejects 6, 8 and 9.
     */
    public final boolean isValidConnection(final LayoutAnchor layoutAnchor) {
        if (layoutAnchor == null) {
            return false;
        }
        final LayoutWidget owner = layoutAnchor.owner;
        final int type = layoutAnchor.type;
        final int type2 = this.type;
        if (type == type2) {
            return type2 != 6 || (owner.hasBaseline && this.owner.hasBaseline);
        }
        switch (MiscUtils.sideOf(type2)) {
            case 0:
            case 7:
            case 8:
                return false;
            case 1:
            case 3:
                return type == 2 || type == 4
                        || (owner instanceof LayoutBarrier && (type == 2 || type == 4 || type == 8));
            case 2:
            case 4:
                return type == 3 || type == 5
                        || (owner instanceof LayoutBarrier && (type == 3 || type == 5 || type == 9));
            case 5:
                return type != 2 && type != 4;
            case 6:
                return type != 6 && type != 8 && type != 9;
            default:
                throw new AssertionError((Object) MiscUtils.nameOf(type2));
        }
    }

    /**
     * Removes this anchor from its target's dependents and drops that set once it is empty. It
     * then clears the target, both margins and the resolved state, and also discards this anchor's
     * own dependents set.
     */
    public final void reset() {
        final LayoutAnchor target = this.target;
        if (target != null) {
            final HashSet dependents = target.dependents;
            if (dependents != null) {
                dependents.remove(this);
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        this.dependents = null;
        this.target = null;
        this.marginValue = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.resolved = false;
        this.margin = 0;
    }

    @Override
    public final String toString() {
        return this.owner.debugName + ":" + MiscUtils.nameOf(this.type);
    }

    /**
     * Creates the solver variable on first use and otherwise resets the existing one, so repeated
     * calls keep reusing a single object.
     */
    public final void ensureSolverVariable() {
        final LayoutVariable solverVariable = this.solverVariable;
        if (solverVariable == null) {
            this.solverVariable = new LayoutVariable(1);
        } else {
            solverVariable.reset();
        }
    }

    /**
     * Marks the anchor resolved, so getMargin returns this value instead of 0.
     */
    public final void setMargin(final int margin) {
        this.margin = margin;
        this.resolved = true;
    }

    // Returns the owner's anchor on the opposite side to this one, or null for sides without one.
    public final LayoutAnchor getAnchor() {
        final int type = this.type;
        final LayoutWidget owner = this.owner;
        switch (MiscUtils.sideOf(type)) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                // Sides 0 and 5 to 8 give null, so callers that chain on the result need a side
                // from 1 to 4.
                return null;
            case 1:
                return owner.right;
            case 2:
                return owner.bottom;
            case 3:
                return owner.left;
            case 4:
                return owner.top;
            default:
                throw new AssertionError((Object) MiscUtils.nameOf(type));
        }
    }
}
