/*
 * Coroutine body that asks the shared ApiClient to start the given IxleRex game and passes the
 * result handling to an IxleRexStartCallback. The callback receives the context, the Function0 and
 * both MutableState holders, so any success, error or follow-up action happens there. The create
 * method rebuilds the lambda with the same captured values for each completion, and invoke runs it
 * at once.
 */
package app.ixlerex;

import Q8.y_2;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;

import app.core.IxleRexStartCallback;

import com.welvavia.cashrank.model.IxleRex;
import com.welvavia.cashrank.network.ApiClient;

import kotlinx.coroutines.CoroutineScope;

public final class IxleRexStart extends SuspendLambda implements e9.e_2 {
    /**
     * Not called in this class; it is forwarded to IxleRexStartCallback.
     */
    public final Function0 $callback;
    public final Context $context;
    public final IxleRex $game;
    public final MutableState $onError;
    public final MutableState $onSuccess;

    public IxleRexStart(Context context, IxleRex game, Function0 callback,
            MutableState onSuccess,
            MutableState onError, Continuation $completion) {
        super(2, $completion);
        this.$context = context;
        this.$game = game;
        this.$callback = callback;
        this.$onSuccess = onSuccess;
        this.$onError = onError;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new IxleRexStart($context, $game, $callback, $onSuccess, $onError, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Casts the first argument to CoroutineScope and the second to Continuation; other types throw
        // ClassCastException.
        return ((IxleRexStart) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, so no start request is sent.
        ResultKt.throwOnFailure(result);
        // Only the game's id is sent, and $game must be non-null or getId throws
        // NullPointerException before any request. The body returns y_2.a without waiting for the
        // response.
        ApiClient.INSTANCE.startIxleRex(this.$context, this.$game.getId(),
                new IxleRexStartCallback(this.$context, this.$callback, this.$onSuccess,
                        this.$onError, 4));
        return y_2.a;
    }
}
