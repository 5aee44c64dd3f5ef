package app.spin;

import android.content.Context;

import app.callbacks.ContentLambda;
import app.checks.ResultChecks;
import app.continuations.Continuation;
import app.functions.CoroutineFunction2;
import app.functions.EmptyCallback;
import app.intrinsics.CoroutineSingletons;
import app.lambdas.SuspendLambda;
import app.results.Unit;
import app.state.MutableState;

import com.welvavia.cashrank.network.ApiClient;

import kotlinx.coroutines.CoroutineScope;

/**
 * A null or empty key runs onEmpty only; otherwise onLoaded runs first, then three fetches start,
 * and onEmpty is never called.
 */
public final class FetchHomeDataCoroutine extends SuspendLambda implements CoroutineFunction2 {
    public final String key;
    public final EmptyCallback onEmpty;
    public final DataCallback onLoaded;
    public final Context context;
    public final MutableState homeData;
    public final MutableState bannerData;
    public final MutableState popupData;
    public final MutableState popupExtra;

    public FetchHomeDataCoroutine(String key, EmptyCallback onEmpty, DataCallback onLoaded, Context context, MutableState homeData, MutableState bannerData, MutableState popupData, MutableState popupExtra, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.onEmpty = onEmpty;
        this.onLoaded = onLoaded;
        this.context = context;
        this.homeData = homeData;
        this.bannerData = bannerData;
        this.popupData = popupData;
        this.popupExtra = popupExtra;

    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchHomeDataCoroutine(key, onEmpty, onLoaded, this.context, homeData,
                bannerData,
                popupData,
                popupExtra, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchHomeDataCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        String key = this.key;
        Unit done;

        if (key != null) {
            if (key.length() != 0) {
                // Called before any fetch starts, so it cannot depend on their results.
                this.onLoaded.invoke();
                ApiClient apiClient = ApiClient.INSTANCE;
                // No result of these calls is used here; each gets its own state holder.
                apiClient.fetchHome(this.context, new ContentLambda(this.homeData, 7));
                apiClient.fetchBanners(this.context, new ContentLambda(this.bannerData, 8));

                // Popups need the context as well as two states, unlike the two fetches above.
                apiClient.fetchPopups(this.context, new PopupSelector(this.context, this.popupData, this.popupExtra, 0));

                done = Unit.INSTANCE;
                return done;
            }
        }
        // Reached for a null key and for ""; a blank key such as " " still takes the loaded path.
        this.onEmpty.invoke();
        done = Unit.INSTANCE;
        return done;

    }
}
