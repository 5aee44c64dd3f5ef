// Stand-in for the Huawei PPS handler agent: a worker thread whose Handler runs tagged, delayed tasks.
package async;

import android.os.Handler;
import android.os.HandlerThread;

import ads.runtime.HandlerWrapper;

public final class HandlerAgent {
    public final String name;
    public HandlerWrapper handler;

    public HandlerAgent(String name) {
        this.name = name;
    }

    public synchronized boolean isReady() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(name);
            thread.start();
            handler = new HandlerWrapper(new Handler(thread.getLooper()));
        }
        return true;
    }

    public synchronized HandlerWrapper getHandler() {
        return handler;
    }
}
