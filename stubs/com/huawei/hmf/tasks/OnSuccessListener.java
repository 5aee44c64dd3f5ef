// Stand-in for Huawei HMF Tasks' success listener (HMS SDK), with only the called member.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
