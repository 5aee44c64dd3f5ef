/*
 * Uses a key string to choose between loading home screen data and reporting that nothing is
 * available. A null or empty key calls onEmpty and stops. Any other key calls onLoaded and then
 * hands three requests to ApiClient.INSTANCE, for home content, banners and popups, each with a
 * callback tied to its own MutableState. create copies every captured field into a fresh instance
 * for the Kotlin coroutine machinery, and invoke builds that copy and runs invokeSuspend with
 * Unit.
 */
package app.spin;

import android.content.Context;

import app.callbacks.ContentLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import com.welvavia.cashrank.network.ApiClient;

import kotlinx.coroutines.CoroutineScope;

public final class FetchHomeDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final Function0 onEmpty;
    public final Function0 onLoaded;
    public final Context context;
    public final MutableState homeData;
    public final MutableState bannerData;
    public final MutableState popupData;
    public final MutableState popupExtra;

    public FetchHomeDataCoroutine(String key, Function0 onEmpty, Function0 onLoaded, Context context, MutableState homeData, MutableState bannerData, MutableState popupData, MutableState popupExtra, Continuation continuation) {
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
        ResultKt.throwOnFailure(result);
        String key = this.key;
        Unit done;

        // Both null and a zero-length string take the onEmpty path below, while a key of a single
        // space counts as present.
        if (key != null) {
            if (key.length() != 0) {
                // onLoaded runs before any fetch starts, so it has already fired if a later fetch
                // call throws.
                this.onLoaded.invoke();
                ApiClient apiClient = ApiClient.INSTANCE;
                apiClient.fetchHome(this.context, (Function2) new ContentLambda(this.homeData, 7));
                apiClient.fetchBanners(this.context, (Function2) new ContentLambda(this.bannerData, 8));

                // Popup results go through a callback built by PopupSelectorKt.selectorCallback_
                // from the context and both popup states, not through a ContentLambda.
                apiClient.fetchPopups(this.context, PopupSelectorKt.selectorCallback_(this.context, this.popupData, this.popupExtra));

                done = Unit.INSTANCE;
                // Unit is returned directly and COROUTINE_SUSPENDED is never returned, so the
                // coroutine completes within this single call.
                return done;
            }
        }
        this.onEmpty.invoke();
        done = Unit.INSTANCE;
        return done;

    }
}
