package com.welvavia.cashrank.network;

import functions.ComposableFunction3;

public final class ThreeArgResponseTask implements Runnable {
    public final int caseIndex;
    public final ComposableFunction3 callback;
    public final String argument;

    public ThreeArgResponseTask(String str, ComposableFunction3 composableFunction3, int i) {
        this.caseIndex = i;
        this.argument = str;
        this.callback = composableFunction3;
    }

    @Override
    public final void run() {
        // Index 0 selects claimDailyReward. Every other value, not just 1, goes to
        // claimScratchReward.
        switch (this.caseIndex) {
            case 0:
                ApiClient$claimDailyReward$1.dispatchResponse(this.argument, this.callback);
                return;
            default:
                ApiClient$claimScratchReward$1.dispatchResponse(this.argument, this.callback);
                return;
        }
    }
}
