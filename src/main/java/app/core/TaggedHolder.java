/*
 * One class serves many unrelated callback roles: tag picks the role, and target holds the object
 * that role acts on. The int-only constructor builds a fresh target for a few tags and otherwise
 * uses the shared default spring; the boolean constructor leaves target null, and the others take
 * or copy one. Methods that read target cast it to the type they need, so calling a method meant
 * for another role throws ClassCastException. parseConsent reads, and toString writes, the consent
 * map as '1' plus one code character per ConsentType. The session methods share a SessionTracker
 * target and call one another.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.huawei.hms.ads.splash.ChoicesView;
import com.huawei.openalliance.ad.activity.ComplianceActivity;
import com.huawei.openalliance.ad.beans.inner.SourceParam;
import com.huawei.openalliance.ad.download.app.AppDownloadTask;
import com.huawei.openalliance.ad.ipc.CallResult;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

import java.lang.reflect.Method;
import java.util.EnumMap;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import ads.bridge.OmJsBridge;
import ads.checks.Preconditions;
import ads.core.OmAdSession;
import ads.runtime.DrawableConverter;
import app.anim.AnimSpec;
import app.anim.AnimState;
import app.anim.Anims;
import app.anim.Ordinals;
import app.anim.SpringSpec;
import app.appcompat.DelegateImpl;
import app.buffers.ChunkBuffer;
import app.callbacks.ChoicesResultCallback;
import app.choices.TaskAction;
import app.collect.Registry;
import app.compat.InsetsListener;
import app.compat.RootInsets;
import app.compat.ViewTagStore;
import app.compat.WindowInsetsData;
import app.connect.ConnectionClient;
import app.coroutines.CoroutineSingletons;
import app.dash.SegmentIndex;
import app.device.OutputTypes;
import app.emoji.EmojiLoader;
import app.errors.SourceException;
import app.format.FlagSet;
import app.format.MimeChecks;
import app.list.BoundsCallback;
import app.list.ItemLayoutParams;
import app.manifest.SegmentLocation;
import app.measure.ConsentSource;
import app.measure.ConsentType;
import app.measure.MeasureFlags;
import app.measure.MeasureLog;
import app.measure.MeasurePrefs;
import app.measure.MeasureRuntime;
import app.measure.SessionTracker;
import app.media.MediaCallback;
import app.output.JsonRects;
import app.output.OutputSwitch;
import app.player.PlayerHolder;
import app.render.Capabilities;
import app.res.Colors;
import app.segment.ErrorThrower;
import app.segment.SegmentSource;
import app.snap.OffsetCallback;
import app.snap.SnapAnimations;
import app.snap.SnapApproach;
import app.snap.SnapContinuation;
import app.snap.SnapResult;
import app.state.Policies;
import androidx.compose.runtime.State; // app.state.StateValue: Compose's State, which the mutable state below is
import app.state.States;
import app.text.FixedState;
import app.text.LoadCallback;
import app.ui3.Event;
import app.ui3.EventDispatcher;
import app.ui3.Events;
import app.ui3.TimedEvent;
import app.util.Platform;
import app.widget.FitWindowsApi29;
import app.widget.FitWindowsCompat;
import tasks.CancelListener;
import tasks.OnFailureListener2;
import tasks.TaskSuccessListener;

public final class TaggedHolder implements Scroller, SnapApproach, TaskSuccessListener, OnFailureListener2, CancelListener, MediaCallback, ErrorThrower, SegmentIndex, RemoteCallResultCallback, InterstitialAdLoadListener, BoundsCallback, com.google.android.gms.common.internal.b_2, com.huawei.hms.ads.b1_2, InsetsListener {
    /**
     * Role object whose type depends on the constructor and tag; left null by the (int, boolean)
     * constructor.
     */
    public Object target;
    public final int tag;

    /**
     * Stores only tag and ignores the flag, so target stays null and any role method that uses it
     * throws NullPointerException.
     */
    public TaggedHolder(int tag, boolean z) {
        this.tag = tag;
    }

    /**
     * Reads a '1' followed by one code character per ConsentType, in values() order: index 1 goes
     * to the first type, index 2 to the second, and so on. Characters after the last type are
     * ignored, and a character matching no ConsentSource code becomes UNSET. A null input throws
     * NullPointerException.
     */
    public static TaggedHolder parseConsent(String input) {
        ConsentSource status;
        EnumMap enumMap = new EnumMap(ConsentType.class);
        // Needs at least one character more than the number of types, so that every index from 1
        // to N exists; with 3 types, a 4-character string starting with '1' passes and a
        // 3-character one does not.
        if (input.length() > ConsentType.values().length && input.charAt(0) == '1') {
            int i = 1;
            for (ConsentType type : ConsentType.values()) {
                char charAt = input.charAt(i);
                i++;
                ConsentSource[] values = ConsentSource.values();
                int length = values.length;
                int i2 = 0;
                // Linear search over ConsentSource.values(): the first constant whose code equals
                // the character wins, so a shared code resolves to the earlier constant.
                while (true) {
                    if (i2 < length) {
                        status = values[i2];
                        if (status.code == charAt) {
                            break;
                        } else {
                            i2++;
                        }
                    } else {
                        status = ConsentSource.UNSET;
                        break;
                    }
                }
                enumMap.put(type, status);
            }
            return new TaggedHolder(enumMap);
        }
        // A short string or a different first character yields an empty tag-8 holder rather than
        // an error.
        return new TaggedHolder(8);
    }

    public void noOp() {
    }

    // Queues a timed event and schedules the dispatcher once until it runs.
    public Event postEvent(int i, long l) {
        EventDispatcher dispatcher = (EventDispatcher) this.target;
        Event event;
        if (dispatcher != null) {
            event = new TimedEvent(i, l);
            dispatcher.queue.add(event);
            if (!dispatcher.scheduled) {
                dispatcher.scheduled = true;
                dispatcher.handler.post(dispatcher);
            }
        } else {
            // Without a dispatcher nothing is queued, and the shared Events.NONE is returned.
            event = Events.NONE;
        }
        return event;
    }

    /**
     * The segment-index methods answer with fixed values whatever arguments they get: first index
     * 0, count 1, scale 1 and start time 0, while getLocation returns target. The index therefore
     * describes a single segment located by the held SegmentLocation.
     */
    @Override
    public long getFirstIndex() {
        return 0L;
    }

    @Override
    public final long clampValue(long value, long bound) {
        return bound;
    }

    @Override
    public final void Code() {
        ((ComplianceActivity) this.target).finish();
    }

    @Override
    public final View getChildView(int i) {
        return ((androidx.recyclerview.widget.j_2) this.target).getChildAt(i);
    }

    /**
     * Connection callbacks: j forwards the suspend cause to the held ConnectionClient, and w
     * reports the connection while ignoring its Bundle.
     */
    @Override
    public final void j(int i) {
        ((ConnectionClient) this.target).onSuspended(i);
    }

    /**
     * All three task outcomes count down the held latch and drop their payload. With the tag-15
     * latch of count 1, whichever outcome arrives first releases the waiters, and later countdowns
     * change nothing.
     */
    @Override
    public final void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void w(Bundle bundle) {
        ((ConnectionClient) this.target).onConnected();
    }

    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Maps a numeric code to a source: -20 and 0 give API, -10 gives MANIFEST, 30 gives
     * INITIALIZATION, and anything else gives UNSET (e.g. code 5 stores UNSET). The entry replaces
     * any earlier one for that type, and target must be the consent EnumMap.
     */
    public final void setStatusFromCode(ConsentType type, int code) {
        ConsentSource source = ConsentSource.UNSET;
        if (code != -20) {
            if (code == -10) {
                source = ConsentSource.MANIFEST;
            } else if (code != 0) {
                if (code == 30) {
                    source = ConsentSource.INITIALIZATION;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.API;
        }
        ((EnumMap) this.target).put(type, source);
    }

    public final void setStatus(ConsentType type, ConsentSource source) {
        ((EnumMap) this.target).put(type, source);
    }

    /**
     * If the stored session has expired at the current time, marks a session as pending. It starts
     * one at once only when the process importance is foreground; otherwise the pending flag stays
     * set for a later updateSession to act on.
     */
    public final void checkForegroundSession() {
        SessionTracker tracker = (SessionTracker) this.target;
        tracker.checkOnWorker();
        MeasurePrefs prefs = tracker.prefs();
        MeasureRuntime runtime = (MeasureRuntime) tracker.runtime;
        // These getClass() calls only null-check the clock; the time itself is read from
        // System.currentTimeMillis directly.
        runtime.clock.getClass();
        if (prefs.isExpired(System.currentTimeMillis())) {
            tracker.prefs().sessionPending.set(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            if (info.importance == 100) {
                tracker.log().info.log("Detected application was in foreground");
                runtime.clock.getClass();
                startSession(System.currentTimeMillis(), false);
            }
        }
    }

    /**
     * An expired session sets the pending flag and, when RESET_ON_NEW_SESSION is on, resets the
     * session store. lastActiveTime is then set to time in every case, and any pending flag, new
     * or left over, starts a session at that time.
     */
    public final void updateSession(long time, boolean z) {
        SessionTracker tracker = (SessionTracker) this.target;
        tracker.checkOnWorker();
        tracker.checkInitialized();
        if (tracker.prefs().isExpired(time)) {
            tracker.prefs().sessionPending.set(true);
            q4_2.a();
            MeasureRuntime runtime = (MeasureRuntime) tracker.runtime;
            if (runtime.config.isFlagEnabled(null, MeasureFlags.RESET_ON_NEW_SESSION)) {
                runtime.sessionStore().reset();
            }
        }
        tracker.prefs().lastActiveTime.set(time);
        if (tracker.prefs().sessionPending.get()) {
            startSession(time, z);
        }
    }

    /**
     * A disabled runtime returns before anything is written, so a pending flag set by the caller
     * survives to the next call.
     */
    public final void startSession(long time, boolean z) {
        SessionTracker tracker = (SessionTracker) this.target;
        tracker.checkOnWorker();
        MeasureRuntime runtime = (MeasureRuntime) tracker.runtime;
        if (!runtime.isEnabled()) {
            return;
        }
        tracker.prefs().lastActiveTime.set(time);
        runtime.clock.getClass();
        // elapsedRealtime is only logged; the session id comes from time.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        MeasureLog log = tracker.log();
        Long elapsed = elapsedRealtime;
        log.info.logValue(elapsed, "Session started, time");
        // The session id is the time in whole seconds, truncated, so time 5250 gives id 5. It is
        // written as the user property "_sid", stored in prefs, and sent in the "_s" event bundle.
        long sessionId = time / 1000L;
        Long sessionIdValue = sessionId;
        tracker.events().setUserProperty(time, sessionIdValue, "auto", "_sid");
        tracker.prefs().sessionId.set(sessionId);
        tracker.prefs().sessionPending.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        // The "_aib" entry is added only when MARK_BACKGROUND is enabled and the caller passed z
        // as true.
        if (runtime.config.isFlagEnabled(null, MeasureFlags.MARK_BACKGROUND) && z) {
            bundle.putLong("_aib", 1L);
        }
        tracker.events().logEvent("auto", "_s", time, bundle);
        t3_2.c.get();
        // A non-empty stored start reason is sent as a separate "_ssr" event carrying it under
        // "_ffr"; an empty or null reason sends nothing.
        if (runtime.config.isFlagEnabled(null, MeasureFlags.REPORT_START_REASON)) {
            String reason = tracker.prefs().startReason.get();
            if (!TextUtils.isEmpty(reason)) {
                Bundle reasonBundle = new Bundle();
                reasonBundle.putString("_ffr", reason);
                tracker.events().logEvent("auto", "_ssr", time, reasonBundle);
            }
        }
    }

    /**
     * A missing or non-image MIME type gives Capabilities.create(0,...). Image types give 4 when
     * supported on this SDK and 1 otherwise: AVIF needs SDK 34, HEIC and HEIF need 26, and JPEG,
     * WebP, BMP and PNG pass on any SDK. For example, image/heic gives 1 on SDK 25 and 4 on SDK
     * 26, and unlisted image types give 1.
     */
    public final int supportsFormat(androidx.media3.common.b_2 format) {
        String mimeType = format.m;
        if (mimeType != null && MimeChecks.isImage(mimeType)) {
            int sdkInt = Platform.sdkInt;
            int i = -1;
            // The string switch only picks a group index; -1 marks an unlisted type, which falls
            // through to the 1 result.
            switch (mimeType) {
                case "image/avif":
                    i = 0;
                    break;
                case "image/heic":
                    i = 1;
                    break;
                case "image/heif":
                    i = 2;
                    break;
                case "image/jpeg":
                    i = 3;
                    break;
                case "image/webp":
                    i = 4;
                    break;
                case "image/bmp":
                    i = 5;
                    break;
                case "image/png":
                    i = 6;
                    break;
                default:
                    break;
            }
            switch (i) {
                case 0:
                    if (sdkInt >= 34) {
                        return Capabilities.create(4, 0, 0, 0);
                    }
                    break;
                case 1:
                case 2:
                    if (sdkInt >= 26) {
                        return Capabilities.create(4, 0, 0, 0);
                    }
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    return Capabilities.create(4, 0, 0, 0);
                default:
                    break;
            }
            return Capabilities.create(1, 0, 0, 0);
        }
        return Capabilities.create(0, 0, 0, 0);
    }

    /**
     * Only a true flag changes the set, by adding i; false merely null-checks target, so nothing
     * is ever removed here.
     */
    public final void dispatchState(int i, boolean z) {
        if (z) {
            ((FlagSet) this.target).add(i);
        } else {
            ((FlagSet) this.target).getClass();
        }
    }

    /**
     * If the session is not started, or has already finished, start() is tried with any exception
     * swallowed. The impression is then published only when the session ends up started and
     * unfinished; otherwise the call does nothing. impressionSent is set after publishing, so a
     * publish that throws leaves it false, while a call after a sent impression throws
     * IllegalStateException.
     */
    public final void sendImpression() {
        OmAdSession omAdSession = (OmAdSession) this.target;
        Preconditions.checkActive(omAdSession);
        omAdSession.sessionContext.getClass();
        if (!omAdSession.started || omAdSession.finished) {
            try {
                omAdSession.start();
            } catch (Exception unused) {
            }
        }
        if (omAdSession.started && !omAdSession.finished) {
            if (omAdSession.impressionSent) {
                throw new IllegalStateException("Impression event can only be sent once");
            }
            OmJsBridge.publish(omAdSession.statePublisher.getWebView(), "publishImpressionEvent");
            omAdSession.impressionSent = true;
        }
    }

    /**
     * Unlike sendImpression this starts nothing: it throws on a repeat call, and loadedSent is set
     * only after publish returns.
     */
    public final void sendLoaded() {
        OmAdSession omAdSession = (OmAdSession) this.target;
        Preconditions.checkReady(omAdSession);
        omAdSession.sessionContext.getClass();
        if (omAdSession.loadedSent) {
            throw new IllegalStateException("Loaded event can only be sent once");
        }
        OmJsBridge.publish(omAdSession.statePublisher.getWebView(), "publishLoadedEvent");
        omAdSession.loadedSent = true;
    }

    /**
     * Tag 20 reads the call data as a string, loads it into a SourceParam, and opens it with the
     * choices view's context, reporting back through a ChoicesResultCallback on this holder. Any
     * other tag treats target as an AppDownloadTask and only logs when the result code is not -1.
     */
    @Override
    public final void onRemoteCallResult(String str, CallResult result) {
        switch (this.tag) {
            case 20: {
                String data = (String) result.getData();
                SourceParam sourceParam = new SourceParam();
                sourceParam.i(data);
                DrawableConverter.open(((ChoicesView) ((TaskAction) this.target).choicesView).getContext(), sourceParam, new ChoicesResultCallback(this));
                return;
            }
            default:
                if (result.getCode() != -1) {
                    com.huawei.hms.ads.d1_2.g("ApDnMgr", " resume task is success:" + ((AppDownloadTask) this.target).h());
                }
                return;
        }
    }

    /**
     * The loader's own error comes first; only if that throws nothing is the stored pendingError
     * thrown. Everything, including the cast, sits inside the try, so any throwable leaves through
     * sneakyThrow with its original type.
     */
    @Override
    public final void maybeThrowError() {
        try {
            SegmentSource source = (SegmentSource) this.target;
            source.loader.maybeThrowError();
            SourceException error = source.pendingError;
            if (error != null) {
                throw error;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Tag 21: the Yandex interstitial load result, handed to the provider's interstitial load listener.
    @Override
    public final void onAdLoaded(com.yandex.mobile.ads.interstitial.InterstitialAd ad) {
        new tasks.TaskQueue((ads.YandexAdProvider) this.target, 22).onAdLoaded(ad);
    }

    /**
     * Failures go the same way as loads: each call wraps the provider in a new TaskQueue tagged 22
     * and hands it the error.
     */
    @Override
    public final void onAdFailedToLoad(com.yandex.mobile.ads.common.AdRequestError error) {
        new tasks.TaskQueue((ads.YandexAdProvider) this.target, 22).onAdFailedToLoad(error);
    }

    public final void knit() {
        ((PlayerHolder) this.target).player.refresh();
    }

    /**
     * Returns the part of move f, starting from position f2, that lands beyond bound f3 in its
     * direction, never more than f itself, and 0 when the move stays on its side. For f 10, f2 95,
     * f3 100 the end is 105 and the overshoot 5, so 5 comes back; with f2 120 the overshoot of 30
     * exceeds the move, so 10 comes back. For f -10 and f2 115 the end is 105, still above f3, so
     * the result is 0.
     */
    @Override
    public final float clampDelta(float f, float f2, float f3) {
        float f4 = f2 + f;
        if ((f >= 0.0f && f4 <= f3) || (f < 0.0f && f4 > f3)) {
            return 0.0f;
        }
        float f5 = f4 - f3;
        if (Math.abs(f) < Math.abs(f5)) {
            return f;
        }
        return f5;
    }

    @Override
    public final long getCount(long j) {
        return 1L;
    }

    /**
     * Casts target to SpringSpec. Holders from the int constructor with an unlisted tag, including
     * tag 0, hold the shared DEFAULT_SPRING.
     */
    @Override
    public final AnimSpec getFlingDecay() {
        return (SpringSpec) this.target;
    }

    @Override
    public final long getMinBound(long j, long j2) {
        return 0L;
    }

    @Override
    public final long getScale(long j, long j2) {
        return 1L;
    }

    @Override
    public final long getStartTime(long j) {
        return 0L;
    }

    /**
     * Child bounds include margins: start is the decorated left edge minus leftMargin, so
     * decorated left 40 with margin 8 gives 32, and end is the decorated right edge plus
     * rightMargin. A child whose layout params are not ItemLayoutParams throws ClassCastException.
     */
    @Override
    public final int getChildStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return ((androidx.recyclerview.widget.j_2) this.target).getDecoratedLeft(view) - layoutParams.leftMargin;
    }

    /**
     * Parent bounds exclude padding: start is the left padding, and getParentEnd is width minus
     * right padding, e.g. width 500 with padding 16 gives 484.
     */
    @Override
    public final int getParentStart() {
        return ((androidx.recyclerview.widget.j_2) this.target).getPaddingLeft();
    }

    @Override
    public final long getNextTime(long j, long j2) {
        return -9223372036854775807L;
    }

    @Override
    public final SegmentLocation getLocation(long j) {
        return (SegmentLocation) this.target;
    }

    @Override
    public final int getParentEnd() {
        androidx.recyclerview.widget.j_2 layoutManager = (androidx.recyclerview.widget.j_2) this.target;
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    /**
     * Animates from 0 with the given velocity toward |offset| signed by the velocity: offset -30
     * with velocity 500 targets 30, offset 30 with velocity -500 targets -30, and zero velocity
     * targets 0. The raw offset and the held AnimSpec are passed to SnapAnimations.animate as
     * well.
     */
    @Override
    public final Object approach(ScrollSession session, Float offset, Float velocity, OffsetCallback callback, SnapContinuation continuation) {
        float floatValue = offset.floatValue();
        float floatValue1 = velocity.floatValue();
        AnimState state = Anims.startState(0.0F, floatValue1);
        float abs = Math.abs(floatValue);
        Object result = SnapAnimations.animate(session, Math.signum(floatValue1) * abs, floatValue, state, (AnimSpec) this.target, callback, continuation);
        // Both branches return result; the cast only checks that a finished animation produced a
        // SnapResult.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? (SnapResult) result : result;
    }

    @Override
    public final int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return ((androidx.recyclerview.widget.j_2) this.target).getDecoratedRight(view) + layoutParams.rightMargin;
    }

    /**
     * The view argument is not read. Mode type 4 selects OutputTypes.forTv and any other mode
     * selects 2; noOutputDevice is true only when OutputSwitch.map gives 1 for that value's
     * ordinal.
     */
    public final JSONObject getOutputState(View view) {
        boolean z = false;
        JSONObject object = JsonRects.create(0, 0, 0, 0);
        int currentModeType = Preconditions.uiModeManager.getCurrentModeType();
        int i = currentModeType != 1 && currentModeType == 4 ? OutputTypes.forTv : 2;
        switch (OutputSwitch.map[Ordinals.ordinal(i)]) {
            case 1:
                z = true;
                break;
            default:
                break;
        }
        // If put throws JSONException, the object comes back without noOutputDevice.
        try {
            object.put("noOutputDevice", z);
        } catch (JSONException unused) {
        }
        return object;
    }

    @Override
    public final long getFirstAvailableIndex(long j, long j2) {
        return 0L;
    }

    /**
     * Tag 8 writes the format parseConsent reads: '1', then each type's code in values() order,
     * with a missing entry written as UNSET's code. The result is therefore always one character
     * longer than the type count and passes parseConsent's length check. Other tags use Object's
     * default text.
     */
    @Override
    public final String toString() {
        switch (this.tag) {
            case 8:
                StringBuilder append = new StringBuilder().append('1');
                for (ConsentType type : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.target).get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    append.append(source.code);
                }
                return append.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Returns a fixed true state when the loader's state is 1. Otherwise it returns a new mutable
     * state starting false, handed together with this holder to a LoadCallback registered on the
     * loader; each such call registers another callback.
     */
    public final State getReadyState() {
        EmojiLoader loader = EmojiLoader.get();
        State state;
        if (loader.getLoadState() == 1) {
            state = new FixedState(true);
        } else {
            ParcelableSnapshotMutableState mutableState = States.mutableStateOf(Boolean.FALSE, Policies.structural);
            loader.registerCallback(new LoadCallback(mutableState, this));
            state = mutableState;
        }
        return state;
    }

    @Override
    public final boolean isFixed() {
        return true;
    }

    /**
     * The original top inset d is kept for comparison, and d2 is the top that gets passed on. When
     * modeView is shown, the insets are fitted against subDecor and the fitted top, left and right
     * become its margins. A status guard view sized to the top margin is then created or resized,
     * and outside overlay mode a visible guard absorbs the top inset, so d2 becomes 0.
     */
    @Override
    public final WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        int d = insets.top();
        DelegateImpl delegate = (DelegateImpl) this.target;
        delegate.getClass();
        int d2 = insets.top();
        boolean guardVisible = false;
        View view2 = delegate.modeView;
        if (view2 != null && (view2.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.modeView.getLayoutParams();
            boolean changed = false;
            if (delegate.modeView.isShown()) {
                if (delegate.tempRect1 == null) {
                    delegate.tempRect1 = new Rect();
                    delegate.tempRect2 = new Rect();
                }
                Rect rect = delegate.tempRect1;
                Rect rect2 = delegate.tempRect2;
                rect.set(insets.left(), insets.top(), insets.right(), insets.bottom());
                ViewGroup viewGroup = delegate.subDecor;
                // API 29 and up fit through FitWindowsApi29. Older versions look up
                // View.computeFitSystemWindows by reflection once and cache it, skip fitting if
                // the lookup fails, and ignore errors from the call.
                if (Build.VERSION.SDK_INT >= 29) {
                    FitWindowsApi29.computeFitSystemWindows(viewGroup, rect, rect2);
                } else {
                    if (!FitWindowsCompat.initialized) {
                        FitWindowsCompat.initialized = true;
                        try {
                            Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            FitWindowsCompat.fitMethod = declaredMethod;
                            if (!declaredMethod.isAccessible()) {
                                FitWindowsCompat.fitMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException unused) {
                        }
                    }
                    Method method = FitWindowsCompat.fitMethod;
                    if (method != null) {
                        try {
                            method.invoke(viewGroup, rect, rect2);
                        } catch (Exception unused2) {
                        }
                    }
                }
                int i2 = rect.top;
                int i3 = rect.left;
                int i4 = rect.right;
                ViewGroup viewGroup2 = delegate.subDecor;
                WeakHashMap weakHashMap = ViewTagStore.tagMap;
                WindowInsetsData rootInsets = RootInsets.of(viewGroup2);
                // Root insets give the guard's side margins; without root insets both are 0.
                int b = rootInsets == null ? 0 : rootInsets.left();
                int c = rootInsets == null ? 0 : rootInsets.right();
                // changed gathers margin edits, so setLayoutParams runs once and only when a value
                // differs.
                if (marginLayoutParams.topMargin != i2 || marginLayoutParams.leftMargin != i3 || marginLayoutParams.rightMargin != i4) {
                    marginLayoutParams.topMargin = i2;
                    marginLayoutParams.leftMargin = i3;
                    marginLayoutParams.rightMargin = i4;
                    changed = true;
                }
                Context context = delegate.context;
                // A guard is created only for a positive top: it starts hidden, spans the full
                // width and is as tall as the top margin. Otherwise an existing guard is resized,
                // including down to height 0.
                if (i2 > 0 && delegate.statusGuard == null) {
                    View view3 = new View(context);
                    delegate.statusGuard = view3;
                    view3.setVisibility(8);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = b;
                    layoutParams.rightMargin = c;
                    delegate.subDecor.addView(delegate.statusGuard, -1, layoutParams);
                } else {
                    View view4 = delegate.statusGuard;
                    if (view4 != null) {
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) view4.getLayoutParams();
                        if (marginLayoutParams2.height != marginLayoutParams.topMargin || marginLayoutParams2.leftMargin != b || marginLayoutParams2.rightMargin != c) {
                            marginLayoutParams2.height = marginLayoutParams.topMargin;
                            marginLayoutParams2.leftMargin = b;
                            marginLayoutParams2.rightMargin = c;
                            delegate.statusGuard.setLayoutParams(marginLayoutParams2);
                        }
                    }
                }
                View view5 = delegate.statusGuard;
                // guardVisible is true whenever a guard exists, even at height 0.
                guardVisible = view5 != null;
                // The color is chosen only while the guard is not yet visible, using the
                // light-status-bar bit to pick between two resource colors.
                if (guardVisible && view5.getVisibility() != 0) {
                    View view6 = delegate.statusGuard;
                    // 0x2000 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    view6.setBackgroundColor((view6.getWindowSystemUiVisibility() & 8192) != 0 ? Colors.get(context, 2131034118) : Colors.get(context, 2131034117));
                }
                if (!delegate.overlayMode && guardVisible) {
                    d2 = 0;
                }
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                changed = true;
            }
            if (changed) {
                delegate.modeView.setLayoutParams(marginLayoutParams);
            }
        }
        View view7 = delegate.statusGuard;
        if (view7 != null) {
            view7.setVisibility(guardVisible ? 0 : 8);
        }
        // New insets are built only when the top actually changed; either way the result goes
        // through ViewTagStore.dispatchInsets.
        if (d != d2) {
            insets = insets.replace(insets.left(), d2, insets.right(), insets.bottom());
        }
        return ViewTagStore.dispatchInsets(view, insets);
    }

    /**
     * The int and the byte array are ignored; only the UUID is kept, under tag 4.
     */
    public TaggedHolder(UUID uuid, int i, byte[] bArr) {
        this.tag = 4;
        this.target = uuid;
    }

    /**
     * Copies the given map into a new ConsentType-keyed map, so later edits to the caller's map do
     * not reach this holder.
     */
    public TaggedHolder(EnumMap enumMap) {
        this.tag = 8;
        EnumMap enumMap2 = new EnumMap(ConsentType.class);
        this.target = enumMap2;
        enumMap2.putAll(enumMap);
    }

    public TaggedHolder(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    /**
     * Tags 6, 8, 15, 16, 19 and 26 each get a fresh target: a FlagSet, an empty consent map, a
     * latch of count 1, a Registry, a ChunkBuffer of 16 and a list. Every other tag shares the one
     * DEFAULT_SPRING instance, which getFlingDecay returns.
     */
    public TaggedHolder(int i) {
        this.tag = i;
        switch (i) {
            case 6:
                this.target = new FlagSet(0);
                return;
            case 8:
                this.target = new EnumMap<>(ConsentType.class);
                return;
            case 15:
                this.target = new CountDownLatch(1);
                return;
            case 16:
                this.target = new Registry();
                return;
            case 19:
                this.target = new ChunkBuffer(16);
                return;
            case 26:
                this.target = new CopyOnWriteArrayList<>();
                return;
            default: {
                Defaults defaults = Defaults.INSTANCE;
                this.target = Defaults.DEFAULT_SPRING;
                return;
            }
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return lets callers write throw sneakyThrow(th). The cast
        // to T is unchecked and erased, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
