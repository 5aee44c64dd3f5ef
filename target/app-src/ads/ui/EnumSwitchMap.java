package ads.ui;

import app.ads.callback.DownloadStatus;

/**
 * Indexed by DownloadStatus ordinal. Slots 0, 4, 3, 10, 9 and 8 get labels 1 to 6; every other
 * slot stays 0 and matches no label. Index 10 requires at least eleven DownloadStatus constants.
 */
public abstract class EnumSwitchMap {
    // Maps DownloadStatus ordinals to switch case labels.
    public static final int[] $SwitchMap$app$ads$callback$DownloadStatus = new int[DownloadStatus.values().length];

    static {
        try {
            $SwitchMap$app$ads$callback$DownloadStatus[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ads$callback$DownloadStatus[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ads$callback$DownloadStatus[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ads$callback$DownloadStatus[10] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ads$callback$DownloadStatus[9] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ads$callback$DownloadStatus[8] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
