// Stand-in for the HMS Ads buffer monitor under its R8 name s1_2: a buffering, c its start time, e the log tag.
package com.huawei.hms.ads;

public final class s1_2 {
    public boolean a;
    public long c;
    public final String e;

    public s1_2(String tag) {
        this.e = tag;
    }

    /** Video duration the start is reported with. */
    public long d;
}
