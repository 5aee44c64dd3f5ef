package ads.ui;

import android.widget.RelativeLayout;

import com.huawei.hms.ads.d1_2;
import com.huawei.hms.ads.s1_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArraySet;

import media.BufferingListener;

/**
 * Each kind expects a different concrete target type, and the cast happens when an event arrives.
 * A mismatched kind and owner pair fails with ClassCastException on the first event, not at
 * construction.
 */
public final class ListenerAdapter implements BufferingListener {
    // Selects how events are routed: 0 fans out to the owner's listeners, 1 forwards to a
    // weakly held adapter, 2..4 update the owning view's buffering state.
    public final int kind;
    public final Object target;

    public ListenerAdapter(RelativeLayout owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    /**
     * Holds the wrapped adapter weakly so this one does not keep it alive. After it is collected,
     * events are silently dropped.
     */
    public ListenerAdapter(ListenerAdapter wrapped) {
        this.kind = 1;
        this.target = new WeakReference<>(wrapped);
    }

    private final void onRetry(int value) {
    }

    @Override
    public final void onBufferingStart() {
        switch (this.kind) {
            case 0:
                // Iterating the copy-on-write set walks a snapshot, so a listener may add or
                // remove listeners during the callback without ConcurrentModificationException.
                for (BufferingListener listener : (CopyOnWriteArraySet<BufferingListener>) ((CbtFactory2) this.target).bufferingListeners) {
                    listener.onBufferingStart();
                }
                return;
            case 1: {
                BufferingListener listener = (BufferingListener) ((WeakReference) this.target).get();
                if (listener != null) {
                    listener.onBufferingStart();
                }
                return;
            }
            case 2: {
                if (d1_2.d()) {
                    int unused = VideoAdController.instanceCount;
                    d1_2.b("v", "onBufferingStart");
                }
                VideoAdController controller = (VideoAdController) this.target;
                s1_2 monitor = controller.bufferMonitor;
                if (d1_2.d()) {
                    d1_2.b(monitor.e, "onBufferStart");
                }
                // Record the start time only for the first start of a buffering phase.
                if (!monitor.a) {
                    monitor.a = true;
                    monitor.c = System.currentTimeMillis();
                }
                controller.bufferingCallback.notifyBufferingStart();
                return;
            }
            case 3:
                ((InstreamMuteButton) this.target).bufferingCallback.notifyBufferingStart();
                return;
            // Handles every kind other than 0 to 3, not only 4.
            default: {
                boolean debug = d1_2.d();
                VideoAdView view = (VideoAdView) this.target;
                if (debug) {
                    d1_2.c(VideoAdView.logTag(view), "contentId: %s onBufferingStart", view.contentId);
                }
                s1_2 monitor = view.bufferMonitor;
                if (d1_2.d()) {
                    d1_2.b(monitor.e, "onBufferStart");
                }
                // Repeated start events keep the earliest timestamp until something else clears
                // monitor.a.
                if (!monitor.a) {
                    monitor.a = true;
                    monitor.c = System.currentTimeMillis();
                }
                view.bufferingCallback.notifyBufferingStart();
                return;
            }
        }
    }

    @Override
    public final void onBufferingEnd() {
        switch (this.kind) {
            case 0:
                for (BufferingListener listener : (CopyOnWriteArraySet<BufferingListener>) ((CbtFactory2) this.target).bufferingListeners) {
                    listener.onBufferingEnd();
                }
                return;
            case 1: {
                BufferingListener listener = (BufferingListener) ((WeakReference) this.target).get();
                if (listener != null) {
                    listener.onBufferingEnd();
                }
                return;
            }
            case 2:
                ((VideoAdController) this.target).bufferingCallback.notifyBufferingEnd();
                return;
            case 3:
                ((InstreamMuteButton) this.target).bufferingCallback.notifyBufferingEnd();
                return;
            default:
                ((VideoAdView) this.target).bufferingCallback.notifyBufferingEnd();
                return;
        }
    }

    @Override
    public final void onBufferingProgress(int percent) {
        switch (this.kind) {
            case 0:
                for (BufferingListener listener : (CopyOnWriteArraySet<BufferingListener>) ((CbtFactory2) this.target).bufferingListeners) {
                    listener.onBufferingProgress(percent);
                }
                return;
            case 1: {
                BufferingListener listener = (BufferingListener) ((WeakReference) this.target).get();
                if (listener != null) {
                    listener.onBufferingProgress(percent);
                }
                return;
            }
            // Progress is only relayed by the fan-out and weak-forwarding kinds. All other kinds
            // ignore it.
            default:
                return;
        }
    }

    private final void onSeek(int msec) {
    }

    private final void onVolumeChanged(int percent) {
    }
}
