// Stand-in for the HMS Ads base video view under its renamed name: a layout that keeps the Surface its subclass shows video on.
package ads.ui;

import android.content.Context;
import android.view.Surface;
import android.widget.RelativeLayout;

public abstract class BaseVideoView extends RelativeLayout {
    public Surface surface;

    public BaseVideoView(Context context) {
        super(context);
    }

    public abstract String getLogTag();
}
