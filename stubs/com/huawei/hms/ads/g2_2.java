// Stand-in for an R8-named Huawei PPS video event processor type (see i2_2).
package com.huawei.hms.ads;

public interface g2_2 {
}
