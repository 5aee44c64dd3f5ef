// Stand-in for a WorkManager scheduling task: its scheduler.
package scheduling;

public class WorkManagerTask {
    public final WorkScheduler scheduler = new WorkScheduler();
}
