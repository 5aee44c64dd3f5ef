/*
 * Suspension frame for FlingRunner.fling. The public fields hold values across a suspension.
 * Resuming stores the delivered value, sets the sign bit of stateBits as a resume marker, and
 * calls fling again with this frame.
 */
package app.core;

import app.continuations.ContinuationBase;
import kotlin.jvm.functions.Function0;
import app.lang.ResultHolder;

public final class FlingContinuation extends ContinuationBase {
    public FlingRunner flow;
    public ResultHolder context;
    public Function0 mutex; // app.functions.EmptyCallback, a Kotlin typealias Java cannot name
    public float velocity;
    public Object result;
    public int stateBits;
    public final FlingRunner owner;

    public FlingContinuation(FlingRunner runner, ContinuationBase continuation) {
        super(continuation);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fling(null, null, this);
    }
}
