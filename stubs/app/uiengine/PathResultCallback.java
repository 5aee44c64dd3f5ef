// Stand-in for the Huawei UI-engine content-path query callback (an R8 merge the tree names YandexRewardedListener):
// hands the IPC result's data to the remote UI-engine callback under the queried method.
package app.uiengine;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.huawei.hms.ads.d1_2;
import com.huawei.openalliance.ad.ipc.CallResult;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;

public final class PathResultCallback implements RemoteCallResultCallback<String> {
    public final Context context;
    public final PpsUiEngineCallback remote;
    public final String query;

    public PathResultCallback(Context context, PpsUiEngineCallback remote, String query, int kind) {
        this.context = context;
        this.remote = remote;
        this.query = query;
    }

    @Override
    public void onRemoteCallResult(String method, CallResult<String> result) {
        if (remote == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("code", result.getCode());
        bundle.putString("content", result.getData());
        bundle.putString("query", query);
        try {
            remote.notifyResult(bundle, method);
        } catch (RemoteException e) {
            d1_2.f("GlobalUtil", "notify %s failed", method);
        }
    }
}
