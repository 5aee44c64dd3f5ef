// Stand-in for the HMS Ads (PPS) Location bean: longitude d, latitude g, time e, a() a copy, b() drops the time, c() the switches.
package com.huawei.openalliance.ad.beans.metadata;

import com.huawei.openalliance.ad.beans.inner.a_2;

public class Location {
    public Double longitude;
    public Double latitude;
    public Long time;
    public a_2 switches;

    public void d(double value) {
        longitude = value;
    }

    public void g(double value) {
        latitude = value;
    }

    public void e(long value) {
        time = value;
    }

    public Location a() {
        Location copy = new Location();
        copy.longitude = longitude;
        copy.latitude = latitude;
        copy.time = time;
        copy.switches = switches;
        return copy;
    }

    public void b() {
        time = null;
    }

    public void c(a_2 value) {
        switches = value;
    }
}
