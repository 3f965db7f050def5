/*
 * Links one node into a nested scroll chain: each scroll or fling delta is shared between the
 * nearest ancestor NestedScrollNode and this node's own connection. Before a scroll or fling,
 * ancestors claim first, and afterwards they get what is left. onAttach binds the dispatcher to
 * this node, and onDetach remembers the nearest ancestor for use while detached. The ancestor
 * search walks node chains across layout elements, delegates included, and matches by traversal
 * key and exact class. coroutineScope prefers an active ancestor's scope over the dispatcher's.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class NestedScrollNode(
    var connection: ScrollConnection,
    var dispatcher: ScrollDispatcher
) : UiNode(), KeyedNode, ScrollConnection {
    /**
     * The remembered parent is set only in onDetach, and only postFling falls back to it.
     */
    var parent: NestedScrollNode? = null
    /**
     * This key, together with the exact class check, is how the search recognises other nodes of
     * this type.
     */
    val key: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    override fun onAttach() {
        val dispatcher = this.dispatcher
        // The dispatcher points back at this node. The remembered parent is cleared because
        // lookups use the live tree while attached.
        dispatcher.node = this
        dispatcher.parent = null
        parent = null
        dispatcher.scopeProvider = ScopeLambda(13, this)
        dispatcher.scope = nodeScope()
    }

    override fun onDetach() {
        val holder = ObjectHolder()
        // The holder stays null when no ancestor is found, and that null is then passed on to the
        // dispatcher.
        visitAncestors(this, AncestorCollector(2, holder))
        val found = holder.value as NestedScrollNode?
        parent = found
        val dispatcher = this.dispatcher
        dispatcher.parent = found
        // The dispatcher's node is cleared only if it still points here, so a dispatcher that was
        // rebound to another node keeps that node.
        if (dispatcher.node === this) {
            dispatcher.node = null
        }
    }

    override suspend fun postFling(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity {
        // The own connection goes first and the parent gets the rest: if 10 is available and the
        // connection consumes 4, the parent is offered 6, with 4 added to consumed.
        val selfConsumed = connection.postFling(consumed, available)
        // while detached fall back to the parent remembered on detach
        val parentNode = if (isAttached) findNestedScrollNodeParent() else parent
        val parentConsumed = if (parentNode == null) {
            FlingVelocity(0L)
        } else {
            parentNode.postFling(consumed + selfConsumed, available - selfConsumed)
        }
        return selfConsumed + parentConsumed
    }

    fun coroutineScope(): CoroutineScope {
        // This recurses up the chain, so the topmost active ancestor scope is returned. If the
        // parent's scope is inactive, the dispatcher's own scope is used, and if that is missing
        // too, the call throws.
        val parentScope = findNestedScrollNodeParent()?.coroutineScope()
        if (parentScope != null && parentScope.isActive) {
            return parentScope
        }
        val scope = dispatcher.scope
        if (scope != null) {
            return scope
        }
        throw IllegalStateException(
            "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
        )
    }

    // Nearest ancestor NestedScrollNode, delegated nodes included.
    fun findNestedScrollNodeParent(): NestedScrollNode? {
        // A detached node always gets null here.
        if (isAttached) {
            if (!node.isAttached) {
                NodeChecks.fail("visitAncestors called on an unattached node")
            }
            // The search starts at the parent node in this node's own chain and moves up to the
            // parent layouts after that.
            var current: UiNode? = node.parentNode
            var layout: LayoutElement? = requireLayout(this)
            while (layout != null) {
                // A layout is searched only if bit 0x40000 is set in the aggregate kind set at the
                // head of its chain, and each node is searched only if it has that bit itself.
                if (((layout.nodes.head as UiNode).aggregateChildKindSet and 0x40000) != 0) {
                    while (current != null) {
                        if ((current.kindSet and 0x40000) != 0) {
                            var candidate: UiNode? = current
                            var stack: NodeVector? = null
                            while (candidate != null) {
                                // Both the key and the exact class must match, so subclasses are
                                // not accepted.
                                if (candidate is KeyedNode) {
                                    if (key == candidate.traversalKey() && NestedScrollNode::class.java == candidate.javaClass) {
                                        return candidate as NestedScrollNode
                                    }
                                }
                                // If a delegating node has exactly one flagged delegate, the loop
                                // goes on with that delegate. If it has several, the current
                                // candidate and every flagged delegate are pushed onto a stack
                                // that is created the first time it is needed.
                                if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingUiNode) {
                                    var delegate: UiNode? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x40000) != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<UiNode>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.childNode
                                    }
                                    // With a single delegate the loop checks it right away without
                                    // popping the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // The next candidate is popped from the stack, and the inner
                                // search ends once this yields null.
                                candidate = popNode(stack)
                            }
                        }
                        current = current.parentNode
                    }
                }
                // Once a layout is done, the search moves to the parent layout and starts from the
                // tail of its chain.
                layout = layout.parentLayout()
                current = layout?.nodes?.tail as TailNode?
            }
        }
        return null
    }

    override fun postScroll(source: Int, consumed: ScrollOffset, available: ScrollOffset): ScrollOffset {
        // Unlike postFling, this gets no parent while detached, so only the own connection's
        // result is returned.
        val selfConsumed = connection.postScroll(source, consumed, available)
        val parentNode = if (isAttached) findNestedScrollNodeParent() else null
        return selfConsumed + (
            if (parentNode != null) {
                parentNode.postScroll(source, consumed + selfConsumed, available - selfConsumed)
            } else {
                ScrollOffset(0L)
            }
        )
    }

    override suspend fun preFling(available: FlingVelocity): FlingVelocity {
        // Here the parent claims first: if 10 is available and the parent consumes 3, the own
        // connection is offered 7.
        val parentNode = if (isAttached) findNestedScrollNodeParent() else null
        val parentConsumed = if (parentNode == null) {
            FlingVelocity(0L)
        } else {
            parentNode.preFling(available)
        }
        val selfConsumed = connection.preFling(available - parentConsumed)
        return parentConsumed + selfConsumed
    }

    override fun traversalKey(): Any = key

    override fun preScroll(source: Int, available: ScrollOffset): ScrollOffset {
        // Same order as preFling: the ancestor consumes first and this connection gets the
        // remainder.
        val parentNode = if (isAttached) findNestedScrollNodeParent() else null
        val parentConsumed = if (parentNode != null) {
            parentNode.preScroll(source, available)
        } else {
            ScrollOffset(0L)
        }
        return parentConsumed + connection.preScroll(source, available - parentConsumed)
    }
}
