/*
 * Hands a response string and a three-argument callback to one of two companion helpers, chosen by
 * case index.
 */
package com.welvavia.cashrank.network;

import kotlin.jvm.functions.Function3;

public final class ThreeArgResponseTask implements Runnable {
    public final int caseIndex;
    public final Function3 callback;
    public final String argument;

    public ThreeArgResponseTask(String str, Function3 composableFunction3, int i) {
        this.caseIndex = i;
        this.argument = str;
        this.callback = composableFunction3;
    }

    @Override
    public final void run() {
        // Only 0 selects the daily reward helper; any other value goes to the scratch reward one,
        // which matches index 1 in ThreeArgFailureTask.
        switch (this.caseIndex) {
            case 0:
                ClaimDailyRewardCallback.Companion.dispatchResponse(this.argument, this.callback);
                return;
            default:
                ClaimScratchRewardCallback.Companion.dispatchResponse(this.argument, this.callback);
                return;
        }
    }
}
