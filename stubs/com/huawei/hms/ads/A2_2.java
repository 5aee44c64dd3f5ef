// Stand-in for the HMS Ads click action under its R8 name A2_2: a() runs it. Landing pages are the kit's work, so running it
// is logged.
package com.huawei.hms.ads;

import java.util.Map;

public class A2_2 {
    public final Map<String, String> params;

    public A2_2(Map<String, String> params) {
        this.params = params;
    }

    public boolean a() {
        d1_2.g("ClickAction", "click action with %d params", params == null ? 0 : params.size());
        return false;
    }
}
