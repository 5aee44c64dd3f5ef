package app.alert;

public class TaskResult {
    public static final TaskResult SUCCESS = new TaskResult(null, null, true);
    public final boolean success;
    public final Exception exception;

    public TaskResult(String message, Exception exception, boolean success) {
        this.success = success;
        this.exception = exception;
    }

    public void execute() {
    }
}
