// Stand-in for the Huawei PPS public image info, built from the metadata record.
package com.huawei.openalliance.ad.inter.data;

public class ImageInfo {
    public String url;
    public int width;
    public int height;

    public ImageInfo(com.huawei.openalliance.ad.beans.metadata.ImageInfo info) {
        if (info != null) {
            this.url = info.url;
            this.width = info.width;
            this.height = info.height;
        }
    }
}
