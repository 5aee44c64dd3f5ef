// Stand-in for the drag block Compose's DraggableState.drag runs (suspend DragScope.() -> Unit).
package app.core;

public interface ScrollAction {
    Object run(DeltaConsumer consumer, ScrollContinuation continuation);
}
