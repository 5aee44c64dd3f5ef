// Stand-in for the HMS Ads video view (PPSVideoView) under its renamed name: render-start state and buffering callbacks.
package ads.ui;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.concurrent.CopyOnWriteArraySet;

public class InstreamMuteButton extends RelativeLayout {
    public final BufferingNotifier bufferingCallback = new BufferingNotifier();
    public final CopyOnWriteArraySet<RenderNotifier> renderListeners = new CopyOnWriteArraySet<>();
    public boolean videoRenderNotified;
    public View renderView;
    public boolean muteOnStart;
    public boolean muted;

    public InstreamMuteButton(Context context) {
        super(context);
    }

    public void updateUi() {
        invalidate();
    }

    public static void notifyRenderStart(InstreamMuteButton view) {
        for (RenderNotifier notifier : view.renderListeners) {
            notifier.dispatch();
        }
    }
}
