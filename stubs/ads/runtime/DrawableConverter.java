// Stand-in for the Huawei PPS ad-choices opener under a renamed name; with no ad SDK there is no page to open.
package ads.runtime;

import android.content.Context;

import com.huawei.hms.ads.d1_2;
import com.huawei.openalliance.ad.beans.inner.SourceParam;

import app.callbacks.ChoicesResultCallback;

public final class DrawableConverter {
    public static boolean open(Context context, SourceParam param, ChoicesResultCallback callback) {
        d1_2.h("DrawableConverter", "no choices page for %s", param.url);
        return false;
    }
}
