// Stand-in for HMS Location Kit's LocationServices (HMS SDK): hands out the fused location client.
package com.huawei.hms.location;

import android.content.Context;

public final class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
