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
}
