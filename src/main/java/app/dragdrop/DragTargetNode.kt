/*
 * Routes drag events through a chain of nested targets: each node keeps in parentTarget the child
 * target picked for the last move and forwards events along that chain. onMoved picks that child
 * again on each move. It keeps the current one when j.a_2.h accepts the event's x and y. Otherwise
 * it walks the subtree for nodes whose e() equals DragTraversalKey, then sends exit, enter and
 * move calls as the choice changes. onExited, onEnded and onDetach clear parentTarget, so the next
 * move starts a new search.
 */
package app.dragdrop

import android.view.DragEvent

import A.r_2

import A0.f_2
import A0.l_2
import A0.r0_2
import A0.s0_2

import X6.j_2

import f0.m_2

import kotlin.jvm.internal.Ref

import s3.q_2

class DragTargetNode :
    m_2(),
    s0_2,
    l_2 {
    /**
     * Descendant target that contained the drag position at the last move, or null.
     */
    var parentTarget: DragTargetNode? = null

    /**
     * When detached, returns false without dispatching; otherwise f_2.A runs an r_2 callback that
     * shares the handled flag, and whatever value that flag holds afterwards is the result.
     */
    fun onDrop(event: q_2): Boolean {
        if (!isAttached) {
            return false
        }

        val handled = Ref.BooleanRef()
        f_2.A(this, r_2(handled, event, this, 16))
        return handled.element
    }

    /**
     * Every DragTargetNode reports DragTraversalKey; onMoved compares e() against this key to
     * decide which nodes reach the visitor.
     */
    override fun e(): Any {
        return DragTraversalKey
    }

    fun onMoved(event: q_2) {
        val current = parentTarget
        var contained = false
        if (current != null) {
            val dragEvent = event.c as DragEvent
            contained = j.a_2.h(current, t0.c_2.e(dragEvent.x, dragEvent.y))
        }
        val newParent: DragTargetNode?
        if (contained) {
            // Same target still holds the drag position
            newParent = current
        } else if (node.isAttached) {
            val found = Ref.ObjectRef<Any?>()
            val traverseKey = DragTraversalKey
            val visitor = r_2(found, this, event, 17)
            if (!node.isAttached) {
                throw IllegalStateException("visitSubtreeIf called on an unattached node")
            }
            // Depth-first walk over the subtree, visiting nodes registered under the drag traversal key
            val branches = V.f_2<m_2>(arrayOfNulls(16))
            val firstChild = node.`getChild$ui_release`()
            if (firstChild == null) {
                f_2.b(branches, node)
            } else {
                branches.d(firstChild)
            }
            // branches works as a stack: the last pushed entry is popped first, so the walk is
            // depth first.
            outer@ while (branches.m()) {
                val branch = branches.o(branches.d - 1) as m_2
                // When the aggregate kind set lacks the 0x40000 bit, the branch's chain is not
                // scanned, but f_2.b is still called on the branch below.
                if ((branch.`getAggregateChildKindSet$ui_release`() and 0x40000) != 0) {
                    var entry: m_2? = branch
                    while (entry != null) {
                        if ((entry.`getKindSet$ui_release`() and 0x40000) != 0) {
                            var delegate: m_2? = entry
                            var stack: V.f_2<m_2>? = null
                            while (delegate != null) {
                                if (delegate is s0_2) {
                                    val action: r0_2
                                    if (traverseKey == delegate.e()) {
                                        action = visitor.invoke(delegate) as r0_2
                                    } else {
                                        action = r0_2.ContinueTraversal
                                    }
                                    // CancelTraversal ends the whole walk.
                                    // SkipSubtreeAndContinueTraversal moves on to the next popped
                                    // branch, so the rest of this chain is not scanned and f_2.b
                                    // is not called for it.
                                    if (action == r0_2.CancelTraversal) {
                                        break@outer
                                    }
                                    if (action == r0_2.SkipSubtreeAndContinueTraversal) {
                                        continue@outer
                                    }
                                } else if ((delegate.`getKindSet$ui_release`() and 0x40000) != 0 && delegate is A0.m_2) {
                                    // Follow the delegates of a delegating node
                                    var inner: m_2? = delegate.c
                                    // If only one child carries the bit, it is followed in place.
                                    // From the second match on, the pending delegate and each
                                    // further match go onto a stack created on first use, and the
                                    // next delegate comes from f_2.f(stack).
                                    var count = 0
                                    while (inner != null) {
                                        if ((inner.`getKindSet$ui_release`() and 0x40000) != 0) {
                                            if (++count == 1) {
                                                delegate = inner
                                            } else {
                                                if (stack == null) {
                                                    stack = V.f_2(arrayOfNulls(16))
                                                }
                                                if (delegate != null) {
                                                    stack.d(delegate)
                                                    delegate = null
                                                }
                                                stack.d(inner)
                                            }
                                        }
                                        inner = inner.`getChild$ui_release`()
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                delegate = f_2.f(stack)
                            }
                        }
                        entry = entry.`getChild$ui_release`()
                    }
                }
                f_2.b(branches, branch)
            }
            newParent = found.element as DragTargetNode?
        } else {
            newParent = null
        }

        // Example: when current is A and newParent is B, the calls are A.onExited, B.onEntered,
        // B.onMoved. Going from no target to a target enters and then moves it, and a target that
        // stays the same only gets onMoved.
        if (newParent != null && current == null) {
            newParent.onEntered(event)
            newParent.onMoved(event)
        } else if (newParent == null && current != null) {
            current.onExited(event)
        } else if (newParent != current) {
            if (current != null) {
                current.onExited(event)
            }
            if (newParent != null) {
                newParent.onEntered(event)
                newParent.onMoved(event)
            }
        } else if (newParent != null) {
            newParent.onMoved(event)
        }
        parentTarget = newParent
    }

    fun onChanged(event: q_2) {
        parentTarget?.onChanged(event)
    }

    fun onEntered(event: q_2) {
        parentTarget?.onEntered(event)
    }

    fun onExited(event: q_2) {
        if (!node.isAttached) return

        // The j_2 callback goes through f_2.A before parentTarget is cleared; when detached,
        // nothing is dispatched and the link is kept.
        f_2.A(this, j_2(event, 4))
        parentTarget = null
    }

    /**
     * The child chain gets the end event first, then the link is cleared so the next drag starts
     * with no child target.
     */
    fun onEnded(event: q_2) {
        parentTarget?.onEnded(event)
        parentTarget = null
    }

    override fun onDetach() {
        parentTarget = null
    }

    fun dispatchDropToChild(event: q_2): Boolean {
        return parentTarget?.dispatchDropToChild(event) ?: false
    }
}
