/*
 * Runs one of many small zero-argument actions, chosen by switchId, against a single captured
 * object that each branch casts to the type it expects. Many branches just invoke the capture and
 * return Unit. Others clear intent extras, style the system bars, build a serialization
 * descriptor, group keyed entries or resume a frame awaiter. The longest branch, switchId 18,
 * works through three sets held by the captured manager: it gathers focus targets from pending
 * properties nodes, settles the states of pending event nodes, then updates each gathered target.
 * switchId 14 uses flushPendingSnapshots, which repeats its pass while d0.w_2.a returns true.
 */
package app.focus.dispatch

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowInsetsController
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.lifecycle.P
import androidx.lifecycle.b0_2
import com.welvavia.cashrank.MainActivity
import kotlinx.coroutines.CancellationException
import kotlin.jvm.internal.Lambda
import R.s1_2
import T.L_2
import T.M_2
import T.d0_2
import T.j0_2
import T.p0_2
import app.compat.I0_2
import app.compat.L0_2
import app.compat.M0_2
import r9.a_3
import S0.b
import f0.*

class SwitchLambda(@JvmField val captured: Any?, @JvmField val switchId: Int) : Lambda<Any?>(0), Function0<Any?> {

    // Runs one pass over every entry of observer.f while holding that object's lock, then repeats
    // the whole pass while d0.w_2.a(captured) returns true. observer.c works as a reentrancy flag:
    // if it is already true, nothing runs inside the lock. The finally block clears it even when a
    // callback throws.
    private fun flushPendingSnapshots(): Any {
        do {
            val observer = this.captured as d0.w_2
            synchronized(observer.f) {
                if (!observer.c) {
                    observer.c = true
                    try {
                        val scopeMaps = observer.f
                        val size = scopeMaps.d
                        // With size 0 the inner do-while is never entered, so no entry is read.
                        if (size > 0) {
                            val content = scopeMaps.b
                            var index = 0
                            do {
                                val scopeMap = content[index] as d0.v_2
                                val invalidated = scopeMap.g
                                val elements = invalidated.b
                                val metadata = invalidated.a
                                // metadata holds one word per group of eight slots, and lastGroup
                                // is the last word scanned, two below the array length. A negative
                                // value means there is no group to scan.
                                val lastGroup = metadata.size - 2
                                if (lastGroup >= 0) {
                                    var group = 0
                                    while (true) {
                                        var word = metadata[group]
                                        // Only groups holding at least one full slot are visited.
                                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                            // Every group before lastGroup yields 8 slots and the
                                            // last yields 7. Example: group 2 with lastGroup 5
                                            // gives (-3).inv() = 2, and ushr 31 gives 0, so 8.
                                            // Group 5 gives (0).inv() = -1, and ushr 31 gives 1,
                                            // so 7.
                                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                            for (slot in 0 until slotCount) {
                                                if ((word and 0xffL) < 128L) {
                                                    // Group g, slot s maps to element index g * 8 + s;
                                                    // for example, group 2, slot 3 reads elements[19].
                                                    // Each such element is passed to scopeMap.a.
                                                    val element = elements[(group shl 3) + slot]
                                                    scopeMap.a.invoke(element)
                                                }
                                                // Shifting by one byte brings the next slot's byte
                                                // into the low eight bits tested above.
                                                word = word shr 8
                                            }
                                            // A count below 8 only happens on lastGroup, so this
                                            // ends the scan after the final group.
                                            if (slotCount != 8) {
                                                break
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                // invalidated.b() runs after every element of this map has been
                                // handed to scopeMap.a, and also when the scan found nothing.
                                invalidated.b()
                                index++
                            } while (index < size)
                        }
                    } finally {
                        observer.c = false
                    }
                }
            }
        } while (d0.w_2.a(this.captured as d0.w_2))
        return Unit
    }

    // Casts captured to the branch's type, so a capture that does not match its switchId throws
    // ClassCastException here. Side-effect branches return Unit, and the rest return whatever
    // their call yields. Any switchId outside 0 to 28 reads the capture as a float state and
    // returns h().
    override fun invoke(): Any? {
      return when (this.switchId) {
            // Passes the captured array whole to l_2.h and returns its result.
            0 -> kotlin.jvm.internal.l_2.h(this.captured as Array<*>)
            1 -> {
                val span = this.captured as S0.b_2
                // span.d.value is read and cast on each use. The branch yields null when its a
                // equals k0.e_2.c or k0.e_2.e accepts it, and otherwise the result of span.b.b(a).
                if (((span.d.value as k0.e_2).a == k0.e_2.c) || k0.e_2.e(((span.d.value as k0.e_2).a))) {
                    null
                } else {
                    span.b.b(((span.d.value as k0.e_2).a))
                }
            }
            2 -> {
                val map = HashMap<Any, LinkedHashSet<Any>>()
                val pending = this.captured as d0_2
                val size = pending.a_3.size
                for (index in 0 until size) {
                    val keyInfo = pending.a_3[index] as M_2
                    // Entries with a non-null b are keyed by L_2(a, b), and the rest by a alone.
                    // Example: two entries with a = "x" and b = null both look up key "x" and end
                    // in the same set.
                    val key: Any = if (keyInfo.b != null) L_2(keyInfo.a, keyInfo.b) else keyInfo.a
                    val group = map.get(key)
                    if (group != null) {
                        group.add(keyInfo)
                    } else {
                        // Each new key starts an insertion-ordered set, so entries keep their list
                        // order within a group.
                        val linkedHashSet = LinkedHashSet<Any>()
                        linkedHashSet.add(keyInfo)
                        map.put(key, linkedHashSet)
                    }
                }
                // The outer map is a plain HashMap, so only the order inside each group follows
                // the list, not the order of groups.
                map
            }
            3 -> {
                val recomposer = this.captured as p0_2
                // w() runs under the lock on recomposer.b before the state check, so it has
                // already been called when the exception below is thrown.
                val awaiter = synchronized(recomposer.b) {
                    val next = recomposer.w()
                    // ShuttingDown, or any state ordered before it, throws CancellationException
                    // with recomposer.d as its cause.
                    if ((recomposer.r.value as j0_2).compareTo(j0_2.ShuttingDown) <= 0) {
                        throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume", recomposer.d)
                    }
                    next
                }
                // The awaiter is resumed only after the lock is released, and only when w()
                // returned one.
                if (awaiter != null) {
                    awaiter.resumeWith(Unit)
                }
                Unit
            }
            4 -> T3.a_2(this.captured as T3.b_2, 0)
            5 -> (this.captured as X0.n_2).invoke()
            6 -> {
                val mainActivity: Activity = this.captured as MainActivity
                // Both extras are removed from the current intent in place, so later getIntent()
                // reads on this activity no longer see them. An absent key is simply ignored.
                mainActivity.getIntent().removeExtra("navigation_target")
                mainActivity.getIntent().removeExtra("tracking_id")
                Unit
            }
            7 -> {
                val popup = this.captured as Y0.r_2
                // Yields true only when Y0.r_2.h(popup) and the popup content size are both
                // non-null. The size getter is not called when the first is null.
                Y0.r_2.h(popup) != null && popup.getPopupContentSize_bOM6tXw() != null
            }
            8 -> P.h(this.captured as b0_2)
            9 -> {
                (this.captured as b7.z_2).invoke()
                Unit
            }
            10 -> {
                (this.captured as b7.o_2).invoke()
                Unit
            }
            11 -> {
                (this.captured as b7.o_2).invoke()
                Unit
            }
            12 -> {
                (this.captured as s1_2).invoke()
                Unit
            }
            13 -> {
                val holder = this.captured as c0.a_2
                val owner = holder.b
                // A null holder.e throws IllegalArgumentException before owner.c is used.
                val value = holder.e ?: throw IllegalArgumentException("Value should be initialized")
                (owner.c as Function2<Any?, Any?, Any?>).invoke(holder, value)
            }
            14 -> flushPendingSnapshots()
            15 -> {
                // A null capture is accepted: the safe call skips finishAffinity, and the branch
                // still returns Unit.
                val activity = this.captured as Activity?
                activity?.finishAffinity()
                Unit
            }
            16 -> {
                (this.captured as e7.f_2).invoke()
                Unit
            }
            17 -> {
                (this.captured as h7.s_2).invoke()
                Unit
            }
            18 -> {
                // Uses three sets from manager: f is read as properties nodes, d receives the
                // gathered targets, and e holds event nodes. Event states are judged against
                // targets only after every properties node has been walked, and target updates run
                // last.
                val manager = this.captured as I0.k
                val propertiesIterator = (manager.f as LinkedHashSet<*>).iterator()
                var targets: LinkedHashSet<j0.n_2>
                // targets is re-read from manager.d on every pass, including the one that breaks,
                // so it is bound once the loop ends.
                while (true) {
                    val hasNext = propertiesIterator.hasNext()
                    targets = manager.d as LinkedHashSet<j0.n_2>
                    if (!hasNext) {
                        break
                    }
                    val propertiesNode = propertiesIterator.next() as j0.i_2 as f0.m_2
                    // Detached properties nodes are skipped and add no targets.
                    if (propertiesNode.getNode().isAttached()) {
                        // Collect focus targets on the node itself and on its delegates.
                        var node: f0.m_2? = propertiesNode.getNode()
                        var stack: V.f_2<f0.m_2>? = null
                        while (node != null) {
                            if (node is j0.n_2) {
                                targets.add(node)
                            } else if ((node.`getKindSet$ui_release`() and 0x400) != 0 && node is A0.m_2) {
                                var child: f0.m_2? = node.c
                                var count = 0
                                while (child != null) {
                                    if ((child.`getKindSet$ui_release`() and 0x400) != 0) {
                                        if (++count == 1) {
                                            node = child
                                        } else {
                                            if (stack == null) {
                                                stack = V.f_2(arrayOfNulls<f0.m_2>(16))
                                            }
                                            if (node != null) {
                                                stack.d(node)
                                                node = null
                                            }
                                            stack.d(child)
                                        }
                                    }
                                    child = child.`getChild$ui_release`()
                                }
                                if (count == 1) {
                                    // Exactly one matching delegate is followed directly, without
                                    // using the stack.
                                    continue
                                }
                            }
                            // Otherwise the next node comes from A0.f_2.f(stack), and a null
                            // result ends the walk. stack stays null until some node has two
                            // matching delegates.
                            node = A0.f_2.f(stack)
                        }
                        // The node is checked again after the delegate walk and before its
                        // children are visited, and a detached node throws IllegalStateException.
                        if (!propertiesNode.getNode().isAttached()) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        // Then walk the child branches down to their first focus targets.
                        val branches = V.f_2(arrayOfNulls<f0.m_2>(16))
                        val firstChild = propertiesNode.getNode().`getChild$ui_release`()
                        if (firstChild == null) {
                            // With no child, A0.f_2.b seeds branches from the node itself.
                            A0.f_2.b(branches, propertiesNode.getNode())
                        } else {
                            branches.d(firstChild)
                        }
                        while (branches.m()) {
                            // Takes the last entry, at index d - 1, as the next branch.
                            var branch: f0.m_2? = branches.o(branches.d - 1) as f0.m_2
                            // When no descendant of the branch carries the bit, the branch goes to
                            // A0.f_2.b and none of its chain is checked here.
                            if ((branch!!.`getAggregateChildKindSet$ui_release`() and 0x400) == 0) {
                                A0.f_2.b(branches, branch)
                                continue
                            }
                            // Walks down the child chain to the first node with the bit, runs the
                            // same delegate walk on it and then breaks. Deeper nodes of that chain
                            // are not reached from this loop.
                            while (branch != null) {
                                if ((branch.`getKindSet$ui_release`() and 0x400) != 0) {
                                    var branchStack: V.f_2<f0.m_2>? = null
                                    while (branch != null) {
                                        if (branch is j0.n_2) {
                                            targets.add(branch)
                                        } else if ((branch.`getKindSet$ui_release`() and 0x400) != 0 && branch is A0.m_2) {
                                            var child: f0.m_2? = branch.c
                                            var count = 0
                                            while (child != null) {
                                                if ((child.`getKindSet$ui_release`() and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        branch = child
                                                    } else {
                                                        if (branchStack == null) {
                                                            branchStack = V.f_2(arrayOfNulls<f0.m_2>(16))
                                                        }
                                                        if (branch != null) {
                                                            branchStack.d(branch)
                                                            branch = null
                                                        }
                                                        branchStack.d(child)
                                                    }
                                                }
                                                child = child.`getChild$ui_release`()
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        branch = A0.f_2.f(branchStack)
                                    }
                                    break
                                }
                                branch = branch.`getChild$ui_release`()
                            }
                        }
                    }
                }
                // Properties are cleared only once all of them have been walked.
                val properties = manager.f as LinkedHashSet<*>
                properties.clear()
                val activeTargets = LinkedHashSet<j0.n_2>()
                val events = manager.e as LinkedHashSet<j0.c_2>
                for (eventNode in events) {
                    val eventModifier = eventNode as f0.m_2
                    val attached = eventModifier.getNode().isAttached()
                    var focusState: j0.m_2 = j0.n_2.State.Inactive
                    // A detached event node gets Inactive at once and is skipped.
                    if (!attached) {
                        eventNode.p(focusState)
                        continue
                    }
                    var node: f0.m_2? = eventModifier.getNode()
                    // noActiveTarget stays true unless some reached target is in targets.
                    // multipleTargets turns true when a second target is found, whether or not
                    // either is in targets.
                    var noActiveTarget = true
                    var lastTarget: j0.n_2? = null
                    var stack: V.f_2<f0.m_2>? = null
                    var multipleTargets = false
                    while (node != null) {
                        if (node is j0.n_2) {
                            val target = node
                            if (lastTarget != null) {
                                multipleTargets = true
                            }
                            if (targets.contains(target)) {
                                activeTargets.add(target)
                                noActiveTarget = false
                            }
                            lastTarget = target
                        } else if ((node.`getKindSet$ui_release`() and 0x400) != 0 && node is A0.m_2) {
                            var child: f0.m_2? = node.c
                            var count = 0
                            while (child != null) {
                                if ((child.`getKindSet$ui_release`() and 0x400) != 0) {
                                    if (++count == 1) {
                                        node = child
                                    } else {
                                        if (stack == null) {
                                            stack = V.f_2(arrayOfNulls<f0.m_2>(16))
                                        }
                                        if (node != null) {
                                            stack.d(node)
                                            node = null
                                        }
                                        stack.d(child)
                                    }
                                }
                                child = child.`getChild$ui_release`()
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        node = A0.f_2.f(stack)
                    }
                    if (!eventModifier.getNode().isAttached()) {
                        throw IllegalStateException("visitChildren called on an unattached node")
                    }
                    // The child-branch walk matches the one for properties nodes, but targets
                    // found here update the tracking flags instead of being added to targets.
                    val branches = V.f_2(arrayOfNulls<f0.m_2>(16))
                    val firstChild = eventModifier.getNode().`getChild$ui_release`()
                    if (firstChild == null) {
                        A0.f_2.b(branches, eventModifier.getNode())
                    } else {
                        branches.d(firstChild)
                    }
                    while (branches.m()) {
                        var branch: f0.m_2? = branches.o(branches.d - 1) as f0.m_2
                        if ((branch!!.`getAggregateChildKindSet$ui_release`() and 0x400) == 0) {
                            A0.f_2.b(branches, branch)
                        } else {
                            while (branch != null) {
                                if ((branch.`getKindSet$ui_release`() and 0x400) != 0) {
                                    var branchStack: V.f_2<f0.m_2>? = null
                                    while (branch != null) {
                                        if (branch is j0.n_2) {
                                            val target = branch
                                            if (lastTarget != null) {
                                                multipleTargets = true
                                            }
                                            // Only targets gathered in the first phase count as
                                            // active, and activeTargets later forces their n0
                                            // call.
                                            if (targets.contains(target)) {
                                                activeTargets.add(target)
                                                noActiveTarget = false
                                            }
                                            lastTarget = target
                                        } else if ((branch.`getKindSet$ui_release`() and 0x400) != 0 && branch is A0.m_2) {
                                            var child: f0.m_2? = branch.c
                                            var count = 0
                                            while (child != null) {
                                                if ((child.`getKindSet$ui_release`() and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        branch = child
                                                    } else {
                                                        if (branchStack == null) {
                                                            branchStack = V.f_2(arrayOfNulls<f0.m_2>(16))
                                                        }
                                                        if (branch != null) {
                                                            branchStack.d(branch)
                                                            branch = null
                                                        }
                                                        branchStack.d(child)
                                                    }
                                                }
                                                child = child.`getChild$ui_release`()
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        branch = A0.f_2.f(branchStack)
                                    }
                                    break
                                }
                                branch = branch.`getChild$ui_release`()
                            }
                        }
                    }
                    // Event nodes whose targets are all unchanged get their state recomputed here.
                    if (noActiveTarget) {
                        // Example: one reached target passes on its own e0() state, two or more
                        // use A4.g_2.e0(eventNode), and none leaves Inactive. Nodes that reached
                        // an active target get no state here.
                        if (multipleTargets) {
                            focusState = A4.g_2.e0(eventNode)
                        } else if (lastTarget != null) {
                            focusState = lastTarget.e0()
                        }
                        eventNode.p(focusState)
                    }
                }
                // Event nodes are cleared before any target is updated.
                events.clear()
                for (target in targets) {
                    if (target.isAttached()) {
                        // previousState is compared with e0() after f0(). A4.g_2.n0 runs when the
                        // state changed or when an event node reached this target, and detached
                        // targets are skipped.
                        val previousState = target.e0()
                        target.f0()
                        if (previousState != target.e0() || activeTargets.contains(target)) {
                            A4.g_2.n0(target)
                        }
                    }
                }
                targets.clear()
                activeTargets.clear()
                // All three sets were cleared just before, so any entry found here was added by
                // one of the calls made after that clearing. The branch then throws instead of
                // leaving the entry unhandled.
                if (properties.isNotEmpty()) {
                    throw IllegalStateException("Unprocessed FocusProperties nodes")
                } else if (events.isNotEmpty()) {
                    throw IllegalStateException("Unprocessed FocusEvent nodes")
                } else if (targets.isNotEmpty()) {
                    throw IllegalStateException("Unprocessed FocusTarget nodes")
                } else {
                    Unit
                }
            }
            19 -> {
                (this.captured as j0.n_2).d0()
                Unit
            }
            20 -> {
                (this.captured as d7.n_2).invoke()
                Unit
            }
            21 -> {
                (this.captured as a7.L_2).invoke()
                Unit
            }
            // Returns the capture unchanged.
            22 -> this.captured
            23 -> {
                val item = this.captured as p0.I_2
                val expected = item.h
                val counter: ParcelableSnapshotMutableIntState = item.e
                // Increments the counter only while it still equals item.h. Example: with h = 3, a
                // counter of 3 becomes 4; a second call sees 4 and leaves it, so the counter rises
                // at most once per h value.
                if (expected == counter.h()) {
                    counter.i(counter.h() + 1)
                }
                Unit
            }
            24 -> {
                (this.captured as b7.L_2).invoke(false)
                Unit
            }
            25 -> {
                val view = this.captured as View
                // The view's context must itself be an Activity, or this cast throws
                // ClassCastException.
                val window = (view.getContext() as Activity).getWindow()
                window.setStatusBarColor(l0.I_2.D(q7.a_2.a))
                window.setNavigationBarColor(l0.I_2.D(q7.a_2.b))
                val keyboardController = l5.j_2(view)
                val sdkInt = Build.VERSION.SDK_INT
                // API 30 and up builds L0_2 with 1, API 26 to 29 builds M0_2 with 0, and older
                // versions build L0_2 with 0; on API 28, for example, M0_2 is chosen. M0_2 fits
                // the L0_2-typed val, so it is a subtype of it.
                val controller: L0_2 = if (sdkInt >= 30) {
                    L0_2(window, keyboardController, 1)
                } else if (sdkInt >= 26) {
                    M0_2(window, keyboardController, 0)
                } else {
                    L0_2(window, keyboardController, 0)
                }
                // When a_3 is 0, the controller goes through n(8192). Any other value clears
                // 0x2000, the same number as 8192, from the decor view's system UI visibility when
                // b is non-null, then passes c to I0_2.e.
                when (controller.a_3) {
                    0 -> controller.n(8192)
                    else -> {
                        val controllerWindow = controller.b
                        if (controllerWindow != null) {
                            val decorView = controllerWindow.getDecorView()
                            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() and 0x2000.inv())
                        }
                        I0_2.e(controller.c as WindowInsetsController)
                    }
                }
                // k() runs on the controller whichever branch was taken.
                controller.k()
                Unit
            }
            26 -> {
                val serializer = this.captured as r9.d_2
                // Names the descriptor "kotlinx.serialization.Polymorphic", with kind t9.c_2.b and
                // no type parameters, built by X6.j_2 from the serializer and 8. t9.b_2 then pairs
                // it with serializer.a_3.
                val descriptor = l5.e_2.h("kotlinx.serialization.Polymorphic", t9.c_2.b, arrayOf<t9.g_2>(), X6.j_2(serializer, 8))
                t9.b_2(descriptor, serializer.a_3)
            }
            // Only the first list element is used, and an empty list throws
            // IndexOutOfBoundsException.
            27 -> ((this.captured as ArrayList<*>).get(0) as l9.p_2).p()
            // Makes the same call as switchId 5, but drops its result and returns Unit.
            28 -> {
                (this.captured as X0.n_2).invoke()
                Unit
            }
            else -> (this.captured as ParcelableSnapshotMutableFloatState).h()
        }
    }
}
