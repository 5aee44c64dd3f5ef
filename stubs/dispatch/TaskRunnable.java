// Stand-in for the Play services Tasks internal executor under its renamed name: runs each command on the calling thread.
package dispatch;

import java.util.concurrent.Executor;

public final class TaskRunnable implements Executor {
    public final int kind;

    public TaskRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
