// Stand-in for the HMS Ads (PPS) AdContentData: the fields of one ad that the ad utilities read, under their R8 accessor names.
package com.huawei.openalliance.ad.inter.data;

import com.huawei.openalliance.ad.beans.metadata.MetaData;

public class AdContentData {
    public String showId;
    public String userId;
    public String customData;
    public boolean transparencyOpen;
    public String transparencyUrl;
    public String whyThisAdUrl;
    public String whyThisAdDefaultUrl;
    public int interactionType;
    public MetaData metaData;
    public AppInfo appInfo;

    public String s() {
        return showId;
    }

    public String N0() {
        return userId;
    }

    public String M0() {
        return customData;
    }

    public boolean n0() {
        return transparencyOpen;
    }

    public String m0() {
        return transparencyUrl;
    }

    public String x0() {
        return whyThisAdUrl;
    }

    public String w0() {
        return whyThisAdDefaultUrl;
    }

    public int W0() {
        return interactionType;
    }

    public MetaData Q() {
        return metaData;
    }

    public AppInfo y() {
        return appInfo;
    }
}
