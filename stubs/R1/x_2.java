// Stand-in for an R8-renamed SDK internal (Firebase/Play services/AppMetrica) that app/tasks2/DispatchTask runs; only the members it calls.
package R1;

import java.util.ArrayList;
import java.util.List;

/** A worker's implementation: b holds its queue (l) and signals adapter (q). */
public class x_2 {
    public final Parts b = new Parts();

    public static class Parts {
        public final Queue l = new Queue();
        public final Signals q = new Signals();
    }

    public static class Queue {
        public final List<Object> items = new ArrayList<>();

        public void e(int what, Object item) {
            items.add(item);
        }
    }

    public static class Signals {
        public final Config e = new Config();

        public Object s(Object network) {
            return network;
        }

        public void v(Object network, int what, Runnable task) {
            task.run();
        }
    }

    public static class Config {
        public Object f;
    }
}
