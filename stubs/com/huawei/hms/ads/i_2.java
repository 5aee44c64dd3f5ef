// Stand-in for the HMS Ads internal ad-load listener under its R8 name i_2: c(ads) the ads loaded, b(code) the load failed.
package com.huawei.hms.ads;

import java.util.HashMap;

public interface i_2 {
    void c(HashMap ads);

    void b(int errorCode);
}
