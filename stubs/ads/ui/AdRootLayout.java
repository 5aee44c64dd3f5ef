// Stand-in for the HMS Ads root layout under its renamed package: the ad's outermost view, a marker for click positions.
package ads.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class AdRootLayout extends FrameLayout {
    public AdRootLayout(Context context) {
        super(context);
    }
}
