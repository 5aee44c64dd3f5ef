// Stand-in for the HMS Ads ad-mediator interface under its R8 name p1_2.
package com.huawei.hms.ads;

public interface p1_2 {
}
