package app.ixlerex;

import Q8.y_2;

import T.Y_2;

import android.content.Context;

import app.core.IxleRexStartCallback;

import com.welvavia.cashrank.model.IxleRex;
import com.welvavia.cashrank.network.ApiClient;

import kotlinx.coroutines.CoroutineScope;

public final class IxleRexStart extends X8.i_2 implements e9.e_2 {
    public final e9.a_2 $callback;
    public final Context $context;
    public final IxleRex $game;
    public final Y_2 $onError;
    public final Y_2 $onSuccess;

    /**
     * onSuccess and onError share a type, so swapping them compiles but misroutes results.
     */
    public IxleRexStart(Context context, IxleRex game, e9.a_2 callback,
            Y_2 onSuccess,
            Y_2 onError, V8.e_2 $completion) {
        super(2, $completion);
        this.$context = context;
        this.$game = game;
        this.$callback = callback;
        this.$onSuccess = onSuccess;
        this.$onError = onError;
    }

    @Override
    public final V8.e_2 create(Object obj, V8.e_2 completion) {
        return new IxleRexStart($context, $game, $callback, $onSuccess, $onError, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Casts the first argument to CoroutineScope and the second to V8.e_2; other types throw
        // ClassCastException.
        return ((IxleRexStart) create((CoroutineScope) coroutineScope, (V8.e_2) continuation)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        g9.a_2.N(result);
        // The outcome reaches onSuccess or onError through the callback object; this method always
        // returns y_2.a. $game must not be null, since getId is called on it.
        ApiClient.INSTANCE.startIxleRex(this.$context, this.$game.getId(),
                new IxleRexStartCallback(this.$context, this.$callback, this.$onSuccess,
                        this.$onError, 4));
        return y_2.a;
    }
}
