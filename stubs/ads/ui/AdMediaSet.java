// Stand-in for the HMS Ads video view under its renamed name: video size, a fixed-ratio mode, and resizing to the video's ratio.
package ads.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class AdMediaSet extends RelativeLayout {
    public int videoWidth;
    public int videoHeight;
    public boolean ratioFixed;
    public float ratio;

    public AdMediaSet(Context context) {
        super(context);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    /** Fits the content to [videoRatio] inside a [width] x [height] view whose own ratio is [viewRatio]. */
    public void updateSize(float videoRatio, float viewRatio, int width, int height) {
        if (getChildCount() == 0) {
            return;
        }
        ViewGroup.LayoutParams params = getChildAt(0).getLayoutParams();
        if (params == null) {
            return;
        }
        if (videoRatio > viewRatio) {
            params.width = width;
            params.height = (int) (width / videoRatio);
        } else {
            params.width = (int) (height * videoRatio);
            params.height = height;
        }
        getChildAt(0).setLayoutParams(params);
    }

    public boolean keepScreenOnWhilePlaying;
    public final java.util.concurrent.CopyOnWriteArraySet<app.playback.MediaErrorListener> mediaErrorListeners = new java.util.concurrent.CopyOnWriteArraySet<>();
    public int lastErrorCode;

    public static void handleError(AdMediaSet view, int position, int errorCode, int extraCode) {
        view.lastErrorCode = errorCode;
    }

    public static final int defaultState = 0;
    public boolean connected = true;
    public int networkType;

    public static void onConnected(AdMediaSet view, int networkType) {
        view.connected = true;
        view.networkType = networkType;
    }

    public static void onDisconnected(AdMediaSet view) {
        view.connected = false;
    }

    public static int instanceCount;
    public final java.util.concurrent.CopyOnWriteArraySet<com.huawei.openalliance.ad.media.listener.MediaStateListener> mediaStateListeners = new java.util.concurrent.CopyOnWriteArraySet<>();
    public app.media.VideoPlayTimer videoPlayTimer;
    public boolean looping;
    public boolean playing;
    public int position;
    public int progress;

    public static void prepareStart(AdMediaSet view) {
        view.setVisibility(VISIBLE);
    }

    public static void handleStart(AdMediaSet view, int position) {
        view.playing = true;
        view.position = position;
    }

    public static void handlePause(AdMediaSet view, int position) {
        view.playing = false;
        view.position = position;
    }

    public static void handleStop(AdMediaSet view, int position) {
        view.playing = false;
        view.position = position;
    }

    public static void handleCompletion(AdMediaSet view, int position) {
        view.playing = view.looping;
        view.position = position;
    }

    public static boolean isLooping(AdMediaSet view) {
        return view.looping;
    }

    public static void handleProgress(AdMediaSet view, int progress, int position) {
        view.progress = progress;
        view.position = position;
    }
}
