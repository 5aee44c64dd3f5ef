// Stand-in for the Play services Tasks cancellation-token continuation (R8-merged into adapters.ContinuationAdapter, whose name
// the StartApp listener holds): when the token's task completes, its cancel listener is told.
package tasks;

import com.google.android.gms.tasks.Task;

import callbacks.CallbackRef;

public final class ContinuationAdapter implements TaskContinuation {
    public final CallbackRef callback;
    public final int kind;

    public ContinuationAdapter(CallbackRef callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object process(Task task) {
        callback.onCanceled();
        return null;
    }
}
