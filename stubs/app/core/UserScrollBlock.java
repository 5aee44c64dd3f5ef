// Stand-in for the scroll block of Compose's ScrollDraggableState.drag: sets the latest scope and runs the drag.
package app.core;

public final class UserScrollBlock {
    public final UserInputHandler handler;
    public final ScrollAction action;

    public UserScrollBlock(UserInputHandler handler, ScrollAction action, ScrollContinuation continuation) {
        this.handler = handler;
        this.action = action;
    }

    public Object run(OffsetValue scope, ScrollContinuation continuation) {
        handler.startValue = scope;
        return action.run(handler, continuation);
    }
}
