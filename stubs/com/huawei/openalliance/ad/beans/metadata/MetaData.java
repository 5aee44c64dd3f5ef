// Stand-in for the HMS Ads (PPS) ad MetaData bean: F() is its promotion info.
package com.huawei.openalliance.ad.beans.metadata;

public class MetaData {
    public PromoteInfo promoteInfo;

    public PromoteInfo F() {
        return promoteInfo;
    }
}
