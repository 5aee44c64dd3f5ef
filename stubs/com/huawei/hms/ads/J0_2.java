// Stand-in for an HMS Ads class R8 merged under the name J0_2, used two ways: the template store (a its context, b its lock,
// from a(Context)) and share content (a the photo URL, b the ad).
package com.huawei.hms.ads;

import android.content.Context;

public class J0_2 {
    private static J0_2 instance;
    public Object a;
    public Object b;

    public J0_2() {
    }

    private J0_2(Context context) {
        a = context;
        b = new byte[0];
    }

    public static synchronized J0_2 a(Context context) {
        if (instance == null) {
            instance = new J0_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }
}
