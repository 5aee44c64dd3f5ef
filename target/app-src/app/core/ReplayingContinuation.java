package app.core;

import app.continuations.ContinuationBase;

public final class ReplayingContinuation extends ContinuationBase {
    public RetryingTask delegate;
    public Object result;
    public int stateBits;
    public final RetryingTask owner;

    public ReplayingContinuation(RetryingTask task, ContinuationBase continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so replay continues from this frame instead of starting
        // over.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.replay(this);
    }
}
