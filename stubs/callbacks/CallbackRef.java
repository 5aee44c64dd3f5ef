// Stand-in for the Play services Tasks cancel listener of a completion source (R8-merged, kind 17): cancels the target's task.
package callbacks;

import tasks.CancelListener;
import tasks.TaskCompleter;

public final class CallbackRef implements CancelListener {
    public final Object target;
    public final int kind;

    public CallbackRef(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCanceled() {
        ((TaskCompleter) target).task.cancel();
    }
}
