package com.welvavia.cashrank.network;

import functions.ComposableFunction3;

public final class ThreeArgFailureTask implements Runnable {
    public final int caseIndex;
    public final ComposableFunction3 callback;

    public ThreeArgFailureTask(ComposableFunction3 composableFunction3, int i) {
        this.caseIndex = i;
        this.callback = composableFunction3;
    }

    @Override
    public final void run() {
        // Indices 0 and 1 match ThreeArgResponseTask. Any other value goes to verifyCode here but
        // to claimScratchReward there.
        switch (this.caseIndex) {
            case 0:
                ApiClient$claimDailyReward$1.dispatchFailure(this.callback);
                return;
            case 1:
                ApiClient$claimScratchReward$1.dispatchFailure(this.callback);
                return;
            default:
                ApiClient$verifyCode$1.dispatchFailure(this.callback);
                return;
        }
    }
}
