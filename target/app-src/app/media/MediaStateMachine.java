package app.media;

import com.huawei.hms.ads.d1_2;

/**
 * Every read and write of state goes through lock. Separate calls such as isNotState then
 * switchToState are not atomic together.
 */
public final class MediaStateMachine {
    /**
     * Writing this field directly bypasses both the lock and the END rule.
     */
    public PlayerState state = PlayerState.IDLE;
    public final byte[] lock = new byte[0];

    public final boolean isActive() {
        synchronized (this.lock) {
            boolean bl;
            // Depends on PlayerState ordinal order: ordinals 5–8 count as active. Reordering the
            // enum changes this result, and any ordinal outside 5–8 is inactive.
            switch (this.state.ordinal()) {
                case 5: 
                case 6: 
                case 7: 
                case 8: {
                    bl = true;
                    break;
                }
                case 0: 
                case 1: 
                case 2: 
                case 3: 
                case 4: {
                    bl = false;
                    break;
                }
                default: {
                    bl = false;
                }
            }
            return bl;
        }
    }

    public final boolean isNotState(PlayerState playerState) {
        return !this.isState(playerState);
    }

    public final boolean isState(PlayerState playerState) {
        synchronized (this.lock) {
            boolean bl;
            if (this.state == playerState) {
                bl = true;
                return bl;
            }
            bl = false;
            return bl;
        }
    }

    public final void switchToState(PlayerState playerState) {
        byte[] byArray = this.lock;
        synchronized (byArray) {
            // Once ended, the state no longer changes.
            if (this.state != PlayerState.END) {
                // The state is logged and assigned even when it equals the current state.
                d1_2.h("MediaState", "switchToState: %s", playerState);
                this.state = playerState;
            }
            return;
        }
    }

    // Only acquires and releases the lock.
    public final void awaitLock() {
        // Returns only after any thread inside a synchronized block on lock has left it.
        synchronized (this.lock) {
            return;
        }
    }

    @Override
    public final String toString() {
        byte[] byArray = this.lock;
        synchronized (byArray) {
            return this.state.toString();
        }
    }
}
