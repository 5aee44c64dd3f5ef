// Stand-in for the HMS Ads placement view's media state under its renamed name.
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

    public void refreshState() {
        invalidate();
    }
}
