// Stand-in for the HMS Ads handler-thread agent (one class that the files import from agent., handler., f2., app.handler. and async.):
// a named thread whose Handler is made on first use (BackgroundTask) and dropped on quit (MultiTask).
package async;

import android.os.HandlerThread;

import ads.runtime.HandlerWrapper;

public final class HandlerAgent {
    public final byte[] lock = new byte[0];
    public final String threadName;
    public HandlerThread thread;
    private volatile HandlerWrapper handler;
    private volatile boolean started;

    public HandlerAgent(String threadName) {
        this.threadName = threadName;
    }

    public void start() {
        started = true;
    }

    /** True while started and its thread is not yet made. */
    public boolean needsInit() {
        return started && thread == null;
    }

    public boolean isAvailable() {
        return handler != null;
    }

    public boolean isReady() {
        return handler != null;
    }

    public HandlerWrapper getHandler() {
        return handler;
    }

    public HandlerWrapper getHandlerWrapper() {
        return handler;
    }

    public void setHandler(HandlerWrapper wrapper) {
        handler = wrapper;
    }

    /** Replaces the handler, null when its thread quits. */
    public void clearHandler(Object wrapper) {
        handler = (HandlerWrapper) wrapper;
    }
}
