package app.ui

import android.os.Build
import android.view.View
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import draganddrop.DragShadowBuilder
import kotlin.jvm.internal.FunctionReferenceImpl

/** Starts a drag from the bound view, drawing the shadow with the view's density and font scale. */
class DensityAwareLambda protected constructor() :
    FunctionReferenceImpl(0, null, null, null, 0), Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composable: Any?, arg1: Any?, arg2: Any?): Any? {
        // This reference takes no first argument; any non-null value throws ClassCastException.
        if (composable != null) throw ClassCastException()
        val size = (arg1 as Size).packedValue
        val drawDecoration = arg2 as (Any?) -> Any?
        val view: View = receiver as BoostUi
        val resources = view.context.resources
        // Density and font scale come from the view's own resources, so the shadow matches the
        // view's scale.
        val density = resources.displayMetrics.density
        val fontScale = resources.configuration.fontScale
        val shadowBuilder = DragShadowBuilder(Density(density, fontScale), size, drawDecoration)
        // Starting a drag needs API 24. Older versions throw instead.
        if (Build.VERSION.SDK_INT < 24) {
            throw NullPointerException()
        }
        return DragAndDropStarter.startDrag(view, null, shadowBuilder)
    }
}
