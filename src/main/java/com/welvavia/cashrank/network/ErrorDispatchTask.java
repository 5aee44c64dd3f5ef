/*
 * Delivers a failure to a two-argument callback, selected by a case index set at construction.
 * Most cases pass the callback to a companion helper for one endpoint, while cases 10, 11 and 13
 * call it directly. No response data is held, so each branch works from the callback alone.
 */
package com.welvavia.cashrank.network;

import kotlin.jvm.functions.Function2;

public final class ErrorDispatchTask implements Runnable {
    /**
     * Read only in run(); values 0 to 17 have their own branch, and any other value, including
     * negatives, reaches the withdraw request helper.
     */
    public final int caseIndex;
    public final Function2 callback;

    public ErrorDispatchTask(Function2 coroutineFunction2, int i) {
        this.caseIndex = i;
        this.callback = coroutineFunction2;
    }

    @Override
    public final void run() {
        // Indexes 0 to 9 name the same endpoints, in the same order, as indexes 0 to 9 of
        // ResponseNotifier, so a failure and a success for one call can share an index.
        switch (this.caseIndex) {
            case 0:
                ClaimQuizRewardCallback.Companion.dispatchFailure(this.callback);
                return;
            case 1:
                ClaimTicTacToeRewardCallback.Companion.dispatchFailure(this.callback);
                return;
            case 2:
                ClaimVideoAdCallback.Companion.dispatchFailure(this.callback);
                return;
            case 3:
                FetchAdProvidersCallback.Companion.dispatchFailure(this.callback);
                return;
            case 4:
                FetchAvatarsCallback.Companion.dispatchFailure(this.callback);
                return;
            case 5:
                FetchBannersCallback.Companion.dispatchFailure(this.callback);
                return;
            case 6:
                FetchHomeCallback.Companion.dispatchFailure(this.callback);
                return;
            case 7:
                FetchHtml5GamesCallback.Companion.dispatchFailure(this.callback);
                return;
            case 8:
                FetchHtml5StatusCallback.Companion.dispatchFailure(this.callback);
                return;
            case 9:
                FetchLeaderboardCallback.Companion.dispatchFailure(this.callback);
                return;
            case 10:
                // Signals failure with false in the first slot and null in the second, unlike
                // cases 11 and 13.
                this.callback.invoke(false, null);
                return;
            case 11:
                // Passes null as the result and a fixed message as the error; case 13 does exactly
                // the same.
                this.callback.invoke(null, "Connection Error");
                return;
            case 12:
                FetchProfileCallback.Companion.postFailure(this.callback);
                return;
            case 13:
                this.callback.invoke(null, "Connection Error");
                return;
            case 14:
                FetchTransactionsCallback.Companion.reportConnectionError(this.callback);
                return;
            case 15:
                FetchWithdrawHistoryCallback.Companion.reportConnectionError(this.callback);
                return;
            case 16:
                FetchWithdrawMethodsCallback.Companion.reportConnectionError(this.callback);
                return;
            case 17:
                FinishIxleRexCallback.Companion.reportConnectionError(this.callback);
                return;
            default:
                RequestWithdrawCallback.Companion.reportConnectionError(this.callback);
                return;
        }
    }
}
