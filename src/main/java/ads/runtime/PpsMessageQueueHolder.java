/*
 * Holds one HandlerAgent named pps-msg-queue, started once during class initialization.
 */
package ads.runtime;

import async.HandlerAgent;

public abstract class PpsMessageQueueHolder {
    public static final HandlerAgent messageQueue = new HandlerAgent("pps-msg-queue");

    static {
        messageQueue.start();
    }
}
