package tasks;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

/**
 * Runs against a finished task and may pass an IOException to its caller.
 */
public interface TaskContinuation {
  Object process(Task task) throws IOException;
}
