// Stand-in for the SDK suspend step function whose frame is StepContinuation: resumes to completion.
package app.core;

import kotlin.coroutines.Continuation;

public final class Steps {
    public static Object step(Object flow, Object state, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
