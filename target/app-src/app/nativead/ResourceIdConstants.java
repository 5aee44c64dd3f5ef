package app.nativead;

public abstract class ResourceIdConstants {

    /**
     * Nine ids in declared order. The array is public, so any caller can overwrite its elements.
     */
    public static final int[] resourceIds = {
            2130903215,
            2130903216,
            2130903217,
            2130903218,
            2130903219,
            2130903221,
            2130903222,
            2130903223,
            2130903224
    };
}
