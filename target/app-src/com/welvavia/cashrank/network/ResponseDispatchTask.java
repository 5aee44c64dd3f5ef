package com.welvavia.cashrank.network;

import functions.CoroutineFunction2;

import okhttp3.Response;

/**
 * caseIndex is never passed in. The constructor chosen, told apart only by parameter order, fixes
 * it.
 */
public final class ResponseDispatchTask implements Runnable {
    public final int caseIndex;
    public final CoroutineFunction2 callback;
    public final String argument;
    public final Response response;

    /**
     * Order (String, Response, callback) gives case 2, requestWithdraw.
     */
    public ResponseDispatchTask(String str, Response response, CoroutineFunction2 coroutineFunction2) {
        this.caseIndex = 2;
        this.argument = str;
        this.response = response;
        this.callback = coroutineFunction2;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                ApiClient$fetchOfferwalls$1.postResponse(this.argument, this.response, this.callback);
                return;
            case 1:
                ApiClient$fetchProfile$1.postResponse(this.argument, this.response, this.callback);
                return;
            default:
                ApiClient$requestWithdraw$1.parseWithdrawResult(this.argument, this.response, this.callback);
                return;
        }
    }

    /**
     * Order (Response, String, callback) gives case 0, fetchOfferwalls.
     */
    public ResponseDispatchTask(Response response, String str, CoroutineFunction2 coroutineFunction2) {
        this.caseIndex = 0;
        this.argument = str;
        this.response = response;
        this.callback = coroutineFunction2;
    }

    /**
     * Order (Response, callback, String) gives case 1, fetchProfile.
     */
    public ResponseDispatchTask(Response response, CoroutineFunction2 coroutineFunction2, String str) {
        this.caseIndex = 1;
        this.argument = str;
        this.response = response;
        this.callback = coroutineFunction2;
    }
}
