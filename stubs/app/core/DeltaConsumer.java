// Stand-in for Compose's DragScope under a renamed name: consumes a drag delta.
package app.core;

public interface DeltaConsumer {
    void scrollBy(float delta);
}
