package com.welvavia.cashrank.network;

import functions.CoroutineFunction2;

/**
 * The failure dispatcher for the same callback type as ResponseNotifier. Indices 0–9 name the same
 * handlers in both, but later ones do not, so callers must pass the index for this table.
 */
public final class ErrorDispatchTask implements Runnable {
    public final int caseIndex;
    public final CoroutineFunction2 callback;

    public ErrorDispatchTask(CoroutineFunction2 coroutineFunction2, int i) {
        this.caseIndex = i;
        this.callback = coroutineFunction2;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                ApiClient$claimQuizReward$1.dispatchFailure(this.callback);
                return;
            case 1:
                ApiClient$claimTicTacToeReward$1.dispatchFailure(this.callback);
                return;
            case 2:
                ApiClient$claimVideoAd$1.dispatchFailure(this.callback);
                return;
            case 3:
                ApiClient$fetchAdProviders$1.dispatchFailure(this.callback);
                return;
            case 4:
                ApiClient$fetchAvatars$1.dispatchFailure(this.callback);
                return;
            case 5:
                ApiClient$fetchBanners$1.dispatchFailure(this.callback);
                return;
            case 6:
                ApiClient$fetchHome$1.dispatchFailure(this.callback);
                return;
            case 7:
                ApiClient$fetchHtml5Games$1.dispatchFailure(this.callback);
                return;
            case 8:
                ApiClient$fetchHtml5Status$1.dispatchFailure(this.callback);
                return;
            case 9:
                ApiClient$fetchLeaderboard$1.dispatchFailure(this.callback);
                return;
            case 10:
                ApiClient$fetchOfferwalls$1.postFailure(this.callback);
                return;
            case 11:
                ApiClient$fetchPopups$1.postFailure(this.callback);
                return;
            case 12:
                ApiClient$fetchProfile$1.postFailure(this.callback);
                return;
            case 13:
                ApiClient$fetchSpinRewards$1.postFailure(this.callback);
                return;
            case 14:
                ApiClient$fetchTransactions$1.reportConnectionError(this.callback);
                return;
            case 15:
                ApiClient$fetchWithdrawHistory$1.reportConnectionError(this.callback);
                return;
            case 16:
                ApiClient$fetchWithdrawMethods$1.reportConnectionError(this.callback);
                return;
            case 17:
                ApiClient$finishIxleRex$1.reportConnectionError(this.callback);
                return;
            // Every value other than 0–17 goes to requestWithdraw.
            default:
                ApiClient$requestWithdraw$1.reportConnectionError(this.callback);
                return;
        }
    }
}
