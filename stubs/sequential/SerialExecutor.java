// Stand-in for Guava's SequentialExecutor state: queue, worker state and run count, logger.
package sequential;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public class SerialExecutor {
    public static final Logger log = Logger.getLogger(SerialExecutor.class.getName());
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int workerRunningState = 1;
    public long workerRunCount;
}
