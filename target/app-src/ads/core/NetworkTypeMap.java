package ads.core;

import util.EnumUtils;

/** Switch mapping from enum ordinals to case numbers. */
public abstract class NetworkTypeMap {
    /**
     * Ordinal 2 maps to case 1, ordinal 0 to case 2, and ordinal 1 to case 3.
     */
    public static final int[] networkTypeIndex = new int[EnumUtils.values(3).length];

    static {
        try { networkTypeIndex[2] = 1; } catch (NoSuchFieldError ex) { }
        try { networkTypeIndex[0] = 2; } catch (NoSuchFieldError ex) { }
        try { networkTypeIndex[1] = 3; } catch (NoSuchFieldError ex) { }
    }
}
