// Stand-in for the Play services Tasks listener runnables (R8-merged under one name): kind 19 continueWith, 20 continueWithTask,
// each run for a completed task.
package actions;

import com.google.android.gms.tasks.Task;

import tasks.CancelListener;
import tasks.OnFailureListener2;
import tasks.TaskCallbackRelay;
import tasks.TaskCompletionSource;
import tasks.TaskSuccessListener;

public final class TaskAction implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object task;
    public final boolean flag;

    public TaskAction(int kind, Object owner, Object task, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
        this.flag = flag;
    }

    @Override
    public void run() {
        Task done = (Task) task;
        switch (kind) {
            case 19:
            case 20: {
                TaskCallbackRelay relay = (TaskCallbackRelay) owner;
                if (done.isCanceled()) {
                    relay.source.cancel();
                    return;
                }
                Object result;
                try {
                    result = relay.continuation.process(done);
                } catch (Exception e) {
                    relay.source.setException(unwrap(e));
                    return;
                }
                if (kind == 19) {
                    relay.source.setResult(result);
                } else if (result == null) {
                    relay.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    forward((TaskCompletionSource) result, relay, relay, relay);
                }
                return;
            }
            default:
                throw new IllegalStateException("unknown task action " + kind);
        }
    }

    /**
     * Only an exception whose class is exactly RuntimeException is unwrapped to its cause in this
     * stub. Play services does it differently: it unwraps a RuntimeExecutionException that carries
     * an Exception cause, and passes every other exception on unchanged.
     */
    private static Exception unwrap(Exception e) {
        return e.getCause() instanceof Exception && e.getClass() == RuntimeException.class ? (Exception) e.getCause() : e;
    }

    /** Passes the outcome of [next] on to the three listeners once it completes. */
    private static void forward(TaskCompletionSource next, TaskSuccessListener success, OnFailureListener2 failure, CancelListener cancel) {
        next.addListener(t -> {
            if (t.isCanceled()) {
                cancel.onCanceled();
            } else if (t.isSuccessful()) {
                success.onSuccess(t.getResult());
            } else {
                failure.onFailure(t.getException());
            }
        });
    }
}
