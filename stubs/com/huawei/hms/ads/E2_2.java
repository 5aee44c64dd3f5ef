// Stand-in for the HMS Ads share-handler registry under its R8 name E2_2: a the made handlers, b the handler class per share type.
package com.huawei.hms.ads;

import java.util.HashMap;

public final class E2_2 {
    public static final HashMap<String, Object> a = new HashMap<>();
    public static final HashMap<String, Class<?>> b = new HashMap<>();
}
