package app.core;

import app.continuations.ContinuationBase;
import app.playback.PlaybackSession;
import app.playback.StopReason;
import app.suspend.Continuation;

public final class StepContinuation extends ContinuationBase {
    public PlaybackSession flow;
    public StopReason state;
    public Object result;
    public int stateBits;

    public StepContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        // The null arguments rely on this continuation carrying the state; the sign bit marks a
        // resumption.
        return Steps.step(null, null, this);
    }
}
