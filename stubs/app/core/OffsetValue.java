// Stand-in for the scroll scope ScrollingLogic dispatches drags through: the latest scope of the scroll.
package app.core;

public interface OffsetValue {
    float scrollBy(float delta);
}
