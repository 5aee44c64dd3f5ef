/*
 * Reports a failure to a three-argument callback through one of three companion helpers, chosen by
 * the case index.
 */
package com.welvavia.cashrank.network;

import kotlin.jvm.functions.Function3;

public final class ThreeArgFailureTask implements Runnable {
    /**
     * 0 picks the daily reward helper and 1 the scratch reward helper; every other value,
     * negatives included, goes to the verify code helper.
     */
    public final int caseIndex;
    public final Function3 callback;

    public ThreeArgFailureTask(Function3 composableFunction3, int i) {
        this.caseIndex = i;
        this.callback = composableFunction3;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                ClaimDailyRewardCallback.Companion.dispatchFailure(this.callback);
                return;
            case 1:
                ClaimScratchRewardCallback.Companion.dispatchFailure(this.callback);
                return;
            default:
                VerifyCodeCallback.Companion.handleFailure(this.callback);
                return;
        }
    }
}
