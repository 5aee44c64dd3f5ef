// Stand-in for the HMS Ads image-load failure reporter under its renamed package: failures are logged (no kit to report to).
package ads.runtime;

import android.content.Context;

import com.huawei.hms.ads.d1_2;
import com.huawei.openalliance.ad.beans.inner.SourceParam;

public final class ImageFailureReporter {
    public static final byte[] lock = new byte[0];

    public static void logUrlFailure(String url) {
        d1_2.g("ImageUtil", "image url failed: %s", url);
    }

    public static void report(Context context, int code, SourceParam param, String message) {
        d1_2.g("ImageUtil", "image load failed %d: %s", code, message);
    }
}
