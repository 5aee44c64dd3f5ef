// Stand-in for an R8-named Huawei HMS Ads callback interface; Code() closes its target.
package com.huawei.hms.ads;

public interface b1_2 {
    void Code();
}
