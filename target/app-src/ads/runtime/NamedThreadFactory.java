package ads.runtime;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Creates non-daemon threads named "<name>-pool-thread-N", with N counting from 1, all at one
 * fixed priority.
 */
public final class NamedThreadFactory implements ThreadFactory {

    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;
    public final int priority;

    public NamedThreadFactory(String name, int priority) {
        this.priority = priority;
        this.group = Thread.currentThread().getThreadGroup();
        this.namePrefix = name.concat("-pool-thread-");
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // A stack size of 0 lets the VM choose its default. The atomic counter gives concurrent
        // calls distinct numbers.
        Thread thread = new Thread(this.group, runnable, this.namePrefix + this.threadNumber.getAndIncrement(), 0L);
        // Daemon status is inherited from the creating thread and cleared here, so pool threads
        // keep the process alive.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        if (thread.getPriority() != this.priority) {
            thread.setPriority(this.priority);
        }
        return thread;
    }
}
