package ads.core;

import util.EnumUtils;

/** Switch mappings from enum ordinals to case numbers. */
public abstract class ConnectionTypeMaps {

    public static final int[] connectionTypeIndex;

    public static final int[] transitionTypeIndex;

    static {
        // Slots left unassigned stay 0, and 0 matches no switch case.
        connectionTypeIndex = new int[EnumUtils.values(33).length];
        // Only NoSuchFieldError is caught. An index past the array length would throw
        // ArrayIndexOutOfBoundsException and fail class initialization.
        try {
            connectionTypeIndex[1] = 1;
        } catch (NoSuchFieldError ex) { }
        try {
            connectionTypeIndex[2] = 2;
        } catch (NoSuchFieldError ex) { }
        try {
            connectionTypeIndex[5] = 3;
        } catch (NoSuchFieldError ex) { }
        try {
            connectionTypeIndex[6] = 4;
        } catch (NoSuchFieldError ex) { }
        try {
            connectionTypeIndex[7] = 5;
        } catch (NoSuchFieldError ex) { }
        try {
            connectionTypeIndex[15] = 6;
        } catch (NoSuchFieldError ex) { }
        try {
            connectionTypeIndex[16] = 7;
        } catch (NoSuchFieldError ex) { }
        try {
            connectionTypeIndex[21] = 8;
        } catch (NoSuchFieldError ex) { }
        try {
            connectionTypeIndex[28] = 9;
        } catch (NoSuchFieldError ex) { }
        try {
            connectionTypeIndex[32] = 10;
        } catch (NoSuchFieldError ex) { }
        try {
            connectionTypeIndex[8] = 11;
        } catch (NoSuchFieldError ex) { }
        try {
            connectionTypeIndex[9] = 12;
        } catch (NoSuchFieldError ex) { }
        try {
            connectionTypeIndex[10] = 13;
        } catch (NoSuchFieldError ex) { }
        try {
            connectionTypeIndex[12] = 14;
        } catch (NoSuchFieldError ex) { }
        try {
            connectionTypeIndex[13] = 15;
        } catch (NoSuchFieldError ex) { }
        try {
            connectionTypeIndex[14] = 16;
        } catch (NoSuchFieldError ex) { }
        try {
            connectionTypeIndex[17] = 17;
        } catch (NoSuchFieldError ex) { }
        try {
            connectionTypeIndex[18] = 18;
        } catch (NoSuchFieldError ex) { }
        try {
            connectionTypeIndex[20] = 19;
        } catch (NoSuchFieldError ex) { }
        try {
            connectionTypeIndex[26] = 20;
        } catch (NoSuchFieldError ex) { }
        try {
            connectionTypeIndex[29] = 21;
        } catch (NoSuchFieldError ex) { }
        try {
            connectionTypeIndex[30] = 22;
        } catch (NoSuchFieldError ex) { }
        try {
            connectionTypeIndex[31] = 23;
        } catch (NoSuchFieldError ex) {
        }

        // Only ordinals 0 and 1 are mapped, to cases 1 and 2. Every other ordinal falls through as
        // 0.
        transitionTypeIndex = new int[EnumUtils.values(5).length];
        try {
            transitionTypeIndex[0] = 1;
        } catch (NoSuchFieldError ex) { }
        try {
            transitionTypeIndex[1] = 2;
        } catch (NoSuchFieldError ex) { }
    }
}
