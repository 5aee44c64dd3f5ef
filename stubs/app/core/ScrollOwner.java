// Stand-in for Compose's DraggableState under a renamed name: runs a drag block.
package app.core;

public interface ScrollOwner {
    Object runScroll(ScrollAction action, ScrollContinuation continuation);
}
