/*
 * Starts the three network reads behind the profile data and returns without waiting for any of
 * them. Each request is a GET built by ApiClient.INSTANCE.get for a fixed path: /profile,
 * /refer-settings and /referral/tasks. Each is handed to OkHttp's enqueue, so responses arrive
 * later on OkHttp's own threads in no guaranteed order. They are handled by callback objects that
 * receive the Handler and the MutableState fields they fill. create and invoke follow the usual
 * SuspendLambda pattern of copying the captured fields and running invokeSuspend once.
 */
package app.spin;

import android.content.Context;
import android.os.Handler;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.requests.TaskCallback;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import com.google.android.gms.internal.ads.mc;
import com.google.android.gms.internal.ads.yd;
import com.welvavia.cashrank.network.ApiClient;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

public final class LoadProfileDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Handler handler;
    public final MutableState profileState;
    public final MutableState balanceState;
    public final MutableState settingsState;
    public final MutableState referState;
    public final MutableState tasksState;
    public final MutableState extraState;


    public LoadProfileDataCoroutine(Context context, Handler handler, MutableState profileState, MutableState balanceState, MutableState settingsState, MutableState referState, MutableState tasksState, MutableState extraState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.handler = handler;
        this.profileState = profileState;
        this.balanceState = balanceState;
        this.settingsState = settingsState;
        this.referState = referState;
        this.tasksState = tasksState;
        this.extraState = extraState;

    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadProfileDataCoroutine(this.context, this.handler, this.profileState, this.balanceState, this.settingsState, this.referState, this.tasksState, this.extraState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadProfileDataCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ApiClient apiClient = ApiClient.INSTANCE;
        OkHttpClient okHttpClient = apiClient.client();
        Context context = this.context;
        okhttp3.Request request = apiClient.get(context, "/profile");
        Handler handler = this.handler;
        MutableState state = this.profileState;
        MutableState state2 = balanceState;
        // profileState is passed to both the /profile callback and the /refer-settings callback,
        // so either response may touch it. The profile callback also receives balanceState and
        // settingsState.
        okHttpClient.newCall(request).enqueue(new mc(handler, state, state2, settingsState));

        apiClient.client().newCall(apiClient.get(context, "/refer-settings")).enqueue(new yd(handler, state, context, referState));

        // The tasks request is the only one that goes to a TaskCallback, which gets tasksState and
        // extraState but not profileState.
        apiClient.client().newCall(apiClient.get(context, "/referral/tasks")).enqueue(new TaskCallback(handler, tasksState, extraState, 18));

        // Unit is returned as soon as the three calls are queued, so the outcome of each request
        // is seen only in its callback.
        return Unit.INSTANCE;
    }
}
