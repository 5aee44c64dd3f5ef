// Stand-in for the Huawei PPS message notify callback.
package com.huawei.openalliance.ad.msgnotify;

import android.content.Intent;

public interface NotifyCallback {
    void onMessageNotify(String topic, Intent intent);
}
