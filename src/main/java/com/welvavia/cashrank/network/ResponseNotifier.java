/*
 * Delivers a response string to a two-argument callback by routing it to a companion helper picked
 * by a case index set at construction. Every branch passes the string first and the callback
 * second, and no branch calls the callback directly. Cases 0 to 9 use dispatchResponse helpers,
 * cases 10 and 11 use postResponse, and cases 12 to 14 use endpoint-specific parsers.
 */
package com.welvavia.cashrank.network;

import kotlin.jvm.functions.Function2;

public final class ResponseNotifier implements Runnable {
    /**
     * Not checked in the constructor; only run() gives an index its meaning.
     */
    public final int caseIndex;
    public final Function2 callback;
    public final String argument;

    public ResponseNotifier(String str, Function2 coroutineFunction2, int i) {
        this.caseIndex = i;
        this.argument = str;
        this.callback = coroutineFunction2;
    }

    @Override
    public final void run() {
        // Past index 9 the numbering differs from ErrorDispatchTask. For example, index 10 here
        // goes to the popups helper, while index 10 there invokes the callback with false.
        // Transactions is 12 here but 14 there.
        switch (this.caseIndex) {
            case 0:
                ClaimQuizRewardCallback.Companion.dispatchResponse(this.argument, this.callback);
                return;
            case 1:
                ClaimTicTacToeRewardCallback.Companion.dispatchResponse(this.argument, this.callback);
                return;
            case 2:
                ClaimVideoAdCallback.Companion.dispatchResponse(this.argument, this.callback);
                return;
            case 3:
                FetchAdProvidersCallback.Companion.dispatchResponse(this.argument, this.callback);
                return;
            case 4:
                FetchAvatarsCallback.Companion.dispatchResponse(this.argument, this.callback);
                return;
            case 5:
                FetchBannersCallback.Companion.dispatchResponse(this.argument, this.callback);
                return;
            case 6:
                FetchHomeCallback.Companion.dispatchResponse(this.argument, this.callback);
                return;
            case 7:
                FetchHtml5GamesCallback.Companion.dispatchResponse(this.argument, this.callback);
                return;
            case 8:
                FetchHtml5StatusCallback.Companion.dispatchResponse(this.argument, this.callback);
                return;
            case 9:
                FetchLeaderboardCallback.Companion.dispatchResponse(this.argument, this.callback);
                return;
            case 10:
                FetchPopupsCallback.Companion.postResponse(this.argument, this.callback);
                return;
            case 11:
                FetchSpinRewardsCallback.Companion.postResponse(this.argument, this.callback);
                return;
            case 12:
                FetchTransactionsCallback.Companion.parseTransactions(this.argument, this.callback);
                return;
            case 13:
                FetchWithdrawHistoryCallback.Companion.parseWithdrawHistory(this.argument, this.callback);
                return;
            case 14:
                FetchWithdrawMethodsCallback.Companion.parseWithdrawMethods(this.argument, this.callback);
                return;
            // Every value other than 0–14 goes to finishIxleRex.
            default:
                FinishIxleRexCallback.Companion.parseFinishResult(this.argument, this.callback);
                return;
        }
    }
}
