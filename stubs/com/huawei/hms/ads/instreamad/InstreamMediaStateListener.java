// Stand-in for the HMS Ads InstreamMediaStateListener (HMS SDK), with the called member only.
package com.huawei.hms.ads.instreamad;

public interface InstreamMediaStateListener {
    void onMediaStart(int playTime);
}
