// Stand-in for WorkManager's WorkerWrapper result step: the worker's result and its finish.
package worker;

public class WorkerResultRunnable {
    public Object result;
    public boolean finished;

    public void onWorkFinished() {
        finished = true;
    }
}
