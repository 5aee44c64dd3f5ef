package com.welvavia.cashrank.network;

import functions.Function1Lambda;

/**
 * A single Runnable that forwards a body string to one of several handlers. caseIndex picks the
 * handler, so callers must use this class's own numbering.
 */
public final class BodyNotifier implements Runnable {
    public final int caseIndex;
    public final String argument;
    public final Function1Lambda client;

    /**
     * Both constructors set the same three fields and differ only in argument order.
     */
    public BodyNotifier(Function1Lambda function1Lambda, String str, int i) {
        this.caseIndex = i;
        this.client = function1Lambda;
        this.argument = str;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                ApiClient$authenticatedGet$1.notifyResponse(this.client, this.argument);
                return;
            case 1:
                ApiClient$authenticatedPost$1.notifyResponse(this.client, this.argument);
                return;
            case 2:
                ApiClient$createRewardToken$1.dispatchResponse(this.client, this.argument);
                return;
            case 3:
                ApiClient$fetchAppSettings$1.dispatchResponse(this.client, this.argument);
                return;
            case 4:
                ApiClient$fetchQuizQuestion$1.postResponse(this.client, this.argument);
                return;
            case 5:
                ApiClient$fetchQuizStatus$1.postResponse(this.client, this.argument);
                return;
            case 6:
                ApiClient$fetchScratchStatus$1.postResponse(this.client, this.argument);
                return;
            case 7:
                ApiClient$fetchSecuritySettings$1.postResponse(this.client, this.argument);
                return;
            case 8:
                ApiClient$fetchSpinStatus$1.postResponse(this.client, this.argument);
                return;
            case 9:
                ApiClient$fetchTicTacToeStatus$1.postResponse(this.client, this.argument);
                return;
            case 10:
                ApiClient$spinNow$1.parseSpinResult(this.client, this.argument);
                return;
            // Every value other than 0–10, including negative ones, goes to the startIxleRex
            // handler.
            default:
                ApiClient$startIxleRex$1.parseSessionId(this.client, this.argument);
                return;
        }
    }

    public BodyNotifier(String str, Function1Lambda function1Lambda, int i) {
        this.caseIndex = i;
        this.argument = str;
        this.client = function1Lambda;
    }
}
