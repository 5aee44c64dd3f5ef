// Stand-in for a Start.io SDK internal (R8 name): e(context) initialises its in-app state; nothing to do here.
package com.startapp.sdk.internal;

import android.content.Context;

public final class gh {
    private gh() {}

    public static void e(Context context) {}
}
