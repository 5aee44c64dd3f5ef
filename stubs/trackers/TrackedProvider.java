// Stand-in for a WorkManager ConstraintTracker: its current state.
package trackers;

public class TrackedProvider {
    public Object currentState;
}
