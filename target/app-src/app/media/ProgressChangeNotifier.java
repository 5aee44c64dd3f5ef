package app.media;

import com.huawei.openalliance.ad.media.MediaPlayerAgent;

import java.util.Iterator;

import ads.listener.MediaProgressListener;

/**
 * Passes its three ints unchanged, in constructor order, to onProgressChanged. The field names do
 * not bind their meaning.
 */
public final class ProgressChangeNotifier implements Runnable {
    public final MediaPlayerAgent agent;
    public final int what;
    public final int width;
    public final int height;

    public ProgressChangeNotifier(MediaPlayerAgent mediaPlayerAgent, int n, int n2, int n3) {
        this.agent = mediaPlayerAgent;
        this.what = n;
        this.width = n2;
        this.height = n3;
    }

    @Override
    public final void run() {
        MediaPlayerAgent mediaPlayerAgent = this.agent;
        // Null entries in D are skipped.
        Iterator iterator = mediaPlayerAgent.D.iterator();
        while (iterator.hasNext()) {
            MediaProgressListener mediaProgressListener = (MediaProgressListener)iterator.next();
            if (mediaProgressListener == null) continue;
            mediaProgressListener.onProgressChanged(mediaPlayerAgent, this.what, this.width, this.height);
        }
    }
}
