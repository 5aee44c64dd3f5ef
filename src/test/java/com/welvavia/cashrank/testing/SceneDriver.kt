package com.welvavia.cashrank.testing

import android.os.Looper
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import org.jetbrains.skia.EncodedImageFormat
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Drives the ImageComposeScene that setContent keeps on a ComponentActivity (its composeScene):
 * runs the main looper and renders frame by frame, reads the visible texts from the semantics tree,
 * taps at a text or a position, scrolls, types into a text field, saves a PNG.
 */
class SceneDriver(val activity: ComponentActivity) {
    val scene: ImageComposeScene get() = checkNotNull(activity.composeScene) { "setContent was not called" }

    /**
     * Runs the main looper and renders a frame every 50 ms (at most) for [millis] of (Robolectric)
     * time. Past the first five seconds a frame comes right after each main-looper task instead (at
     * most a minute apart), so a countdown that ticks once a frame keeps its time; past two minutes,
     * a frame a minute, while the looper still runs each task at its time, so an hour or a day can be
     * waited out.
     */
    fun advance(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = millis
        do {
            val run = millis - left
            val step = minOf(left, when {
                run < 5000 -> 50L
                run < 120_000 -> looper.nextScheduledTaskTime.toMillis().let { next ->
                    if (next == 0L) 60_000L else (next - SystemClock.uptimeMillis()).coerceIn(50L, 60_000L)
                }
                else -> 60_000L
            })
            looper.idleFor(Duration.ofMillis(step))
            scene.render(SystemClock.uptimeMillis() * 1_000_000)
            left -= step
        } while (left > 0)
        looper.idle()
        scene.render(SystemClock.uptimeMillis() * 1_000_000)
    }

    fun nodes(): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out.add(node)
            node.children.forEach(::walk)
        }
        scene.semanticsOwners.forEach { walk(it.unmergedRootSemanticsNode) }
        return out
    }

    private fun SemanticsNode.texts(): List<String> {
        val texts = ArrayList<String>()
        if (SemanticsProperties.Text in config) config[SemanticsProperties.Text].forEach { texts.add(it.text) }
        if (SemanticsProperties.EditableText in config) texts.add(config[SemanticsProperties.EditableText].text)
        return texts
    }

    /** The texts on screen, in tree order. */
    fun texts(): List<String> = nodes().flatMap { it.texts() }

    /** The first node whose text is exactly [text], else the first whose text contains it. */
    fun find(text: String): SemanticsNode = nodes().let { all ->
        all.firstOrNull { node -> text in node.texts() } ?: all.firstOrNull { node -> node.texts().any { it.contains(text) } }
    } ?: error("No \"$text\" among ${texts()}")

    fun tap(x: Float, y: Float) {
        scene.sendPointerEvent(PointerEventType.Press, Offset(x, y))
        scene.sendPointerEvent(PointerEventType.Release, Offset(x, y))
        advance()
    }

    /** Taps the centre of the node [find] gives for [text]. */
    fun tap(text: String) {
        val centre = find(text).boundsInRoot.center
        tap(centre.x, centre.y)
    }

    /**
     * Scrolls the innermost vertically scrollable node under the screen centre (the home column, a
     * list) by [dy] pixels, down for a positive [dy], through its own ScrollBy action.
     */
    fun scroll(dy: Float) {
        val metrics = activity.resources.displayMetrics
        val centre = Offset(metrics.widthPixels / 2f, metrics.heightPixels / 2f)
        val node = nodes().lastOrNull { SemanticsProperties.VerticalScrollAxisRange in it.config && SemanticsActions.ScrollBy in it.config && centre in it.boundsInRoot }
            ?: error("Nothing scrolls under the screen centre")
        node.config[SemanticsActions.ScrollBy].action?.invoke(0f, dy)
        advance()
    }

    /** Sets the text of the [index]th text field (the field's own SetText action). */
    fun type(text: String, index: Int = 0) {
        val fields = nodes().filter { SemanticsActions.SetText in it.config }
        fields[index].config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        advance()
    }

    fun screenshot(file: File) {
        file.writeBytes(checkNotNull(scene.render(SystemClock.uptimeMillis() * 1_000_000).encodeToData(EncodedImageFormat.PNG)).bytes)
    }
}
