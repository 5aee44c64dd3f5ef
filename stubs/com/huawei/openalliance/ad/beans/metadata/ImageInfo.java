// Stand-in for the HMS Ads (PPS) ImageInfo bean (server form).
package com.huawei.openalliance.ad.beans.metadata;

public class ImageInfo {
    public String url;
    public int width;
    public int height;
}
