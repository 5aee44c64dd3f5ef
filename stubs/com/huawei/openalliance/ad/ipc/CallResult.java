// Stand-in for the Huawei PPS IPC call result: a code and its data.
package com.huawei.openalliance.ad.ipc;

public class CallResult<T> {
    int code = -1;
    T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
