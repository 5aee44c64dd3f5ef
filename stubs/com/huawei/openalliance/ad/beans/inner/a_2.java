// Stand-in for the HMS Ads location-switch bean under its R8 name a_2: base switch a, GPS b, permission c, SDK server switch d.
package com.huawei.openalliance.ad.beans.inner;

public final class a_2 {
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
}
