/*
 * Runs one of many unrelated one-shot jobs, chosen by mType, against the object held in target.
 * The jobs include forcing a wake lock release, handing on a pending value, reading invalidated
 * table ids, setting up a remote view, launching a protocol intent, fading a scrollbar, queuing
 * session steps, setting up analytics uploads, handling a background event, delegating constrained
 * work, expiring a stored app set id, loading banners, repeating scroll input and pruning a
 * download map. Each branch casts target to the class its job needs, so the constructor's object
 * and code must match or run throws ClassCastException. Codes without a case fall to the default,
 * which treats target as a download manager.
 */
package ads.tasks;

import app.ui.BoostUi;

import dialogs.DismissHandler;
import dialogs.HostedDialog;

import analytics.AnalyticsDatabase;
import analytics.AnalyticsFlags;
import analytics.AnalyticsLog;
import analytics.AnalyticsRuntime;
import analytics.AnalyticsTask;
import analytics.BackgroundEvent;
import analytics.ConfigHolder;
import analytics.ConfigSource;
import analytics.DelayedTask;
import analytics.EligibilityChecker;
import analytics.NetworkMonitor;
import analytics.SessionTracker;
import analytics.StoredLong;
import analytics.ThrowableRequestResult;
import analytics.UploadComponent;
import analytics.UploadManager;
import analytics.UploadOptions;
import analytics.UploadQueue;
import analytics.UploadScheduler;
import analytics.UploadState;
import analytics.UploadTrigger;

import ads.core.AdContext;
import ads.core.QueueStep;
import ads.core.QueuedSession;
import ads.core.StartQueueStep;
import ads.core.YandexRewardedListener;
import ads.runtime.AdUtils;

import queries.SimpleQuery;

import app.uiengine.RemoteViewDelegate;
import app.uiengine.RemoteViewDelegateProxy;
import app.nativead.NativeAdClickListener;

import android.animation.ValueAnimator;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.D_2;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.n_2;
import androidx.work.o_2;
import androidx.work.r_2;

import storage.CbfFactory;
import storage.CbmFactory;
import storage.CbsFactory;

import sqlite.DatabaseWrapper;

import com.google.android.gms.common.internal.v_2;
import com.google.android.gms.internal.ads.UC;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.huawei.hms.ads.B2;
import com.huawei.hms.ads.C2_2;
import com.huawei.hms.ads.d1_2;
import com.huawei.hms.ads.dynamic.ObjectWrapper;
import com.huawei.hms.ads.l0_2;
import com.huawei.hms.ads.nativead.NativeAdMonitor;
import com.huawei.hms.ads.splash.ChoicesView;
import com.huawei.openalliance.ad.activity.AgProtocolActivity;
import com.huawei.openalliance.ad.activity.TemplateStubActivity;
import com.huawei.openalliance.ad.download.app.PPSAppDownloadManager;
import com.huawei.openalliance.ad.inter.data.AdContentData;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

import collections.SafeMap;
import collections.SafeMapIterator;

import workruntime.WorkRuntime;
import workdata.WorkSpecEntry;
import constraints.ConstraintsTracker;

import utils.CommonUtils;
import utils.InsetsListener;

import tasks.CancelListener;
import tasks.TaskCallbackDispatcher;

import session.AdSessionConfig;
import timers.SessionTimer;
import timing.SystemClockSource;

import scarv1.BannerAdV1;
import scarv2.BannerAdV2;

import components.ComponentHelper;

import requests.AdRequestSession;
import requeststeps.RequestStep;
import requeststeps.StartRequestStep;

import loads.AdLoadSession;
import loadsteps.LoadStep;
import loadsteps.StartLoadStep;

import wakelock.WakeLockWrapper;
import scroll.ScrollbarController;
import choices.ChoicesIconLoader;
import futures.ListenableResult;
import futures.TaskAction;
import remote.ui.ActivityResultStub;
import pending.PendingTask;
import runnables.SafeRunnableTask;

public final class TaskRunnable implements Runnable {
    /**
     * Fixed at construction; run reads it once to pick its branch.
     */
    public final int mType;
    /**
     * Every branch reads through this field, so it must be set before run, either by a constructor
     * or directly.
     */
    public Object target;

    /**
     * Under the wake lock's own lock, a held lock is released once. If it is still held
     * afterwards, count is forced to 1 and releaseFully is called so that the lock ends up unheld.
     * Doing the check and the releases under one lock keeps another thread from acquiring or
     * releasing between them.
     */
    private void releaseOnTimeout() {
        WakeLockWrapper wakeLock = (WakeLockWrapper)this.target;
        Object lock = wakeLock.lock;
        synchronized (lock) {
            if (wakeLock.isHeld()) {
                String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **");
                wakeLock.release();
                if (wakeLock.isHeld()) {
                    wakeLock.count = 1;
                    wakeLock.releaseFully();
                }
            }
        }
    }

    /**
     * The read of f and its reset to D_2.k happen together under the lock on a, so no write to f
     * can fall between them. i is then called with the taken value after the lock is released.
     */
    private void postPendingValue() {
        Object pendingValue;
        synchronized (((D_2)this.target).a) {
            pendingValue = ((D_2)this.target).f;
            ((D_2)this.target).f = D_2.k;
        }
        ((D_2)this.target).i(pendingValue);
    }

    /**
     * Holds the read side of closeLock for the whole read, and the finally block unlocks it on
     * every early return too. The method returns without reading when the tracker is not
     * initialized, when no refresh is pending, or when the writable database is already inside a
     * transaction. IllegalStateException and SQLiteException leave set null.
     */
    private void notifyInvalidatedTables() {
        CbmFactory tracker = (CbmFactory)this.target;
        Lock lock = tracker.database.closeLock.readLock();
        Set set = null;
        try {
            lock.lock();
            if (!tracker.isInitialized()) {
                return;
            }
            // compareAndSet clears the flag while testing it, so when several runs race only one
            // does the read for a given request.
            if (!tracker.pendingRefresh.compareAndSet(true, false)) {
                return;
            }
            // The pending flag has already been cleared at this point, so a request skipped here
            // is dropped rather than kept for a later run.
            if (((SQLiteDatabase)tracker.database.openHelper.getWritableDatabase().database).inTransaction()) {
                return;
            }
            CbsFactory database = tracker.database;
            // With write-ahead logging, the query and the reset done in readInvalidatedTableIds
            // share one transaction, so both commit together.
            if (database.writeAheadLogging) {
                DatabaseWrapper writableDatabase = database.openHelper.getWritableDatabase();
                writableDatabase.beginTransaction();
                try {
                    set = readInvalidatedTableIds();
                    writableDatabase.setTransactionSuccessful();
                } finally {
                    writableDatabase.endTransaction();
                }
            } else {
                set = readInvalidatedTableIds();
            }
        } catch (IllegalStateException | SQLiteException exception) {
            // The database is closed or unusable; this refresh is skipped.
        } finally {
            lock.unlock();
        }
        // set is null after an early return or a caught exception and empty when no row was
        // flagged; observers are consulted only when at least one id came back.
        if (set != null && !set.isEmpty()) {
            SafeMap observers = tracker.observers;
            synchronized (observers) {
                SafeMapIterator iterator = (SafeMapIterator)tracker.observers.iterator();
                if (iterator.hasNext()) {
                    ((CbfFactory)((Map.Entry)iterator.next()).getValue()).getClass();
                    throw null;
                }
            }
        }
    }

    /**
     * Collects the first column, as an int, of every row with invalidated = 1, and closes the
     * cursor even if a read throws. The reset statement runs only when at least one id was found.
     * For example, flagged rows with ids 3 and 5 give {3, 5} and one reset, while no flagged rows
     * give an empty set and no reset.
     */
    public HashSet readInvalidatedTableIds() {
        HashSet set = new HashSet<>();
        Cursor cursor = ((CbmFactory)this.target).database
                .query(new SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", (byte) 0));
        try {
            while (cursor.moveToNext()) {
                set.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }
        // The reset is skipped for an empty result, so a run with no flagged rows leaves the table
        // untouched.
        if (!set.isEmpty()) {
            ((CbmFactory)this.target).resetStatement.execute();
        }
        return set;
    }

    @Override
    public void run() {
        switch (this.mType) {
            case 28: {
                ((PendingTask)this.target).execute();
                return;
            }
            case 27: {
                d1_2.g("BaseDialogActivity", "anchor point changed, do finish.");
                ((com.huawei.openalliance.ad.activity.a_2)this.target).finish();
                return;
            }
            // Plugs the remote view and starts it, each step in its own try so that a failed plug
            // still lets start run. It then adapts the screen and animates the root view.
            case 26: {
                AdContentData adContentData = TemplateStubActivity.e;
                TemplateStubActivity templateStubActivity = (TemplateStubActivity)this.target;
                try {
                    RemoteViewDelegate delegate = templateStubActivity.b;
                    if (delegate != null) {
                        templateStubActivity.setContentView(templateStubActivity.c = (View)ObjectWrapper.unwrap(((RemoteViewDelegateProxy)delegate).getView()));
                    }
                }
                catch (Throwable throwable) {
                    UC.L("plugRemoteView ", "TemplateStubActivity", throwable);
                }
                try {
                    RemoteViewDelegate delegate = templateStubActivity.b;
                    if (delegate != null) {
                        ((RemoteViewDelegateProxy)delegate).start();
                    }
                }
                catch (Throwable throwable) {
                    d1_2.f("TemplateStubActivity", "%s failed: %s ", "start", throwable.getClass().getSimpleName());
                }
                // Read after the plug step, so it reflects a view that was just set; it stays as
                // it was when the delegate is null or the plug failed.
                View rootView = templateStubActivity.c;
                int sideMode = CommonUtils.sideMode;
                // Each unmet precondition sets reason and falls through to the log call at the end
                // of the block. A successful adaptation, or a Throwable that is already logged,
                // breaks out and skips that log.
                adaptScreen: {
                    String reason;
                    if (!l0_2.a(templateStubActivity)) {
                        reason = "not huawei phone";
                    } else if (rootView == null) {
                        reason = "has no rootview";
                    } else if (B2.f(templateStubActivity.getApplicationContext()).i(templateStubActivity)) {
                        reason = "freedom window";
                    } else {
                        Window window = templateStubActivity.getWindow();
                        if (window == null) {
                            reason = "has no window";
                        } else {
                            // Set before the try, so a NoSuchMethodError, which is caught silently
                            // and falls out of the try, is logged with this reason.
                            reason = "adaptRingScreen NoSuchMethodError setDisplaySideMode";
                            try {
                                B2 screenAdapter = B2.f(templateStubActivity);
                                screenAdapter.h(window.getAttributes());
                                // The insets listener gets both the adapter and the root view; it
                                // is installed only after the window attributes have been passed
                                // to h.
                                window.getDecorView().setOnApplyWindowInsetsListener(new InsetsListener(screenAdapter, rootView, 0));
                                break adaptScreen;
                            }
                            catch (NoSuchMethodError error) {
                            }
                            catch (Throwable throwable) {
                                UC.L("adaptRingScreen error:", "n", throwable);
                                break adaptScreen;
                            }
                        }
                    }
                    d1_2.e("n", reason);
                }
                // The animation runs on c, when it is set, whether or not the screen adaptation succeeded.
                if (rootView != null) {
                    Animation animation = AnimationUtils.loadAnimation(templateStubActivity.getApplicationContext(), 2130771993);
                    rootView.startAnimation(animation);
                }
                return;
            }
            // Copies the pending intent type, package and action from the launch intent onto the
            // activity and reports them. It then starts the intent sender for a result, with a
            // bundle that carries the result binder and the request code.
            case 25: {
                AgProtocolActivity agProtocolActivity = (AgProtocolActivity)this.target;
                Intent launchIntent = agProtocolActivity.getIntent();
                try {
                    PendingIntent pendingIntent = (PendingIntent)launchIntent.getParcelableExtra("pendingIntent");
                    // A missing type extra defaults to 6, which gives request code 101; type 8888
                    // gives 102, and any other type gives 100.
                    agProtocolActivity.c = launchIntent.getIntExtra("pendingIntent.type", 6);
                    agProtocolActivity.b = launchIntent.getStringExtra("task.pkg");
                    agProtocolActivity.d = launchIntent.getStringExtra("ag_action_name");
                    Context context = agProtocolActivity.getApplicationContext();
                    C2_2.e(agProtocolActivity.c, context, agProtocolActivity.b, agProtocolActivity.d, "openAgProtocolActivity");
                    int type = agProtocolActivity.c;
                    // The request code depends on the pending intent type.
                    int requestCode = type == 6 ? 101 : (type == 8888 ? 102 : 100);
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    ActivityResultStub activityResultStub = agProtocolActivity.e;
                    bundle.putBinder("agd.extra.bundle.binder", activityResultStub);
                    bundle.putInt("agd.extra.bundle.requestcode", requestCode);
                    intent.putExtra("agd.extra.bundle", bundle);
                    // The auto-finish flag is added only when this app's package name is in the
                    // static set f.
                    if (AgProtocolActivity.f.contains(agProtocolActivity.getPackageName())) {
                        intent.putExtra("agd.extra.autofinish", 1);
                    }
                    d1_2.g("resolution", "resolution type=" + agProtocolActivity.c);
                    agProtocolActivity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, intent, 0, 0, 0);
                }
                catch (Throwable throwable) {
                    // Any failure, including a missing pendingIntent extra that makes
                    // getIntentSender throw, is logged by exception class and finishes the
                    // activity.
                    d1_2.g("resolution", "startIntentSenderForResult error:e=" + throwable.getClass().getName());
                    agProtocolActivity.finish();
                }
                return;
            }
            case 24: {
                notifyInvalidatedTables();
                return;
            }
            case 23: {
                ((StaggeredGridLayoutManager)this.target).checkForGaps();
                return;
            }
            case 22: {
                // State 1 cancels the running animation before the fade begins, state 2 fades
                // directly, and any other state does nothing. The fade sets state 3 and animates
                // from the current value down to 0 over 500 ms; for example, state 2 at value 1.0
                // goes to 0 in 500 ms.
                ScrollbarController scrollbar = (ScrollbarController)this.target;
                int state = scrollbar.animationState;
                ValueAnimator valueAnimator = scrollbar.animator;
                if (state == 1) {
                    valueAnimator.cancel();
                } else if (state != 2) {
                    return;
                }
                scrollbar.animationState = 3;
                // The start value is read from the animator itself, so the animator must already
                // hold float values; after a cancel this is where the animation stopped.
                valueAnimator.setFloatValues(((Float)valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            }
            case 21: {
                postPendingValue();
                return;
            }
            case 20: {
                ((ChoicesView)((TaskAction)((ChoicesIconLoader)this.target).owner.action).payload).setImageResource(2131165337);
                return;
            }
            case 19: {
                ((NativeAdMonitor)((NativeAdClickListener)this.target).target).j = true;
                return;
            }
            case 18: {
                // The listener is read and called under the dispatcher's lock, so it cannot be
                // swapped during the call; a null listener means nothing happens.
                TaskCallbackDispatcher next = (TaskCallbackDispatcher)this.target;
                synchronized (next.lock) {
                    CancelListener cancelListener = (CancelListener)next.listener;
                    if (cancelListener != null) {
                        cancelListener.onCanceled();
                    }
                    return;
                }
            }
            case 17: {
                // Every Throwable from the task is caught and reported only through
                // AdUtils.logFailure with the "SafeRunnable" tag, so none reaches the thread
                // running this.
                SafeRunnableTask task = (SafeRunnableTask)this.target;
                try {
                    task.run();
                    return;
                }
                catch (Throwable throwable) {
                    new StringBuilder("exception in task run: ").append(throwable.getClass().getSimpleName());
                    AdUtils.logFailure("SafeRunnable");
                    return;
                }
            }
            case 16: {
                releaseOnTimeout();
                return;
            }
            case 15: {
                // Wraps the session in a start step, ties it to the listener and appends it to the
                // listener's queue. The queue is started only when no step is current; otherwise
                // the new step waits behind the running one. Cases 13 and 8 follow the same
                // pattern.
                AdSessionConfig adSessionConfig = ((AdLoadSession)this.target).session;
                LoadStep loadStep = new StartLoadStep(adSessionConfig);
                YandexRewardedListener yandexRewardedListener = (YandexRewardedListener)adSessionConfig.target;
                loadStep.runner = yandexRewardedListener;
                ((ArrayDeque)yandexRewardedListener.queue).add(loadStep);
                if (((LoadStep)yandexRewardedListener.current) == null) {
                    yandexRewardedListener.runNext();
                    return;
                }
                return;
            }
            case 14: {
                ((AdContext)this.target).requestLayout();
                return;
            }
            case 13: {
                A1_2 measurementState = ((QueuedSession)this.target).state;
                // Same enqueue-then-start-if-idle pattern as the load step case, but the queue and
                // runner belong to the ComponentHelper found in the state's d.
                QueueStep queueStep = new StartQueueStep(measurementState);
                ComponentHelper componentHelper = (ComponentHelper)measurementState.d;
                queueStep.runner = componentHelper;
                ((ArrayDeque)componentHelper.queue).add(queueStep);
                if (((QueueStep)componentHelper.current) == null) {
                    componentHelper.runNext();
                    return;
                }
                return;
            }
            case 12: {
                // Must run on the worker thread. Only an eligibility value of exactly 1 starts a
                // new thread running AnalyticsTask code 3 on the trigger registrar; any other
                // value only logs a warning.
                AnalyticsRuntime runtime = (AnalyticsRuntime)this.target;
                EligibilityChecker eligibilityChecker = runtime.eligibility;
                AnalyticsRuntime.requireEligibility(eligibilityChecker);
                eligibilityChecker.checkOnWorkerThread();
                if (eligibilityChecker.getEligibility() == 1L) {
                    ThrowableRequestResult throwableRequestResult = runtime.triggerRegistrar;
                    AnalyticsRuntime.requireRegistrar(throwableRequestResult);
                    AnalyticsTask analyticsTask = new AnalyticsTask(3);
                    analyticsTask.target = throwableRequestResult;
                    new Thread(analyticsTask).start();
                } else {
                    AnalyticsLog log = runtime.log;
                    AnalyticsRuntime.requireLog(log);
                    log.warning.log("registerTrigger called but app not eligible");
                }
                return;
            }
            case 11: {
                // Builds the upload components in a fixed order, calling initialize on each before
                // storing it on the manager. A mismatch between the registered and expected
                // component counts is logged as an error, but setup continues. The manager is then
                // marked initialized, the database is prepared, the start time is recorded if it
                // is unset, and the queue is processed.
                UploadManager uploadManager = (UploadManager)this.target;
                uploadManager.getWorker().checkOnWorkerThread();
                uploadManager.networkMonitor = new NetworkMonitor(uploadManager);
                AnalyticsDatabase database = new AnalyticsDatabase(uploadManager);
                database.initialize();
                uploadManager.database = database;
                ConfigHolder configHolder = uploadManager.getConfigHolder();
                ConfigSource configSource = uploadManager.configSource;
                v_2.i(configSource);
                configHolder.source = configSource;
                UploadState uploadState = new UploadState(uploadManager);
                uploadState.initialize();
                uploadManager.uploadState = uploadState;
                UploadScheduler uploadScheduler = new UploadScheduler(uploadManager);
                uploadScheduler.initialize();
                uploadManager.scheduler = uploadScheduler;
                UploadComponent uploadComponent = new UploadComponent(uploadManager, 1);
                uploadComponent.initialize();
                uploadManager.component = uploadComponent;
                UploadQueue uploadQueue = new UploadQueue(uploadManager);
                uploadQueue.initialize();
                uploadManager.queue = uploadQueue;
                uploadManager.trigger = new UploadTrigger(uploadManager);
                if (uploadManager.registeredCount != uploadManager.expectedCount) {
                    AnalyticsLog log = uploadManager.getLog();
                    Integer registeredCount = uploadManager.registeredCount;
                    Integer expectedCount = uploadManager.expectedCount;
                    log.error.logArgs(registeredCount, "Not all upload components initialized", expectedCount);
                }
                uploadManager.initialized = true;
                uploadManager.getWorker().checkOnWorkerThread();
                AnalyticsDatabase initializedDatabase = uploadManager.database;
                UploadManager.checkRegistered(initializedDatabase);
                initializedDatabase.prepare();
                // 0 means no start time has been stored; the current wall-clock time is written
                // only then, so later runs keep the first value.
                if (uploadManager.uploadState.startTime.get() == 0L) {
                    StoredLong startTime = uploadManager.uploadState.startTime;
                    ((SystemClockSource)uploadManager.getClock()).getClass();
                    startTime.set(System.currentTimeMillis());
                }
                uploadManager.processQueue();
                return;
            }
            case 10: {
                // Marks the app as backgrounded both in the store and on the tracker. Unless
                // background sessions are disabled, the session timer's pending task is cancelled
                // and the timer is updated with the event's elapsed time.
                BackgroundEvent backgroundEvent = (BackgroundEvent)this.target;
                AdSessionConfig adSessionConfig = backgroundEvent.session;
                SessionTracker clientID = (SessionTracker)adSessionConfig.target;
                clientID.checkOnWorkerThread();
                SessionTracker sessionTracker = (SessionTracker)adSessionConfig.target;
                sessionTracker.getLog().info.log("Application going to the background");
                sessionTracker.getStore().backgroundState.set(true);
                sessionTracker.checkOnWorkerThread();
                sessionTracker.inBackground = true;
                AnalyticsRuntime clientID2 = (AnalyticsRuntime)sessionTracker.runtime;
                if (!clientID2.config.isBackgroundSessionDisabled()) {
                    long elapsed = backgroundEvent.elapsedMillis;
                    SessionTimer sessionTimer = sessionTracker.sessionTimer;
                    ((DelayedTask)sessionTimer.task).cancel();
                    sessionTimer.update(elapsed, false, false);
                }
                k4_2.c.get();
                boolean logTimestamp = clientID2.config.isFeatureEnabled(null, AnalyticsFlags.LOG_BACKGROUND_TIMESTAMP);
                long timestamp = backgroundEvent.timestampMillis;
                // Exactly one of the two happens: with the flag on, the timestamp is only
                // debug-logged and no "_ab" event is logged.
                if (logTimestamp) {
                    AnalyticsLog log = sessionTracker.getLog();
                    Long boxedTimestamp = timestamp;
                    log.debug.logArg(boxedTimestamp, "Application backgrounded at: timestamp_millis");
                } else {
                    sessionTracker.getEventLogger().logEvent("auto", "_ab", timestamp, new Bundle());
                }
                return;
            }
            case 9: {
                ((UploadTrigger)this.target).manager.processQueue();
                return;
            }
            case 8: {
                AdSessionConfig adSessionConfig = ((AdRequestSession)this.target).session;
                RequestStep requestStep = new StartRequestStep(adSessionConfig);
                YandexRewardedListener yandexRewardedListener = (YandexRewardedListener)adSessionConfig.target;
                requestStep.runner = yandexRewardedListener;
                ((ArrayDeque)yandexRewardedListener.queue).add(requestStep);
                if (((RequestStep)yandexRewardedListener.current) == null) {
                    yandexRewardedListener.runNext();
                    return;
                }
                return;
            }
            case 7: {
                // Reads the delegate worker's class name from the input data and creates the
                // delegate through the worker factory. It then looks up this worker's WorkSpec and
                // tracks constraints for that single spec. Each early exit (empty name, no
                // delegate, no spec) passes a new n_2 to e.i, unmet constraints pass an o_2, and
                // when all are met the delegate's work is started.
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker)this.target;
                String string = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty((CharSequence)string)) {
                    r_2.h().d();
                    n_2 outcome = new n_2();
                    constraintTrackingWorker.e.i(outcome);
                    return;
                }
                constraintTrackingWorker.f = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), string, constraintTrackingWorker.b);
                if (constraintTrackingWorker.f == null) {
                    r_2.h().c();
                    n_2 outcome = new n_2();
                    constraintTrackingWorker.e.i(outcome);
                    return;
                }
                WorkSpecEntry workSpec = WorkRuntime.getInstance(constraintTrackingWorker.getApplicationContext()).database.workSpecDao().getWorkSpec(constraintTrackingWorker.getId().toString());
                if (workSpec == null) {
                    n_2 outcome = new n_2();
                    constraintTrackingWorker.e.i(outcome);
                    return;
                }
                ConstraintsTracker constraintsTracker = new ConstraintsTracker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                constraintsTracker.replace((Collection)Collections.singletonList(workSpec));
                // Constraints are checked for this worker's own id, the same id used to look up
                // the spec.
                if (!constraintsTracker.areConstraintsMet(constraintTrackingWorker.getId().toString())) {
                    r_2.h().c();
                    o_2 retry = new o_2();
                    constraintTrackingWorker.e.i(retry);
                    return;
                }
                r_2.h().c();
                try {
                    ListenableResult result = constraintTrackingWorker.f.startWork();
                    // The listener runs on the background executor once the delegate's result
                    // completes, and is attached only after startWork returns.
                    result.addListener(new TaskAction(3, constraintTrackingWorker, result, false), constraintTrackingWorker.getBackgroundExecutor());
                    return;
                }
                catch (Throwable throwable) {
                    r_2.h().c(throwable);
                    // The choice is made under lock c: if d is set, an o_2 is passed to e.i;
                    // otherwise an n_2 is.
                    Object object = constraintTrackingWorker.c;
                    synchronized (object) {
                        if (constraintTrackingWorker.d) {
                            r_2.h().c();
                            o_2 retry = new o_2();
                            constraintTrackingWorker.e.i(retry);
                            return;
                        }
                        n_2 outcome = new n_2();
                        constraintTrackingWorker.e.i(outcome);
                        return;
                    }
                }
            }
            case 6: {
                ((BannerAdV2)this.target).loadAd(null);
                return;
            }
            case 5: {
                // A stored last-used time of -1 means none was stored, and then nothing expires.
                // Otherwise the id expires 390 days, or 33,696,000,000 ms, after the last use.
                // Once the current time is past that, both the id and its timestamp are removed; a
                // failed commit does not stop the second removal.
                ComponentHelper helper = (ComponentHelper)this.target;
                Context context = (Context)helper.context;
                long lastUsedTime = ComponentHelper.getPreferences(context).getLong("app_set_id_last_used_time", -1L);
                long expiryTime = lastUsedTime != -1L ? lastUsedTime + TimeUnit.DAYS.toMillis(390L) : -1L;
                if (expiryTime != -1L && System.currentTimeMillis() > expiryTime) {
                    Context context2 = (Context)helper.context;
                    if (!ComponentHelper.getPreferences(context2).edit().remove("app_set_id").commit()) {
                        String string = String.valueOf(context2.getPackageName());
                        if (string.length() != 0) {
                            "Failed to clear app set ID generated for App ".concat(string);
                        }
                    }
                    if (!context2.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String string = String.valueOf(context2.getPackageName());
                        if (string.length() != 0) {
                            "Failed to clear app set ID last used time for App ".concat(string);
                        }
                    }
                }
                return;
            }
            case 4: {
                ((androidx.fragment.app.c_2)this.target).y(true);
                return;
            }
            case 3: {
                HostedDialog hostedDialog = (HostedDialog)this.target;
                if (hostedDialog.host != null) {
                    hostedDialog.requireHost().getClass();
                    return;
                }
                return;
            }
            case 2: {
                DismissHandler dismissHandler = (DismissHandler)this.target;
                dismissHandler.dismissListener.onDismiss(dismissHandler.dialog);
                return;
            }
            case 1: {
                boolean finished;
                // Removes its own queued callbacks first, so at most one repeat is pending.
                // Nothing more happens when no event is stored or the event has ended: for a mouse
                // (tool type 3) that is ACTION_HOVER_EXIT (10) or ACTION_UP (1); for other tools
                // it is ACTION_UP only.
                BoostUi scrollRepeater = (BoostUi)this.target;
                scrollRepeater.removeCallbacks(this);
                MotionEvent motionEvent = scrollRepeater.lastMotionEvent;
                if (motionEvent == null) {
                    return;
                }
                boolean isMouse = motionEvent.getToolType(0) == 3;
                int actionMasked = motionEvent.getActionMasked();
                if (isMouse) {
                    boolean mouseFinished = actionMasked == 10 || actionMasked == 1;
                    finished = mouseFinished;
                } else {
                    boolean touchFinished = actionMasked == 1;
                    finished = touchFinished;
                }
                if (finished) {
                    return;
                }
                // Hover move (7) and hover enter (9) are replayed as a hover move; any other
                // ongoing action is replayed as ACTION_MOVE (2), using the stored simulated event
                // time.
                if (actionMasked == 7 || actionMasked == 9) {
                    scrollRepeater.sendSimulatedEvent(motionEvent, 7, scrollRepeater.simulatedEventTime, false);
                    return;
                }
                scrollRepeater.sendSimulatedEvent(motionEvent, 2, scrollRepeater.simulatedEventTime, false);
                return;
            }
            case 0: {
                ((BannerAdV1)this.target).loadAd(null);
                return;
            }
            default: {
                // Any code without a case lands here. An empty map skips the work. Otherwise,
                // expired entries are removed through the iterator, so the map is not changed
                // under a live iterator. Entries with a null value or null timestamp are kept.
                HashMap uniqueIdMap = ((PPSAppDownloadManager)this.target).b;
                if (!CommonUtils.isEmpty(uniqueIdMap)) {
                    d1_2.b("PPSAppDownloadManager", "clean invalid uniqueId");
                    try {
                        Set set = uniqueIdMap.entrySet();
                        if (set != null) {
                            // Entries older than one day are dropped.
                            Iterator<Map.Entry> iterator = ((Set<Map.Entry>)set).iterator();
                            while (iterator.hasNext()) {
                                Map.Entry entry = iterator.next();
                                if (entry != null && entry.getValue() != null
                                        && ((Pair)entry.getValue()).second != null && System.currentTimeMillis()
                                        - (Long)((Pair)entry.getValue()).second > 86400000L) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                    catch (Throwable throwable) {
                        d1_2.f("PPSAppDownloadManager", "clear uniqueIdMap ex: %s", throwable.getClass().getSimpleName());
                    }
                }
                return;
            }
        }
    }

    /**
     * Leaves target null, so it must be assigned through the field before run, since every branch
     * reads through it.
     */
    public TaskRunnable(int n) {
        this.mType = n;
    }

    public TaskRunnable(Object object, int n) {
        this.mType = n;
        this.target = object;
    }

    /**
     * The boolean is not used; the code is always 9.
     */
    public TaskRunnable(UploadTrigger trigger, boolean bl) {
        this.mType = 9;
        this.target = trigger;
    }

    /**
     * The options are not used; the code is always 11, the upload setup branch.
     */
    public TaskRunnable(UploadManager uploadManager, UploadOptions uploadOptions) {
        this.mType = 11;
        this.target = uploadManager;
    }
}
