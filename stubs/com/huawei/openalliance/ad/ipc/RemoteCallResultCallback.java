// Stand-in for the Huawei PPS IPC result callback.
package com.huawei.openalliance.ad.ipc;

public interface RemoteCallResultCallback<T> {
    void onRemoteCallResult(String method, CallResult<T> result);
}
