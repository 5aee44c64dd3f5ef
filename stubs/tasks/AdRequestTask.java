// Stand-in for an HMS Ads background runnable that R8 merged under this name; kind 21: sends an in-stream placement
// request. The PPS kit and its server are not on the host, so the request ends with no ad (204).
package tasks;

import com.huawei.openalliance.ad.beans.inner.PlacementAdReqParam;

import adrequest.AdRequestParams;
import app.ads4.InstreamRequest;

public final class AdRequestTask implements Runnable {
    public final InstreamRequest loader;
    public final AdRequestParams params;
    public final PlacementAdReqParam reqParam;
    public final int kind;

    public AdRequestTask(InstreamRequest loader, AdRequestParams params, PlacementAdReqParam reqParam, int kind) {
        this.loader = loader;
        this.params = params;
        this.reqParam = reqParam;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 21) {
            throw new UnsupportedOperationException("task kind " + kind);
        }
        loader.onLoadError(204);
    }
}
