// Stand-in for Compose's ScrollingLogic under a renamed name: reverses the delta when asked and dispatches it
// through the scroll scope.
package app.core;

public class AdContentView {
    public Scrollable scrollable;
    public boolean reverseDirection;

    public float adjustDelta(float delta) {
        return reverseDirection ? -delta : delta;
    }

    public float dispatchScroll(OffsetValue scope, float delta, int source) {
        return scope.scrollBy(delta);
    }
}
