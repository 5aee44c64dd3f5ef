/*
 * Bundles many small unrelated jobs into one Runnable, where the integer type picks which branch
 * of run() executes, so a single class can be posted to any executor or handler. Each instance
 * carries two untyped slots, payload and target. Their real classes depend on type and are cast
 * inside the matching branch, so passing the wrong objects for a type fails with
 * ClassCastException only when the task runs. The branches cover activity recreation, list-diff
 * commits, ad loading and placement setup, bound-service connection and timeouts, Google API
 * client connection and sign-in results, work results, and a serial executor's worker loop. For
 * type 19, payload also holds the task currently being run, which toString reports.
 */
package app.runner;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;
import com.huawei.hms.ads.C2_2;
import com.huawei.hms.ads.G2_2;
import com.huawei.hms.ads.d1_2;
import com.huawei.hms.ads.e3_2;
import com.huawei.hms.ads.f3_2;
import com.huawei.hms.ads.instreamad.InstreamAd;
import com.huawei.hms.ads.instreamad.InstreamAdLoadListener;
import com.huawei.hms.ads.instreamad.InstreamView;
import com.huawei.hms.ads.j2_2;
import com.huawei.hms.ads.l0_2;
import com.huawei.hms.ads.r1_2;
import com.huawei.hms.ads.reward.OnMetadataChangedListener;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdListener;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.v1_2;
import com.huawei.hms.ads.x1_2;
import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.h_2;
import com.huawei.openalliance.ad.inter.data.j_2;
import com.huawei.openalliance.ad.inter.data.k;
import com.huawei.openalliance.ad.inter.data.l_2;
import com.huawei.openalliance.ad.media.MediaPlayerAgent;
import com.huawei.openalliance.ad.msgnotify.NotifyCallback;
import com.huawei.openalliance.ad.views.PPSLabelView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Level;

import app.compat.ViewAnimationHelper;
import app.compat.ViewHelper;
import app.ads4.PreSplashRequest;
import app.ads4.InstreamRequest;
import app.ads4.RewardRequest;
import app.broadcast.ApiException;
import app.media.PlayerState;
import app.teltator.AdEventReporter;
import app.ui.imagetype.LabelImageTask;

import ads.runtime.AdUtils;
import ads.runtime.ConfigSerializer;
import ads.runtime.DeviceInfoUtils;
import ads.ui.ImpressionTracker;
import ads.ui.LabelPresenter;
import ads.ui.PlacementUtils;

import workspec.WorkResult;
import continuation.ContinuationAdapter;
import future.ListenableFuture;
import typeface.TypefaceTarget;
import tracking.ConnectionTracker;
import crypto.RewardEncryptor;
import reward.RewardLoadHolder;
import listdiff.ListListener;
import listdiff.ListSwapState;
import listdiff.ObservableList;
import state.PlaybackState;
import signal.SignalBuilder;
import ads.AdType;
import function.Consumer;
import rpc.BoundServiceClient;
import rpc.ConnectTimeoutTask;
import rpc.PendingRequest;
import client.GmsClient;
import apiclient.ApiCallbackHolder;
import apiclient.ClientKey;
import apiclient.ClientRegistry;
import apiclient.ConnectionHolder;
import dispatch.BundleDispatcher;
import worker.WorkerResultRunnable;
import sequential.SerialExecutor;
import scheduling.WorkManagerTask;
import constraints.SignalListener;
import dialogs.AdDialogPresenter;
import trackers.TrackedProvider;
import signals.SignalsCallback;

import org.json.JSONObject;

/**
 * The type and target of an instance are fixed at construction. Only payload can change
 * afterwards.
 */
public final class TaskRunnable implements Runnable {
    // Selects which task run() performs.
    public final int type;
    /**
     * Not final because the type-19 worker loop stores each polled task here while it runs and
     * clears it afterwards.
     */
    public Object payload;
    /**
     * The object the task acts on. For type 19 it is the SerialExecutor whose queue is drained.
     */
    public final Object target;

    /**
     * Takes arguments in the order type, payload, target. The four-argument constructor below
     * takes target before payload.
     */
    public TaskRunnable(int type, Object payload, Object target) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fails a request that got no response in time. The request is looked up by its id, so if the
     * entry was already removed, the lookup returns null and nothing else happens.
     */
    private void handleTimeout() {
        BoundServiceClient client = (BoundServiceClient) payload;
        int callbackId = ((PendingRequest) target).requestId;

        // Holding the client's lock makes the lookup and removal one step with respect to any
        // other code that synchronizes on the same client.
        synchronized (client) {
            PendingRequest request = (PendingRequest) client.pendingRequests.get(callbackId);
            if (request != null) {
                client.pendingRequests.remove(callbackId);
                request.fail(new ApiException("Timed out waiting for response", null));
                // Runs only when a request was actually removed, so each finished request is
                // counted once here.
                client.onRequestFinished();
            }
        }
    }

    /**
     * An Error thrown by a queued task skips drainQueue's reset to state 1 (IDLE), which would
     * leave the executor marked RUNNING forever and make every later drainQueue return at once.
     * This method resets the state under the queue lock, then rethrows.
     */
    private void runSafely() {
        try {
            drainQueue();
        } catch (Error error) {
            synchronized (((SerialExecutor) target).queue) {
                ((SerialExecutor) target).workerRunningState = 1;
            }
            throw error;
        }
    }

    /**
     * The worker loop. On its first pass it claims the executor under the queue lock: it returns
     * if state is 4 (RUNNING), otherwise it bumps workerRunCount and sets state 4. Each later pass
     * polls one task under the lock, and the task then runs outside the lock.
     */
    public void drainQueue() {
        // Collects interrupt flags that Thread.interrupted() clears before each task, so one
        // task's interrupt does not leak into the next. The flag is restored once at the end.
        boolean wasInterrupted = false;
        // Ensures the claim and the workerRunCount increment happen only once per call, not on
        // every loop pass.
        boolean ownsLoop = false;
        try {
            while (true) {
                synchronized (((SerialExecutor) target).queue) {
                    if (!ownsLoop) {
                        SerialExecutor executor = (SerialExecutor) target;
                        // State 4 means a worker is already running.
                        if (executor.workerRunningState == 4) {
                            return;
                        }
                        executor.workerRunCount++;
                        executor.workerRunningState = 4;
                        ownsLoop = true;
                    }

                    // The polled task is kept in payload so that toString can show it while it
                    // runs.
                    payload = (Runnable) ((SerialExecutor) target).queue.poll();
                    // An empty queue sets the state back to IDLE within the same critical section
                    // as the poll, so an enqueuer holding the same lock never sees RUNNING after
                    // the loop has decided to stop.
                    if (payload == null) {
                        ((SerialExecutor) target).workerRunningState = 1;
                        return;
                    }
                }

                // Reading and clearing the flag before each task gives every task a clear
                // interrupt status. The OR keeps any interrupt seen so far.
                wasInterrupted |= Thread.interrupted();
                try {
                    ((Runnable) payload).run();
                } catch (RuntimeException exception) {
                    SerialExecutor.log.log(
                        Level.SEVERE,
                        "Exception while executing runnable " + payload,
                        exception
                    );
                } finally {
                    // Clearing payload makes toString fall back to printing the executor state
                    // between tasks.
                    payload = null;
                }
            }
        } finally {
            // Re-sets the interrupt flag that was cleared during the loop, so callers further up
            // still see it.
            if (wasInterrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch (type) {
            // Records the target activity as the one currently being recreated on the lifecycle
            // callbacks object.
            case 0:
                ((RecreationCallbacks) payload).currentlyRecreatingActivity = target;
                break;
            // Removes the recreation callbacks from the application so they stop receiving
            // lifecycle events.
            case 1:
                ((Application) target).unregisterActivityLifecycleCallbacks((RecreationCallbacks) payload);
                break;
            // Stops an activity by reflection on the activity thread object, with payload as the
            // activity token.
            case 2:
                try {
                    Method performStopWithReason = RecreationHelper.performStopWithReason;
                    Object token = payload;
                    Object activityThread = target;
                    // Prefers the stop method that takes a reason string. Without it, the
                    // three-argument variant is used instead.
                    if (performStopWithReason != null) {
                        performStopWithReason.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreationHelper.performStop.invoke(activityThread, token, Boolean.FALSE);
                    }
                } catch (RuntimeException exception) {
                    // Only an exception of exactly the RuntimeException class whose message starts
                    // with "Unable to stop" is rethrown. Subclasses, other messages and every
                    // other Throwable are swallowed.
                    if (exception.getClass() == RuntimeException.class
                        && exception.getMessage() != null
                        && exception.getMessage().startsWith("Unable to stop")) {
                        throw exception;
                    }
                } catch (Throwable throwable) {
                    // Other reflection failures are ignored.
                }
                break;
            // Commits a diff result only if its generation equals maxScheduledGeneration. For
            // example, if the result for generation 1 arrives while the maximum is already 2, the
            // result is dropped and the list is left unchanged.
            case 3:
                ListSwapState swapState = (ListSwapState) target;
                ObservableList list = (ObservableList) swapState.differ;
                if (list.maxScheduledGeneration == swapState.generation) {
                    List previousList = list.readOnlyList;
                    // The new list becomes the backing list and its read-only view is published
                    // before updates are dispatched. Callbacks therefore already see the new
                    // contents.
                    list.readOnlyList = Collections.unmodifiableList(
                        list.mutableList = (List) swapState.newList
                    );
                    ((ListListener) payload).dispatchUpdatesTo(list.updateCallback);
                    // Receives the old list and the commit callback so that listeners can be told
                    // what changed.
                    list.onCurrentListChanged(previousList, (Runnable) swapState.commitCallback);
                }
                break;
            case 4:
                ((AdDialogPresenter) ((v1_2) target).d).show((Activity) payload);
                break;
            case 5:
                // The callback may be null. In that case the loaded typeface is dropped.
                TypefaceTarget typefaceTarget = (TypefaceTarget) ((ContinuationAdapter) payload).callback;
                if (typefaceTarget != null) {
                    typefaceTarget.onTypefaceLoaded((Typeface) target);
                }
                break;
            case 6:
                ((Consumer) payload).accept(target);
                break;
            case 7:
                // The view is prepared before the animator starts so the first frame applies to a
                // prepared view.
                ViewAnimationHelper.prepare((View) payload);
                ((ValueAnimator) target).start();
                break;
            case 8:
                // Fills the slot parameters with signals, optional extra parameters and device
                // info, then sends them as JSON through the event reporter under "reqPreSplashAd".
                // Both trailing arguments are null, so no reply is handled here.
                AdSlotParam adSlotParam = (AdSlotParam) payload;
                adSlotParam.g();
                PreSplashRequest preSplashRequest = (PreSplashRequest) target;
                adSlotParam.q();
                adSlotParam.i(SignalBuilder.build(adSlotParam.a()));
                // Extra parameters are attached only when this check on the request's context
                // returns true.
                if (l0_2.b(preSplashRequest.context).k()) {
                    adSlotParam.s(AdUtils.getExtraParam(preSplashRequest.context));
                }
                adSlotParam.D(DeviceInfoUtils.getDeviceInfo(preSplashRequest.context));
                adSlotParam.C(x1_2.b());
                AdEventReporter.getInstance(preSplashRequest.context)
                    .call("reqPreSplashAd", ConfigSerializer.toJson(adSlotParam), null, null);
                break;
            case 9:
                // Delivers instream ads for the loader's slot key and records the end time first,
                // so the report below covers the whole request.
                InstreamRequest instreamRequest = (InstreamRequest) target;
                f3_2 instreamAdLoader = instreamRequest.loader;
                instreamRequest.endTime = System.currentTimeMillis();
                HashMap<String, List<h_2>> adsMap = (HashMap<String, List<h_2>>) payload;
                if (instreamAdLoader != null) {
                    // Field h on the loader is cleared before results are delivered, whether or
                    // not ads are found.
                    instreamAdLoader.h = false;
                    if (adsMap.keySet().contains(instreamAdLoader.a)) {
                        List<h_2> adList = (List<h_2>) adsMap.get(instreamAdLoader.a);
                        // A missing key, a null list or an empty list all lead to a(3) instead of
                        // a listener callback.
                        if (adList != null && adList.size() > 0) {
                            ArrayList<InstreamAd> instreamAds = new ArrayList<>();
                            for (h_2 ad : adList) {
                                // Each raw entry is wrapped with the loader's b field before the
                                // list is handed to the listener.
                                instreamAds.add(
                                    new e3_2(instreamAdLoader.b, ad)
                                );
                            }

                            InstreamAdLoadListener listener = instreamAdLoader.d;
                            if (listener != null) {
                                listener.onAdLoaded(instreamAds);
                            }
                        } else {
                            instreamAdLoader.a(3);
                        }
                    } else {
                        instreamAdLoader.a(3);
                    }
                }
                // Runs even when the loader is null, using the request's start and end times and
                // the raw map.
                C2_2.c(
                    200,
                    60,
                    instreamRequest.startTime,
                    instreamRequest.endTime,
                    instreamRequest.requestParams,
                    instreamRequest.context,
                    instreamRequest.slotId,
                    adsMap
                );
                break;
            case 10:
                // Delivers a reward ad result. Flag c on the ad is set before listeners are told
                // anything, and the report at the end runs even when the holder is null.
                RewardRequest rewardRequest = (RewardRequest) target;
                RewardLoadHolder holder = rewardRequest.loadHolder;
                rewardRequest.endTime = System.currentTimeMillis();
                HashMap<String, List<h_2>> rewardAdMap =
                    (HashMap<String, List<h_2>>) payload;
                if (holder != null) {
                    RewardAd rewardAd = holder.rewardAd;
                    rewardAd.c = true;

                    List<h_2> rewardAds = rewardAdMap.get(rewardAd.d);
                    RewardAdListener rewardListener = holder.rewardListener;
                    RewardAdLoadListener loadListener = holder.loadListener;
                    // A null or empty list for the ad's key d makes both listeners, where present,
                    // receive failure code 3.
                    if (AdUtils.isEmptyCollection(rewardAds)) {
                        if (loadListener != null) {
                            loadListener.onRewardAdFailedToLoad(3);
                        }
                        if (rewardListener != null) {
                            rewardListener.onRewardAdFailedToLoad(3);
                        }
                    } else {
                        // Only the first entry is used. It must be an l_2, otherwise both
                        // listeners get code 3.
                        h_2 firstAd = rewardAds.get(0);
                        if (firstAd instanceof l_2) {
                            l_2 rewardContent = (l_2) firstAd;
                            // Stores the content on the ad, copies the ad's o value into it, and
                            // builds the encryptor from the content's o field before any listener
                            // is notified.
                            rewardAd.h = rewardContent;
                            rewardContent.s = rewardAd.o;
                            rewardAd.e = new RewardEncryptor(rewardContent.o);
                            if (loadListener != null) {
                                loadListener.onRewardedLoaded();
                            }
                            if (rewardListener != null) {
                                rewardListener.onRewardAdLoaded();
                            }

                            // Metadata listeners are notified only after both load listeners have
                            // been called.
                            OnMetadataChangedListener metadataListener = rewardAd.a;
                            if (metadataListener != null) {
                                metadataListener.onMetadataChanged();
                            }
                        } else {
                            if (loadListener != null) {
                                loadListener.onRewardAdFailedToLoad(3);
                            }
                            if (rewardListener != null) {
                                rewardListener.onRewardAdFailedToLoad(3);
                            }
                        }
                    }
                }
                C2_2.c(
                    200,
                    7,
                    rewardRequest.startTime,
                    rewardRequest.endTime,
                    rewardRequest.requestParams,
                    rewardRequest.context,
                    rewardRequest.slotId,
                    rewardAdMap
                );
                break;
            case 11:
                // Handles a service connection under the client lock. A null binder or a
                // RemoteException from wrapping it fails the client with code 0, and break exits
                // both the switch and the lock.
                BoundServiceClient client = (BoundServiceClient) payload;
                IBinder service = (IBinder) target;
                synchronized (client) {
                    if (service == null) {
                        client.fail(0, "Null service connection");
                        break;
                    }

                    try {
                        client.messenger = new PlaybackState(service);
                    } catch (RemoteException exception) {
                        client.fail(0, exception.getMessage());
                        break;
                    }

                    // Only a successful wrap sets state 2 and schedules the ConnectTimeoutTask on
                    // the owner's scheduler.
                    client.state = 2;
                    ((ScheduledExecutorService) client.owner.scheduler)
                        .execute(new ConnectTimeoutTask(client, 0));
                }
                break;
            case 12:
                handleTimeout();
                break;
            case 13:
                // Sets the player's surface unless the player is in the END state.
                PlayerState playerState = PlayerState.END;
                MediaPlayerAgent playerAgent = (MediaPlayerAgent) target;
                if (!playerAgent.l.isState(playerState)) {
                    Surface targetSurface = (Surface) payload;
                    // Either a null surface or a valid one is accepted, and it must differ from
                    // the surface held weakly in x. A null surface while x is unset or cleared
                    // counts as the same and is skipped.
                    if ((targetSurface == null || targetSurface.isValid())
                        && targetSurface != (playerAgent.x != null ? playerAgent.x.get() : null)) {
                        // The new reference is stored before setSurface is called, so it is
                        // recorded as current even if that call throws.
                        playerAgent.x = new WeakReference<>(targetSurface);
                        try {
                            d1_2.g("MediaPlayerAgent", "setSurfaceInternal");
                            playerAgent.B().setSurface(targetSurface);
                        } catch (IllegalStateException exception) {
                            d1_2.e("MediaPlayerAgent", "setSurface IllegalStateException");
                        } catch (IllegalArgumentException exception) {
                            d1_2.e("MediaPlayerAgent", "setSurface IllegalArgumentException");
                        }
                    } else if (targetSurface != null && !targetSurface.isValid()) {
                        d1_2.e("MediaPlayerAgent", "setSurfaceInternal - surface is invalid");
                    } else {
                        d1_2.g("MediaPlayerAgent", "setSurfaceInternal - pass-in surface is the same as currentSurface");
                    }
                }
                break;
            case 14:
                // Handles a connection result for a registered client. If the tracker's key has no
                // entry in the registry, the result is ignored.
                ConnectionTracker connectionTracker = (ConnectionTracker) target;
                ApiCallbackHolder registryHolder =
                    (ApiCallbackHolder) ((ClientRegistry) connectionTracker.manager)
                        .clients.get((ClientKey) connectionTracker.apiKey);
                if (registryHolder != null) {
                    // A result code of 0 means success. Any other result goes straight to the
                    // holder's onConnectionFailed.
                    boolean canConnect = ((ConnectionResult) payload).c == 0;
                    if (canConnect) {
                        connectionTracker.connected = true;
                        GmsClient gmsClient = (GmsClient) connectionTracker.client;
                        // Clients that need sign-in ask for the remote service only if an account
                        // accessor has already been stored, which case 15 does. Otherwise they
                        // wait for it.
                        if (gmsClient.requiresSignIn()) {
                            if (connectionTracker.connected) {
                                com.google.android.gms.common.internal.i_2 accountAccessor =
                                    (com.google.android.gms.common.internal.i_2) connectionTracker.accountAccessor;
                                if (accountAccessor != null) {
                                    gmsClient.getRemoteService(
                                        accountAccessor,
                                        (Set) connectionTracker.scopes
                                    );
                                }
                            }
                        } else {
                            // Clients that need no sign-in ask with a null accessor and their own
                            // scopes. A SecurityException disconnects the client and reports
                            // ConnectionResult(10).
                            try {
                                gmsClient.getRemoteService(
                                    null,
                                    gmsClient.getScopes()
                                );
                            } catch (SecurityException exception) {
                                gmsClient.disconnect("Failed to get service from broker.");
                                registryHolder.onConnectionFailed(
                                    new ConnectionResult(10),
                                    null
                                );
                            }
                        }
                    } else {
                        registryHolder.onConnectionFailed(
                            (ConnectionResult) payload,
                            null
                        );
                    }
                }
                break;
            case 15:
                // Handles a sign-in response. A non-zero code on the response, or on the resolve
                // result it carries, fails the tracker; the second case is also logged through
                // Log.wtf.
                zak signInResponse = (zak) payload;
                boolean hasConnectionError = signInResponse.c.c != 0;
                if (hasConnectionError) {
                    ((ConnectionHolder) target).connectionTracker.fail(signInResponse.c);
                } else {
                    zav resolveResult = signInResponse.d;
                    com.google.android.gms.common.internal.v_2.i(resolveResult);
                    ConnectionResult resolveError = resolveResult.d;
                    if (resolveError.c != 0) {
                        String message = String.valueOf(resolveError);
                        Exception whatException = new Exception();
                        Log.wtf(
                            "SignInCoordinator",
                            "Sign-in succeeded with resolve account failure: ".concat(message),
                            whatException
                        );
                        ((ConnectionHolder) target).connectionTracker.fail(resolveError);
                    } else {
                        ConnectionTracker tracker = ((ConnectionHolder) target).connectionTracker;
                        com.google.android.gms.common.internal.i_2 accountAccessor = null;
                        // The accessor is the binder's local interface when the binder offers one.
                        // Otherwise the binder is wrapped in a proxy for the accessor interface
                        // name.
                        IBinder accountAccessorBinder = resolveResult.c;
                        if (accountAccessorBinder != null) {
                            int accessorIndex = com.google.android.gms.common.internal.a_2.c;
                            IInterface remoteInterface = accountAccessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            accountAccessor = (remoteInterface instanceof com.google.android.gms.common.internal.i_2)
                                ? (com.google.android.gms.common.internal.i_2) remoteInterface
                                : new com.google.android.gms.common.internal.G_2(
                                    accountAccessorBinder,
                                    "com.google.android.gms.common.internal.IAccountAccessor",
                                    2
                                );
                        }

                        Set scopes;
                        // Both an accessor and scopes are needed. They are stored on the tracker,
                        // which case 14 reads, and the service is requested at once only if the
                        // tracker is already connected.
                        if (accountAccessor != null && (scopes = ((ConnectionHolder) target).scopes) != null) {
                            tracker.accountAccessor = accountAccessor;
                            tracker.scopes = scopes;
                            if (tracker.connected) {
                                ((GmsClient) tracker.client).getRemoteService(accountAccessor, scopes);
                            }
                        } else {
                            Log.wtf(
                                "GoogleApiManager",
                                "Received null response from onSignInSuccess",
                                new Exception()
                            );
                            // A missing accessor or missing scopes fails the tracker with
                            // ConnectionResult(4).
                            tracker.fail(new ConnectionResult(4));
                        }
                    }
                }

                ((ConnectionHolder) target).signInClient.disconnect();
                break;
            case 16:
                // Passes the intent to the notify callback under the message name
                // "feedback_receive".
                Intent feedbackIntent = (Intent) target;
                ((NotifyCallback) payload).onMessageNotify("feedback_receive", feedbackIntent);
                break;
            case 17:
                Bundle callbackBundle = (Bundle) payload;
                ((BundleDispatcher) target).callback.deliver(callbackBundle);
                break;
            case 18:
                // Reads the finished work future and stores its result on the worker runnable.
                WorkerResultRunnable workerRunnable = (WorkerResultRunnable) target;
                ListenableFuture futureResult = (ListenableFuture) payload;
                try {
                    try {
                        androidx.work.q_2 workerResult = (androidx.work.q_2) futureResult.get();
                        // A null result returns from run(), but the finally block still calls
                        // onWorkFinished.
                        if (workerResult == null) {
                            androidx.work.r_2.h().d();
                            return;
                        }

                        androidx.work.r_2.h().c();
                        workerRunnable.result = workerResult;
                    } catch (CancellationException exception) {
                        androidx.work.r_2.h().i(exception);
                    } catch (InterruptedException | ExecutionException exception) {
                        androidx.work.r_2.h().d(exception);
                    }
                } finally {
                    // Runs on every path, including the early return, so onWorkFinished is always
                    // called.
                    workerRunnable.onWorkFinished();
                }
                break;
            case 19:
                runSafely();
                break;
            case 20:
                // Passes the work result to the task's scheduler.
                WorkManagerTask workManagerTask = (WorkManagerTask) target;
                WorkResult workResult = (WorkResult) payload;
                androidx.work.r_2.h().c();
                workManagerTask.scheduler.schedule(workResult);
                break;
            case 21:
                Drawable appDrawable = (Drawable) payload;
                LabelPresenter labelPresenter = (LabelPresenter) target;
                // Caches the icon on the presenter before applying it, so the stored icon and the
                // shown icon match.
                labelPresenter.appIcon = appDrawable;
                LabelPresenter.applyIcon(labelPresenter, appDrawable);
                break;
            case 22:
                LabelImageTask labelImageTask = (LabelImageTask) target;
                Drawable labelImage = (Drawable) payload;
                PPSLabelView labelView =
                    (PPSLabelView) ((WeakReference) labelImageTask.viewRef).get();
                if (labelView != null) {
                    labelView.c((String) labelImageTask.text, labelImage);
                }
                break;
            case 23:
                // Registers instream contents on the placement view and sets it up for playback.
                ArrayList<h_2> instreamAdContents =
                    (ArrayList<h_2>) payload;
                d1_2.g(
                    "PPSPlacementView",
                    "register:" + instreamAdContents.size()
                );
                InstreamView instreamView = (InstreamView) target;
                if (!AdUtils.isEmptyCollection(instreamAdContents)) {
                    // Works on a copy of the input, and the view's list n is rebuilt from scratch
                    // on each call.
                    ArrayList<h_2> sourceAds =
                        new ArrayList<>(instreamAdContents);
                    ArrayList<j_2> validAdList = instreamView.n;
                    validAdList.clear();

                    int adCount = sourceAds.size();
                    for (int i = 0; i < adCount; i++) {
                        h_2 ad = sourceAds.get(i);
                        if (!(ad instanceof j_2)) {
                            continue;
                        }

                        j_2 contentAd = (j_2) ad;
                        k instreamVideoData = contentAd.s();
                        if (instreamVideoData == null) {
                            continue;
                        }

                        if (2 != instreamVideoData.i
                            && (instreamVideoData.c == null || !instreamVideoData.c.startsWith("content://"))) {
                            d1_2.g(
                                "PPSPlacementView",
                                "has no cache, discard " + contentAd.a()
                            );
                        } else {
                            validAdList.add(contentAd);
                        }
                    }

                    int durationCount = validAdList.size();
                    // The array is sized to the number of kept entries, so it is empty when
                    // nothing passes the filter.
                    instreamView.A = new int[durationCount];
                    if (!AdUtils.isEmptyCollection(validAdList)) {
                        // After sorting, A holds running totals of each entry's j value, with 0
                        // used for a missing entry or missing data. For example, values 5000, 3000
                        // and 7000 give 5000, 8000 and 15000.
                        Collections.sort(validAdList);
                        for (int i = 0; i < durationCount; i++) {
                            j_2 adFile = validAdList.get(i);
                            k fileData;
                            int duration =
                                (adFile == null || (fileData = adFile.s()) == null)
                                    ? 0
                                    : (int) fileData.j;
                            int[] adDurations = instreamView.A;
                            if (i == 0) {
                                adDurations[i] = duration;
                            } else {
                                adDurations[i] = adDurations[i - 1] + duration;
                            }
                        }
                    }
                }

                // Setup stops here when either the input or the filtered list is empty.
                if (AdUtils.isEmptyCollection(instreamAdContents) || AdUtils.isEmptyCollection(instreamView.n)) {
                    break;
                }

                // Index q restarts at 0, o is set to the current content and p to the next
                // content.
                instreamView.q = 0;
                instreamView.o = PlacementUtils.getCurrentContent(instreamView);
                instreamView.p = PlacementUtils.getNextContent(instreamView);
                AdType adType = AdType.SINGLE_INST;
                PlaybackState agentState = instreamView.a0;
                d1_2.c(
                    "PPSPlacementView",
                    "initPlacementView, singlePlayerInst: %s",
                    agentState.isEnabled(adType)
                );

                r1_2 adMediaConfig = instreamView.m;
                // Copies the current content's v() and u() values into the media config fields n
                // and m.
                long durationMs = instreamView.o.u();
                adMediaConfig.n = instreamView.o.v();
                adMediaConfig.m = durationMs;

                j2_2 instreamContext = instreamView.i;
                com.huawei.openalliance.ad.inter.data.e_2 mainContentData = instreamView.o;
                // Field f of the context holds the current content and field c holds that
                // content's c value, or null when there is no content.
                instreamContext.f = mainContentData;
                if (mainContentData != null) {
                    instreamContext.c = mainContentData.c;
                } else {
                    instreamContext.c = null;
                }

                // With the single-instance flag set, one view w plays the current content.
                // Otherwise u is bound to the current content and v to the next content.
                if (agentState.isEnabled(adType)) {
                    instreamView.w = instreamView.E(instreamView.w, instreamView.o);
                    instreamView.w.setMediaPlayerReleaseListener(null);
                    instreamView.t(new PlaybackState(adType), instreamView.o, instreamView.w);
                } else {
                    instreamView.u = instreamView.E(instreamView.u, instreamView.o);
                    instreamView.t(
                        new PlaybackState(AdType.MAIN_VIEW),
                        instreamView.o,
                        instreamView.u
                    );
                    instreamView.v = instreamView.E(
                        instreamView.v,
                        instreamView.p
                    );
                    instreamView.t(
                        new PlaybackState(AdType.BACKUP_VIEW),
                        instreamView.p,
                        instreamView.v
                    );
                }

                ArrayList<View> frameViewList = new ArrayList<>();
                frameViewList.add(instreamView);
                instreamView.G(frameViewList);
                // Picked with the same flag test as above, so it is the view just bound to the
                // current content.
                ImpressionTracker displayView =
                    instreamView.a0.isEnabled(adType) ? instreamView.w : instreamView.u;
                instreamView.H();
                instreamView.w(displayView);

                // The show-start event is reported at most once. G is set before reporting, so
                // later registrations skip it; nothing is reported while H is false.
                if (!instreamView.H || instreamView.G) {
                    break;
                }

                instreamView.G = true;
                j2_2 reportContext = instreamView.i;
                G2_2.l(
                    (Context) reportContext.e,
                    "reportShowStartEvent",
                    G2_2.a((AdContentData) reportContext.c)
                );
                break;
            case 24:
                ViewParent placementParent = (ViewParent) payload;
                // Removes the placement view from its parent, if it has one.
                if (placementParent != null) {
                    ((ViewGroup) placementParent).removeView((ImpressionTracker) target);
                }
                break;
            case 25:
                // Each listener stores the provider's current state and then gets its callback
                // with that same value.
                ArrayList<SignalListener> listenerList = (ArrayList<SignalListener>) payload;
                for (SignalListener listener : listenerList) {
                    Object state = listener.currentValue = ((TrackedProvider) target).currentState;
                    listener.updateCallback(listener.callback, state);
                }
                break;
            default:
                // Sends collected signals as a JSON object, for example {"k":"v"}. With no signals
                // and no error, an empty string counts as success; with an error message, the
                // failure callback is used instead.
                PlaybackState signalState = (PlaybackState) target;
                HashMap<String, String> signalMap = (HashMap<String, String>) signalState.values;
                if (signalMap.size() > 0) {
                    ((SignalsCallback) payload).onSignalsCollected(new JSONObject(signalMap).toString());
                } else {
                    String errorMessage = (String) signalState.error;
                    if (errorMessage == null) {
                        ((SignalsCallback) payload).onSignalsCollected("");
                    } else {
                        ((SignalsCallback) payload).onSignalsCollectionFailed(errorMessage);
                    }
                }
                break;
        }
    }

    @Override
    public String toString() {
        // Only type 19 gets a custom string, showing the running task if there is one and
        // otherwise the executor's state.
        switch (type) {
            case 19:
                Runnable runnable = (Runnable) payload;
                if (runnable != null) {
                    return "SequentialExecutorWorker{running=" + runnable + "}";
                }

                StringBuilder builder = new StringBuilder("SequentialExecutorWorker{state=");
                int state = ((SerialExecutor) target).workerRunningState;
                String stateName;
                // State codes map to names here. Both 0 and any unknown value print "null".
                switch (state) {
                    case 0:
                        stateName = "null";
                        break;
                    case 1:
                        stateName = "IDLE";
                        break;
                    case 2:
                        stateName = "QUEUING";
                        break;
                    case 3:
                        stateName = "QUEUED";
                        break;
                    case 4:
                        stateName = "RUNNING";
                        break;
                    default:
                        stateName = "null";
                        break;
                }

                return builder.append(stateName).append("}").toString();
            default:
                return super.toString();
        }
    }

    /**
     * Takes target before payload. The boolean is not stored.
     */
    public TaskRunnable(
        int type,
        Object target,
        Object payload,
        boolean swapped
    ) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Creates a type-19 worker. Payload starts null until the loop polls a task.
     */
    public TaskRunnable(SerialExecutor executor) {
        this.type = 19;
        this.target = executor;
    }

    /**
     * Creates a type-18 task. The name argument is not stored.
     */
    public TaskRunnable(
        WorkerResultRunnable runnable,
        ListenableFuture future,
        String name
    ) {
        this.type = 18;
        this.target = runnable;
        this.payload = future;
    }

    /**
     * Creates a type-7 task that keeps only the view and the animator. The helper and state
     * arguments are not stored.
     */
    public TaskRunnable(
        View view,
        ViewHelper helper,
        PlaybackState animationState,
        ValueAnimator animator
    ) {
        this.type = 7;
        this.payload = view;
        this.target = animator;
    }
}
