// Stand-in for the R8-named Huawei PPS instream content: its video data s(), ordered by sequence.
package com.huawei.openalliance.ad.inter.data;

public class j_2 extends h_2 implements Comparable<j_2> {
    public int sequence;
    public k video;

    public k s() {
        return video;
    }

    @Override
    public int compareTo(j_2 other) {
        return Integer.compare(sequence, other.sequence);
    }
}
