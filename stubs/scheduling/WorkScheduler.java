// Stand-in for a WorkManager scheduler: keeps what it is asked to schedule.
package scheduling;

import java.util.ArrayList;
import java.util.List;

import workspec.WorkResult;

public class WorkScheduler {
    public final List<WorkResult> scheduled = new ArrayList<>();

    public void schedule(WorkResult work) {
        scheduled.add(work);
    }
}
