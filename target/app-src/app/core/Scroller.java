package app.core;

import app.anim.AnimSpec;

public interface Scroller {
    public static final Defaults DEFAULTS = Defaults.INSTANCE;

    /**
     * Returns the part of delta f past limit f3, starting from position f2.
     */
    float clampDelta(float f, float f2, float f3);

    AnimSpec getFlingDecay();
}
