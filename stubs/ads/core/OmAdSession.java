// Stand-in for the OM SDK AdSession under a renamed name: started/finished and the one-time event flags.
package ads.core;

public class OmAdSession {
    public Object sessionContext = new Object();
    public final OmStatePublisher statePublisher = new OmStatePublisher();
    public boolean started;
    public boolean finished;
    public boolean impressionSent;
    public boolean loadedSent;

    public void start() {
        if (!finished) {
            started = true;
        }
    }
}
