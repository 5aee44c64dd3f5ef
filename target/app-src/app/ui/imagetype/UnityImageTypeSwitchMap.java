package app.ui.imagetype;

import com.huawei.hms.ads.unity.UnityImageType;

// Maps UnityImageType ordinals to the case numbers used by switch statements.
public abstract class UnityImageTypeSwitchMap {
    /**
     * Sized at runtime; any ordinal not set below stays 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$huawei$hms$ads$unity$UnityImageType = new int[UnityImageType.values().length];

    static {
        // Catching NoSuchFieldError lets a missing constant be skipped instead of failing class
        // initialization.
        try {
            $SwitchMap$com$huawei$hms$ads$unity$UnityImageType[UnityImageType.ICON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huawei$hms$ads$unity$UnityImageType[UnityImageType.IMAGES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huawei$hms$ads$unity$UnityImageType[UnityImageType.CHOICESINFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
