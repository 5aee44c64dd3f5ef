// Stand-in for the Huawei PPS ad dialog presenter: shows its dialog over an activity.
package dialogs;

import android.app.Activity;

public class AdDialogPresenter {
    public Activity shownOver;

    public void show(Activity activity) {
        shownOver = activity;
    }
}
