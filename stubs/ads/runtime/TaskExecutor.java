// Stand-in for the HMS Ads task executor under its renamed package: one thread pool per TaskType, SEQUENCE kinds single-threaded.
package ads.runtime;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class TaskExecutor {
    public static final Map<TaskType, ExecutorService> EXECUTORS = new EnumMap<>(TaskType.class);

    static {
        for (TaskType type : TaskType.values()) {
            NamedThreadFactory factory = new NamedThreadFactory(type.name().toLowerCase(), Thread.NORM_PRIORITY);
            boolean sequential = type == TaskType.SEQUENCE || type == TaskType.COLLECT_SEQUENCE;
            EXECUTORS.put(type, sequential ? Executors.newSingleThreadExecutor(factory) : Executors.newCachedThreadPool(factory));
        }
    }

    public static void execute(Runnable task) {
        execute(task, TaskType.CALCULATION);
    }

    public static void execute(Runnable task, TaskType type) {
        EXECUTORS.get(type).execute(task);
    }

    public static Future<?> submit(Runnable task) {
        return submit(task, TaskType.IO);
    }

    public static Future<?> submit(Runnable task, TaskType type) {
        return EXECUTORS.get(type).submit(task);
    }
}
