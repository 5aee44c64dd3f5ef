// Stand-in for the HMS Ads Unity plugin's image-type enum (not served).
package com.huawei.hms.ads.unity;

public enum UnityImageType {
    ICON,
    IMAGES,
    CHOICESINFO
}
