/*
 * Passes a response body string and its okhttp Response to a two-argument callback through one of
 * three companion helpers. Each constructor sets a fixed case index, so the order of its
 * parameters alone chooses the helper.
 */
package com.welvavia.cashrank.network;

import kotlin.jvm.functions.Function2;

import okhttp3.Response;

public final class ResponseDispatchTask implements Runnable {
    public final int caseIndex;
    public final Function2 callback;
    public final String argument;
    public final Response response;

    /**
     * The order String, Response, function sets index 2, which run() reaches through default and
     * sends to the withdraw result parser.
     */
    public ResponseDispatchTask(String str, Response response, Function2 coroutineFunction2) {
        this.caseIndex = 2;
        this.argument = str;
        this.response = response;
        this.callback = coroutineFunction2;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                FetchOfferwallsCallback.Companion.postResponse(this.argument, this.response, this.callback);
                return;
            case 1:
                FetchProfileCallback.Companion.postResponse(this.argument, this.response, this.callback);
                return;
            default:
                RequestWithdrawCallback.Companion.parseWithdrawResult(this.argument, this.response, this.callback);
                return;
        }
    }

    /**
     * The order Response, String, function sets index 0, the offerwalls route.
     */
    public ResponseDispatchTask(Response response, String str, Function2 coroutineFunction2) {
        this.caseIndex = 0;
        this.argument = str;
        this.response = response;
        this.callback = coroutineFunction2;
    }

    /**
     * The order Response, function, String sets index 1, the profile route.
     */
    public ResponseDispatchTask(Response response, Function2 coroutineFunction2, String str) {
        this.caseIndex = 1;
        this.argument = str;
        this.response = response;
        this.callback = coroutineFunction2;
    }
}
