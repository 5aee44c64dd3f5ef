// Stand-in for the Huawei PPS ad content record (no members are called through it here).
package com.huawei.openalliance.ad.inter.data;

public class AdContentData {
}
