// Stand-in for the media-start side of the Huawei PPS placement view: a pending start reported once to its adapter.
package ads.ui;

import android.content.Context;

import ads.media.MediaStateAdapter;

public class PlacementView extends PlacementUtils {
    public boolean awaitingMediaStart;
    public boolean mediaStarted;
    public int playTime;
    public MediaStateAdapter adapter;

    public PlacementView(Context context) {
        super(context);
    }

    /** Shows the state the view is in now. */
    public void refreshState() {
        invalidate();
    }
}
