// Stand-in for Huawei HMF Tasks' failure listener (HMS SDK), with only the called member.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
