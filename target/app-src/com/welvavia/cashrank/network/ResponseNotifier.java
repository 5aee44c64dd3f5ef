package com.welvavia.cashrank.network;

import functions.CoroutineFunction2;

/**
 * Forwards a body string to a handler picked by caseIndex. This table matches ErrorDispatchTask
 * only for 0–9. From 10 on they diverge (fetchPopups here, fetchOfferwalls there).
 */
public final class ResponseNotifier implements Runnable {
    public final int caseIndex;
    public final CoroutineFunction2 callback;
    public final String argument;

    public ResponseNotifier(String str, CoroutineFunction2 coroutineFunction2, int i) {
        this.caseIndex = i;
        this.argument = str;
        this.callback = coroutineFunction2;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                ApiClient$claimQuizReward$1.dispatchResponse(this.argument, this.callback);
                return;
            case 1:
                ApiClient$claimTicTacToeReward$1.dispatchResponse(this.argument, this.callback);
                return;
            case 2:
                ApiClient$claimVideoAd$1.dispatchResponse(this.argument, this.callback);
                return;
            case 3:
                ApiClient$fetchAdProviders$1.dispatchResponse(this.argument, this.callback);
                return;
            case 4:
                ApiClient$fetchAvatars$1.dispatchResponse(this.argument, this.callback);
                return;
            case 5:
                ApiClient$fetchBanners$1.dispatchResponse(this.argument, this.callback);
                return;
            case 6:
                ApiClient$fetchHome$1.dispatchResponse(this.argument, this.callback);
                return;
            case 7:
                ApiClient$fetchHtml5Games$1.dispatchResponse(this.argument, this.callback);
                return;
            case 8:
                ApiClient$fetchHtml5Status$1.dispatchResponse(this.argument, this.callback);
                return;
            case 9:
                ApiClient$fetchLeaderboard$1.dispatchResponse(this.argument, this.callback);
                return;
            case 10:
                ApiClient$fetchPopups$1.postResponse(this.argument, this.callback);
                return;
            case 11:
                ApiClient$fetchSpinRewards$1.postResponse(this.argument, this.callback);
                return;
            case 12:
                ApiClient$fetchTransactions$1.parseTransactions(this.argument, this.callback);
                return;
            case 13:
                ApiClient$fetchWithdrawHistory$1.parseWithdrawHistory(this.argument, this.callback);
                return;
            case 14:
                ApiClient$fetchWithdrawMethods$1.parseWithdrawMethods(this.argument, this.callback);
                return;
            // Every value other than 0–14 goes to finishIxleRex.
            default:
                ApiClient$finishIxleRex$1.parseFinishResult(this.argument, this.callback);
                return;
        }
    }
}
