// Stand-in for Compose snapping's ApproachAnimation under a renamed name.
package app.snap;

import app.core.ScrollSession;

public interface SnapApproach {
    Object approach(ScrollSession session, Float offset, Float velocity, OffsetCallback callback, SnapContinuation continuation);
}
