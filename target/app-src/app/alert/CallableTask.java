package app.alert;

import callables.ThrowingCallable;

public final class CallableTask extends TaskResult {
    public final ThrowingCallable task;

    public CallableTask(ThrowingCallable task) {
        super(null, null, false);
        this.task = task;
    }

    @Override
    public final void execute() {
        try {
            this.task.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
