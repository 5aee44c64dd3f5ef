// Stand-in for the Compose fling runner whose frame is FlingContinuation: resumes to completion.
package app.core;

import app.continuations.ContinuationBase;

public class FlingRunner {
    public Object fling(Object session, Object velocity, ContinuationBase continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
