// Stand-in for the Huawei PPS ad label presenter: the app icon it shows.
package ads.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class LabelPresenter {
    public Drawable appIcon;
    public ImageView iconView;

    public static void applyIcon(LabelPresenter presenter, Drawable icon) {
        if (presenter.iconView != null) {
            presenter.iconView.setImageDrawable(icon);
        }
    }
}
