package app.media;

import com.huawei.openalliance.ad.media.MediaPlayerAgent;
import com.huawei.openalliance.ad.media.listener.MediaStateListener;

import java.util.concurrent.CopyOnWriteArraySet;

import ads.ui.VideoRatioListener;

public final class ProgressRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int progress;
    public final int total;

    public ProgressRunnable(int progress, int total, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.progress = progress;
        this.total = total;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                for (MediaStateListener mediaStateListener : (CopyOnWriteArraySet<MediaStateListener>) ((MediaPlayerAgent) target).B) {
                    if (mediaStateListener != null) {
                        mediaStateListener.onProgress(this.progress, this.total);
                    }
                }
                return;
            default:
                ((VideoRatioListener) target).updateVideoSize(this.progress, this.total);
                return;
        }
    }
}
