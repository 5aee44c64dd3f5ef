// Stand-in for Compose's FlingBehavior under a renamed name: fling(scope, velocity) returns the velocity left.
package app.core;

import app.suspend.Continuation;

public interface FlingStrategy {
    Object fling(ScrollSession session, float velocity, Continuation continuation);
}
