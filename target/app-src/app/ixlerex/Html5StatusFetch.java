package app.ixlerex;

import Q8.y_2;

import T.Y_2;

import android.content.Context;

import com.welvavia.cashrank.network.ApiClient;

import kotlinx.coroutines.CoroutineScope;

import listeners.Html5StatusListener;

public final class Html5StatusFetch extends X8.i_2 implements e9.e_2 {
    public final Context $context;
    public final Y_2 $onComplete;
    public final Y_2 $onError;
    public final Y_2 $onRetry;
    public final Y_2 $onSuccess;

    /**
     * All four callbacks share a type; the listener gets them in the order success, error,
     * complete, retry, and a swap compiles silently.
     */
    public Html5StatusFetch(Context context, Y_2 onSuccess,
            Y_2 onError,
            Y_2 onComplete,
            Y_2 onRetry, V8.e_2 $completion) {
        super(2, $completion);
        this.$context = context;
        this.$onSuccess = onSuccess;
        this.$onError = onError;
        this.$onComplete = onComplete;
        this.$onRetry = onRetry;
    }

    @Override
    public final V8.e_2 create(Object $result, V8.e_2 $completion) {
        return new Html5StatusFetch($context, $onSuccess, $onError, $onComplete, $onRetry,
                $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Casts the first argument to CoroutineScope and the second to V8.e_2; other types throw
        // ClassCastException.
        return ((Html5StatusFetch) create((CoroutineScope) coroutineScope, (V8.e_2) continuation)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        g9.a_2.N($result);
        // Results arrive through the listener; this method always returns y_2.a.
        ApiClient.INSTANCE.fetchHtml5Status(this.$context,
                new Html5StatusListener(this.$context, this.$onSuccess, this.$onError,
                        this.$onComplete, this.$onRetry, 1));
        return y_2.a;
    }
}
