// Stand-in for the HMS Ads banner load presenter under its renamed package: the listener, banner view, timing and ids
// of one banner load.
package app.ads4;

import android.content.Context;

import com.huawei.hms.ads.b2;
import com.huawei.hms.ads.i_2;
import com.huawei.openalliance.ad.beans.metadata.DelayInfo;

public class AdLoadSession {
    public i_2 loadListener;
    public b2 bannerView;
    public Context context;
    public String adId;
    public int adType;
    public long loadStartTime;
    public long mainThreadTime;
    public final DelayInfo delayInfo = new DelayInfo();

    public AdLoadSession(Context context, String adId, int adType) {
        this.context = context;
        this.adId = adId;
        this.adType = adType;
        this.loadStartTime = System.currentTimeMillis();
    }
}
