// Stand-in for a WorkManager work spec handed to a scheduler.
package workspec;

public class WorkResult {
    public String id;
}
