/*
 * Pairs a fixed parent ScopeOwner with a mutable list of children that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ChildScope {
    public final ScopeOwner parent;
    public final ArrayList children;

    public ChildScope(ScopeOwner scopeOwner) {
        this.parent = scopeOwner;
        this.children = new ArrayList();
    }
}
