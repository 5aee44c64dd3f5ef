// Stand-in for the Huawei PPS task executor: one executor per task type (SEQUENCE ones run one at a time).
package ads.runtime;

import java.util.EnumMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {
    public static final EnumMap<TaskType, ExecutorService> EXECUTORS = new EnumMap<>(TaskType.class);

    static {
        for (TaskType type : TaskType.values()) {
            EXECUTORS.put(type, type == TaskType.SEQUENCE || type == TaskType.COLLECT_SEQUENCE
                    ? Executors.newSingleThreadExecutor() : Executors.newCachedThreadPool());
        }
    }

    public static void execute(Runnable task, TaskType type) {
        EXECUTORS.get(type).execute(task);
    }
}
