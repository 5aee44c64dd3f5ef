// Stand-in for the Play services Tasks cancellation-token source under its renamed name: its task completes when canceled.
package work;

import tasks.TaskCompletionSource;

public final class TaskQueue {
    public final int kind;
    public final Object task = new TaskCompletionSource();

    public TaskQueue(int kind) {
        this.kind = kind;
    }

    public void cancel() {
        ((TaskCompletionSource) task).trySetResult(null);
    }
}
