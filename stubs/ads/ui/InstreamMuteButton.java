// Stand-in for the Huawei PPS video view with its mute control: render-start state and its listeners.
package ads.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArraySet;

public class InstreamMuteButton extends FrameLayout {
    public boolean videoRenderNotified;
    public View renderView;
    public boolean muteOnStart;
    public boolean muted;
    public final CopyOnWriteArraySet<Runnable> renderListeners = new CopyOnWriteArraySet<>();

    public InstreamMuteButton(Context context) {
        super(context);
    }

    /** Shows the mute state. */
    public void updateUi() {
        setContentDescription(muted ? "muted" : "sound on");
    }

    public static void notifyRenderStart(InstreamMuteButton view) {
        for (Runnable listener : view.renderListeners) {
            listener.run();
        }
    }
}
