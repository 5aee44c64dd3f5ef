// Stand-in for the Huawei PPS pre-splash request: its context.
package app.ads4;

import android.content.Context;

public class PreSplashRequest {
    public final Context context;

    public PreSplashRequest(Context context) {
        this.context = context;
    }
}
