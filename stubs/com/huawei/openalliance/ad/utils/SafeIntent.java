// Stand-in for Huawei PPS SafeIntent: a copy of an intent.
package com.huawei.openalliance.ad.utils;

import android.content.Intent;

public class SafeIntent extends Intent {
    public SafeIntent(Intent intent, int flags) {
        super(intent == null ? new Intent() : intent);
    }
}
