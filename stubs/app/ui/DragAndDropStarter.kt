// Stand-in for Compose Android's drag-and-drop starter (Android-only): hands on to View.startDragAndDrop.
package app.ui

import android.content.ClipData
import android.view.View

object DragAndDropStarter {
    fun startDrag(view: View, clipData: ClipData?, shadowBuilder: View.DragShadowBuilder): Boolean =
        view.startDragAndDrop(clipData, shadowBuilder, null, 0)
}
