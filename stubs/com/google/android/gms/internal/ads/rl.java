// Stand-in for an R8-named Google Mobile Ads SDK internal (not served): parsers of Open Measurement
// names: s = owner (NONE when unknown), q = creative type (null when unknown), r = impression type.
package com.google.android.gms.internal.ads;

import java.util.Locale;

public final class rl {
    private rl() {}

    public static st s(String name) {
        if ("native".equals(name)) return st.NATIVE;
        if ("javascript".equals(name)) return st.JAVASCRIPT;
        return st.NONE;
    }

    public static pt q(String name) {
        for (pt type : pt.values()) {
            if (type.name().replace("_", "").equalsIgnoreCase(name)) return type;
        }
        return null;
    }

    public static String r(String name) {
        return name == null ? null : name.toLowerCase(Locale.ROOT);
    }
}
