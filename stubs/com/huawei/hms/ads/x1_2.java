// Stand-in for the HMS Ads UI-engine holder under its R8 name x1_2: b() the engine version, d the engine (none on the host).
package com.huawei.hms.ads;

import app.ralvino.UiEngineUtil;

public final class x1_2 {
    public static UiEngineUtil d;

    public static String b() {
        return null;
    }
}
