// Stand-in for a Media3 media source with its loader and pending error.
package app.segment;

import app.errors.SourceException;

public class SegmentSource {
    public ErrorThrower loader;
    public SourceException pendingError;
}
