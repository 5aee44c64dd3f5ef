// Stand-in for AppCompat ActivityRecreator's lifecycle callbacks: the activity being recreated.
package app.runner;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    /**
     * Empty here. AppCompat's callback queues the destroyed activity's stop at this point and
     * clears currentlyRecreatingActivity.
     */
    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == currentlyRecreatingActivity) {
            currentlyRecreatingActivity = null;
        }
    }
}
