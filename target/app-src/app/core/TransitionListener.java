package app.core;

import app.transition.TransitionBase;

/**
 * Marker interface that adds no members to TransitionBase.
 */
public interface TransitionListener extends TransitionBase {
}
