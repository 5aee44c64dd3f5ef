// Stand-in for Huawei HMS Ads InstreamMediaStateListener (called member only).
package com.huawei.hms.ads.instreamad;

public interface InstreamMediaStateListener {
    void onMediaStart(int playTime);
}
