// Stand-in for the Kotlin stdlib's ContinuationImpl (base of compiled suspend-function frames), handing on to it.
package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation continuation) {
        super(continuation);
    }
}
