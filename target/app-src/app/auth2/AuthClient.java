package app.auth2;

import android.content.Context;

import app.alert.AvailabilityChecker;
import app.alert.AvailabilityProvider;

import client.BaseClient;
import client.ClientCallbacks;
import client.ClientOptions;

import packages.PackageUtils;

import playback.PlaybackState;

public final class AuthClient extends BaseClient {

    /**
     * 1 marks the status as not yet computed. The field is static, so the first resolveStatus call
     * on any instance fixes the value shared by all instances.
     */
    public static int cachedStatus = 1;

    // Computed once and kept in the static cache: 4 when the check passes,
    // 3 when there is no resolution and the fallback package check is non-zero, else 2.
    public final synchronized int resolveStatus() {
        if (cachedStatus == 1) {
            AvailabilityChecker checker = AvailabilityProvider.instance;
            int checkResult = checker.checkAvailability(context, 12451000);
            cachedStatus = checkResult == 0 ? 4 : (checker.getResolution(context, checkResult, null) == null && PackageUtils.checkPackage(context, "com.google.android.gms.auth.api.fallback") != 0) ? 3 : 2;
        }
        return cachedStatus;
    }

    public AuthClient(Context context, PlaybackState playbackState, ClientOptions options, ClientCallbacks callbacks) {
        super(context, playbackState, options, callbacks);
    }
}
