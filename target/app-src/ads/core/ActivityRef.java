package ads.core;

import com.chartboost.sdk.view.CBImpressionActivity;

import java.lang.ref.WeakReference;

public final class ActivityRef extends WeakReference<CBImpressionActivity> {
    public final int activityHash;

    public ActivityRef(CBImpressionActivity activity) {
        super(activity);
        // The hash is captured at construction, so it stays stable after the activity is
        // collected. equals remains identity.
        activityHash = activity.hashCode();
    }

    @Override
    public final int hashCode() {
        return activityHash;
    }
}
