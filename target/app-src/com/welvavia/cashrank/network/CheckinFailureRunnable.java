package com.welvavia.cashrank.network;

import functions.Function1Lambda;

/**
 * This is the failure counterpart of BodyNotifier, but its numbering differs from 3 onward: 3 is
 * fetchAdConfig here and fetchAppSettings there. An index cannot be reused between the two.
 */
public final class CheckinFailureRunnable implements Runnable {
    public final int caseIndex;
    public final Function1Lambda client;

    public CheckinFailureRunnable(Function1Lambda function1Lambda, int i) {
        this.caseIndex = i;
        this.client = function1Lambda;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                ApiClient$authenticatedGet$1.notifyFailure(this.client);
                return;
            case 1:
                ApiClient$authenticatedPost$1.notifyFailure(this.client);
                return;
            case 2:
                ApiClient$createRewardToken$1.dispatchFailure(this.client);
                return;
            case 3:
                ApiClient$fetchAdConfig$1.dispatchFailure(this.client);
                return;
            case 4:
                ApiClient$fetchAppSettings$1.dispatchFailure(this.client);
                return;
            case 5:
                ApiClient$fetchCheckinList$1.dispatchFailure(this.client);
                return;
            case 6:
                ApiClient$fetchQuizQuestion$1.postFailure(this.client);
                return;
            case 7:
                ApiClient$fetchQuizStatus$1.postFailure(this.client);
                return;
            case 8:
                ApiClient$fetchScratchStatus$1.postFailure(this.client);
                return;
            case 9:
                ApiClient$fetchSecuritySettings$1.postFailure(this.client);
                return;
            case 10:
                ApiClient$fetchSpinStatus$1.postFailure(this.client);
                return;
            case 11:
                ApiClient$fetchTicTacToeStatus$1.postFailure(this.client);
                return;
            case 12:
                ApiClient$spinNow$1.reportConnectionError(this.client);
                return;
            case 13:
                ApiClient$startIxleRex$1.reportConnectionError(this.client);
                return;
            // Every value other than 0–13 goes to updateAvatar.
            default:
                ApiClient$updateAvatar$1.reportConnectionError(this.client);
                return;
        }
    }
}
