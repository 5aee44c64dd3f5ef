// Stand-in for Media3 DASH RangedUri under a renamed name.
package app.manifest;

public class SegmentLocation {
    public final String uri;
    public final long start;
    public final long length;

    public SegmentLocation(String uri, long start, long length) {
        this.uri = uri;
        this.start = start;
        this.length = length;
    }
}
