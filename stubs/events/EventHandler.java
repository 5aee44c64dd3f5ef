// Stand-in for an SDK broadcast event handler.
package events;

public class EventHandler {
    public int handled;

    public void handleBroadcast() {
        handled++;
    }
}
