package app.core;

import app.coroutines.CoroutineSingletons;
import app.gestures.ScrollSource;
import app.lang.Unit;

public final class UserInputHandler implements DeltaConsumer, ScrollOwner {
    public AdContentView controller;
    public OffsetValue startValue;

    @Override
    public final void scrollBy(float f) {
        // The delta is adjusted before dispatch and applied relative to startValue with source 1.
        OffsetValue offsetValue = this.startValue;
        AdContentView adContentView = this.controller;
        adContentView.dispatchScroll(offsetValue, adContentView.adjustDelta(f), 1);
    }

    @Override
    public final Object runScroll(ScrollAction action, ScrollContinuation continuation) {
        ScrollSource source = ScrollSource.UserInput;
        Object result = this.controller.scrollable.scroll(source, new UserScrollBlock(this, action, null), continuation);
        // The suspension marker passes through unchanged; Unit is returned only when the scroll
        // finished without suspending.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
