// Stand-in for the SDK suspend task whose frames are ReplayingContinuation/RetryingContinuation: resumes to completion.
package app.core;

import app.continuations.ContinuationBase;

public class RetryingTask {
    public Object replay(ContinuationBase continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public Object retry(ContinuationBase continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
