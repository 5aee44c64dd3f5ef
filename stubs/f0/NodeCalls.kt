// Part of the f0.m_2 stand-in (Compose UI's Modifier.Node, served): its members as decompiled code
// calls them: getNode()/isAttached() its node and attached flag, and its internal chain members
// (kind bits, child, kinds below) read through their compiled getters.
package f0

import androidx.compose.ui.Modifier

private fun <T> Modifier.Node.internal(getter: String): T {
    @Suppress("UNCHECKED_CAST")
    return Modifier.Node::class.java.getMethod(getter).invoke(this) as T
}

fun Modifier.Node.getNode(): Modifier.Node = node

fun Modifier.Node.isAttached(): Boolean = isAttached

fun Modifier.Node.`getKindSet$ui_release`(): Int = internal("getKindSet\$ui_release")

fun Modifier.Node.`getChild$ui_release`(): Modifier.Node? = internal("getChild\$ui_release")

fun Modifier.Node.`getAggregateChildKindSet$ui_release`(): Int = internal("getAggregateChildKindSet\$ui_release")
