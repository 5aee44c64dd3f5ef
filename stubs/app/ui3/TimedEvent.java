// Stand-in for a UI event with a kind and a time.
package app.ui3;

public class TimedEvent extends Event {
    public final int kind;
    public final long time;

    public TimedEvent(int kind, long time) {
        this.kind = kind;
        this.time = time;
    }
}
