// Stand-in for the HMS Ads source-fetch result callback under its renamed package; the kit never answers on the host.
package ads.runtime;

import android.content.Context;

import com.huawei.openalliance.ad.beans.inner.SourceParam;

public final class SourceFetchCallback {
    public final SourceParam param;
    public final Context context;

    public SourceFetchCallback(SourceParam param, Context context) {
        this.param = param;
        this.context = context;
    }
}
