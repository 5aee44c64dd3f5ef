// Stand-in for Media3 DashSegmentIndex under a renamed name.
package app.dash;

import app.manifest.SegmentLocation;

public interface SegmentIndex {
    long getFirstIndex();

    long clampValue(long value, long bound);

    long getCount(long periodDuration);

    long getMinBound(long a, long b);

    long getScale(long a, long b);

    long getStartTime(long index);

    long getNextTime(long index, long periodDuration);

    SegmentLocation getLocation(long index);

    long getFirstAvailableIndex(long periodDuration, long nowUnixTime);

    boolean isFixed();
}
