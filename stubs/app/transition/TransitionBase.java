// Stand-in for the SDK transition-listener base interface that app.core.TransitionListener extends (no members called).
package app.transition;

public interface TransitionBase {
}
