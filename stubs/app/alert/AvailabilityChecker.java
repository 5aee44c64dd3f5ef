// Stand-in for Play services' GoogleApiAvailability as AuthClient names it: the same checks as ImageFailureReporter.
package app.alert;

import android.content.Context;
import android.content.Intent;

public class AvailabilityChecker extends ImageFailureReporter {
    public Intent getResolution(Context context, int errorCode, String tag) {
        return getResolutionIntent(context, errorCode, tag);
    }
}
