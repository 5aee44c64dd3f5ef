package app.core;

import app.anim.Anims;
import app.anim.SpringSpec;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final SpringSpec DEFAULT_SPRING = Anims.spring(0.0f, 0.0f, null, 7);
    /**
     * Must stay below DEFAULT_SPRING: tag 0 reads it during this initialization.
     */
    public static final TaggedHolder EMPTY_HOLDER = new TaggedHolder(0);
}
