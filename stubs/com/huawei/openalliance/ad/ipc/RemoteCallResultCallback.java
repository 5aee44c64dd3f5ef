// Stand-in for the HMS Ads kit IPC result callback.
package com.huawei.openalliance.ad.ipc;

public interface RemoteCallResultCallback<T> {
    void onRemoteCallResult(String callName, CallResult<T> result);
}
