package app.core;

import app.anim.DecaySpec;
import app.motion.MotionContext;
import app.suspend.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class ScrollDispatcher implements FlingStrategy {
    public DecaySpec scroller;
    public final MotionContext scrollContext;

    public ScrollDispatcher(DecaySpec decaySpec) {
        DefaultScrollContext defaultContext = androidx.compose.foundation.gestures.a_2.d;
        this.scroller = decaySpec;
        this.scrollContext = defaultContext;
    }

    @Override
    public final Object fling(ScrollSession session, float f, Continuation continuation) {
        // The fling always runs in the context fixed at construction, while the decay spec can be
        // swapped afterwards.
        return BuildersKt.withContext(this.scrollContext, new FlingBlock(f, this, session, null), continuation);
    }
}
