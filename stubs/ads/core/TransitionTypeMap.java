// Stand-in for the Chartboost SDK's switch map of impression animation types (ordinal n to case n+1).
package ads.core;

public final class TransitionTypeMap {
    private TransitionTypeMap() {}

    public static final int[] transitionTypeIndex = {1, 2, 3, 4, 5, 6, 7, 8, 9};
}
