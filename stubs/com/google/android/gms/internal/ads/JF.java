// Stand-in for an R8-named GMS-ads copy of Media3 AudioCapabilities.getCapabilities: the plug state's encodings.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

import capabilities.Capabilities;

public final class JF {
    public static Capabilities c(Context context, Intent intent, Gn attributes, Hu route) {
        return Capabilities.fromIntent(context, intent, attributes, route);
    }
}
