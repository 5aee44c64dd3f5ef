// Stand-in for the HMS Ads UI-engine holder under its R8 name x1_2: a(context) loads the engine, b() the engine version, d the engine (none on the host,
// so a() leaves d null).
package com.huawei.hms.ads;

import app.uiengine.UiEngineUtil;

public final class x1_2 {
    public static UiEngineUtil d;

    public static String b() {
        return null;
    }

    public static void a(android.content.Context context) {
        d = null;
    }
}
