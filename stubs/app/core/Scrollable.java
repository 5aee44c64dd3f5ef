// Stand-in for Compose's ScrollableState seen from ScrollingLogic: runs a scroll block under a source.
package app.core;

import app.gestures.ScrollSource;

public interface Scrollable {
    Object scroll(ScrollSource source, UserScrollBlock block, ScrollContinuation continuation);
}
