// Stand-in for the HMS Ads (PPS) PromoteInfo bean: a type and a name.
package com.huawei.openalliance.ad.beans.metadata;

public class PromoteInfo {
    public int type;
    public String name;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
