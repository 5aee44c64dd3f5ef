/*
 * Delivers one string to a one-argument callback, choosing the route by a case index fixed at
 * construction. Cases 0 and 1 call the Function1 directly with the string. The other cases hand
 * the function and the string to a companion helper for a specific endpoint.
 */
package com.welvavia.cashrank.network;

import kotlin.jvm.functions.Function1;

public final class BodyNotifier implements Runnable {
    /**
     * Set once by either constructor and read only in run() to pick the branch.
     */
    public final int caseIndex;
    public final String argument;
    public final Function1 client;

    /**
     * Takes the function first; the overload below takes the string first and stores the same
     * three fields, so callers differ only in argument order.
     */
    public BodyNotifier(Function1 function1Lambda, String str, int i) {
        this.caseIndex = i;
        this.client = function1Lambda;
        this.argument = str;
    }

    @Override
    public final void run() {
        // Cases 0 and 1 do the same thing: each invokes the function directly with the stored
        // string.
        switch (this.caseIndex) {
            case 0:
                this.client.invoke(this.argument);
                return;
            case 1:
                this.client.invoke(this.argument);
                return;
            case 2:
                CreateRewardTokenCallback.Companion.dispatchResponse(this.client, this.argument);
                return;
            case 3:
                FetchAppSettingsCallback.Companion.dispatchResponse(this.client, this.argument);
                return;
            case 4:
                FetchQuizQuestionCallback.Companion.postResponse(this.client, this.argument);
                return;
            case 5:
                FetchQuizStatusCallback.Companion.postResponse(this.client, this.argument);
                return;
            case 6:
                FetchScratchStatusCallback.Companion.postResponse(this.client, this.argument);
                return;
            case 7:
                FetchSecuritySettingsCallback.Companion.postResponse(this.client, this.argument);
                return;
            case 8:
                FetchSpinStatusCallback.Companion.postResponse(this.client, this.argument);
                return;
            case 9:
                FetchTicTacToeStatusCallback.Companion.postResponse(this.client, this.argument);
                return;
            case 10:
                // Case 10 and the default pass the string before the function, while cases 2 to 9
                // pass the function first.
                SpinNowCallback.Companion.parseSpinResult(this.argument, this.client);
                return;
            // Every value other than 0–10, including negative ones, goes to the startIxleRex
            // handler.
            default:
                StartIxleRexCallback.Companion.parseSessionId(this.argument, this.client);
                return;
        }
    }

    public BodyNotifier(String str, Function1 function1Lambda, int i) {
        this.caseIndex = i;
        this.argument = str;
        this.client = function1Lambda;
    }
}
