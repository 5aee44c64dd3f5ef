// Stand-in for a WorkManager ConstraintController listener: its callback and the value last seen.
package constraints;

public class SignalListener {
    public Object callback;
    public Object currentValue;
    public int updates;

    public void updateCallback(Object callback, Object value) {
        updates++;
    }
}
