// Stand-in for the HMS Ads dynamic-loader state under its R8 name D2_2: c the analysis handed to the loader, d the
// count of failed network checks.
package com.huawei.hms.ads;

public final class D2_2 {
    public static x0_2 c;
    public static int d;
}
