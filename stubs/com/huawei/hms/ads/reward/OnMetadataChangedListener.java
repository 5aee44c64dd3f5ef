// Stand-in for Huawei HMS Ads OnMetadataChangedListener.
package com.huawei.hms.ads.reward;

public interface OnMetadataChangedListener {
    void onMetadataChanged();
}
