// Stand-in for the Huawei PPS image metadata record, JSON-deserialized.
package com.huawei.openalliance.ad.beans.metadata;

public class ImageInfo {
    public String url;
    public int width;
    public int height;
}
