// Stand-in for the HMS Ads view-show monitor interface under its R8 name w1 (implemented by ad views).
package com.huawei.hms.ads;

public interface w1 {
}
