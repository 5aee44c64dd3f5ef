// Stand-in for the R8-named Huawei PPS exception thrown when a media file cannot be set.
package com.huawei.hms.ads;

public class D0_2 extends Exception {
    public D0_2(String message) {
        super(message);
    }
}
