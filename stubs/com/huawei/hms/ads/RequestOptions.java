// Stand-in for the HMS Ads (PPS) RequestOptions: i() is the media's location-allowed setting (null when unset).
package com.huawei.hms.ads;

public class RequestOptions {
    public Boolean requestLocation;

    public Boolean i() {
        return requestLocation;
    }
}
