// Stand-in for the Huawei PPS handler-agent task: kind 3 starts the agent's thread and posts or cancels a U2_2 request on it.
package threads;

import android.os.Handler;

import com.google.android.gms.internal.ads.U2_2;

import ads.runtime.HandlerWrapper;
import async.HandlerAgent;

public final class HandlerTask implements Runnable {
    public final int kind;
    public final HandlerAgent agent;
    public final U2_2 request;

    public HandlerTask(int kind, HandlerAgent agent, U2_2 request) {
        this.kind = kind;
        this.agent = agent;
        this.request = request;
    }

    @Override
    public void run() {
        if (!agent.isReady()) {
            return;
        }
        HandlerWrapper handler = agent.getHandler();
        if (request.c == 1) {
            handler.post((Runnable) request.d, (String) request.e, request.b);
        } else if (request.c == 2 && request.e != null) {
            ((Handler) handler.handler).removeCallbacksAndMessages(request.e);
        }
    }
}
