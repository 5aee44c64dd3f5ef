// Stand-in for the HMS Ads (PPS) ImageInfo (app form), made from the server bean.
package com.huawei.openalliance.ad.inter.data;

public class ImageInfo {
    public String url;
    public int width;
    public int height;

    public ImageInfo(com.huawei.openalliance.ad.beans.metadata.ImageInfo info) {
        url = info.url;
        width = info.width;
        height = info.height;
    }
}
