// Stand-in for the HMS Ads display-cutout helper under its renamed package: copies a cutout mode into window attributes.
package app.ui;

import android.view.WindowManager;

public final class CutoutUtils {
    public static void setCutoutMode(WindowManager.LayoutParams attributes, int mode) {
        attributes.layoutInDisplayCutoutMode = mode;
    }
}
