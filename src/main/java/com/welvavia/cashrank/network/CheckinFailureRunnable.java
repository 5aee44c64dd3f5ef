/*
 * Reports a failed call to a one-argument callback and carries no payload of its own. The case
 * index fixed in the constructor picks the route. Cases 0 and 1 invoke the function with null, and
 * every other case passes the function to a companion helper for one endpoint.
 */
package com.welvavia.cashrank.network;

import kotlin.jvm.functions.Function1;

public final class CheckinFailureRunnable implements Runnable {
    /**
     * Values 0 to 13 each have a branch; any other value, including negatives, goes to the avatar
     * update helper in the default branch.
     */
    public final int caseIndex;
    public final Function1 client;

    public CheckinFailureRunnable(Function1 function1Lambda, int i) {
        this.caseIndex = i;
        this.client = function1Lambda;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                // Null is passed as the result because this task holds no response text; case 1
                // does exactly the same.
                this.client.invoke(null);
                return;
            case 1:
                this.client.invoke(null);
                return;
            case 2:
                CreateRewardTokenCallback.Companion.dispatchFailure(this.client);
                return;
            case 3:
                FetchAdConfigCallback.Companion.dispatchFailure(this.client);
                return;
            case 4:
                FetchAppSettingsCallback.Companion.dispatchFailure(this.client);
                return;
            case 5:
                FetchCheckinListCallback.Companion.dispatchFailure(this.client);
                return;
            case 6:
                FetchQuizQuestionCallback.Companion.postFailure(this.client);
                return;
            case 7:
                FetchQuizStatusCallback.Companion.postFailure(this.client);
                return;
            case 8:
                FetchScratchStatusCallback.Companion.postFailure(this.client);
                return;
            case 9:
                FetchSecuritySettingsCallback.Companion.postFailure(this.client);
                return;
            case 10:
                FetchSpinStatusCallback.Companion.postFailure(this.client);
                return;
            case 11:
                FetchTicTacToeStatusCallback.Companion.postFailure(this.client);
                return;
            case 12:
                SpinNowCallback.Companion.reportConnectionError(this.client);
                return;
            case 13:
                StartIxleRexCallback.Companion.reportConnectionError(this.client);
                return;
            default:
                UpdateAvatarCallback.Companion.reportConnectionError(this.client);
                return;
        }
    }
}
