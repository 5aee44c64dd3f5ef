/*
 * Coroutine body that starts an HTML5 status request through the shared ApiClient and leaves
 * result handling to an Html5StatusListener. The four MutableState holders captured at
 * construction are passed on unchanged, so the listener, not this class, writes the outcome that
 * observers of those states see. The create method re-captures the same context and states for
 * each new completion, and invoke runs the body straight away.
 */
package app.ixlerex;

import Q8.y_2;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.welvavia.cashrank.network.ApiClient;

import kotlinx.coroutines.CoroutineScope;

import listeners.Html5StatusListener;

public final class Html5StatusFetch extends SuspendLambda implements e9.e_2 {
    public final Context $context;
    /**
     * These states are never read or written here; they are forwarded to the listener.
     */
    public final MutableState $onComplete;
    public final MutableState $onError;
    public final MutableState $onRetry;
    public final MutableState $onSuccess;

    public Html5StatusFetch(Context context, MutableState onSuccess,
            MutableState onError,
            MutableState onComplete,
            MutableState onRetry, Continuation $completion) {
        super(2, $completion);
        this.$context = context;
        this.$onSuccess = onSuccess;
        this.$onError = onError;
        this.$onComplete = onComplete;
        this.$onRetry = onRetry;
    }

    @Override
    public final Continuation create(Object $result, Continuation $completion) {
        return new Html5StatusFetch($context, $onSuccess, $onError, $onComplete, $onRetry,
                $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Casts the first argument to CoroutineScope and the second to Continuation; other types throw
        // ClassCastException.
        return ((Html5StatusFetch) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failed resume value before any request is started.
        ResultKt.throwOnFailure($result);
        // The body does not wait on a result: it returns y_2.a right after this call, and any
        // outcome reaches the states only through the listener.
        ApiClient.INSTANCE.fetchHtml5Status(this.$context,
                new Html5StatusListener(this.$context, this.$onSuccess, this.$onError,
                        this.$onComplete, this.$onRetry, 1));
        return y_2.a;
    }
}
