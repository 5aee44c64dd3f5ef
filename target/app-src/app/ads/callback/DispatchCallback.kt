package app.ads.callback

import android.content.Intent
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.viewpager2.widget.b_2

import com.huawei.hms.ads.M2_2
import com.huawei.hms.ads.d1_2
import com.huawei.openalliance.ad.download.app.AppDownloadTask
import com.huawei.openalliance.ad.inter.data.AdContentData
import com.huawei.openalliance.ad.inter.data.j_2
import com.huawei.openalliance.ad.ipc.CallResult
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback
import com.huawei.openalliance.ad.msgnotify.NotifyCallback
import com.huawei.openalliance.ad.utils.SafeIntent
import com.huawei.openalliance.ad.views.PPSNativeView

import java.io.IOException
import java.io.Serializable
import java.lang.ref.WeakReference
import java.security.NoSuchAlgorithmException

import javax.crypto.NoSuchPaddingException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

import app.ads4.InstreamRequest
import app.arrays.ArraySearch
import app.collection.LongSparseMap
import app.collection.SparseMarkers
import app.crypto.ProviderFactory
import app.dispatch.EventSnapshot
import app.events.InputBatch
import app.layout.PositionMapper
import app.motion.FloatSpec
import app.motion.FloatVector
import app.motion.Spec
import app.motion.SpecList
import app.pager.PagerHolder
import app.pointer.PageEntry
import app.pointer.PageSlot
import app.runner.TaskRunnable
import app.state.MutableState
import app.tasks.TaskCallback
import app.text.GlyphInfo
import app.text.MatchCallback
import app.util.Handlers
import app.view.ViewTask
import app.widget.ViewAction
import ads.runtime.AdUtils
import ads.runtime.ConfigSerializer
import ads.runtime.MainThreadPoster
import ads.ui.AdEventListener
import ads.ui.NativeAdHolder
import ads.ui.UiHolder
import ads.ui.UiTask

/**
 * Shared callback whose behaviour is chosen by [type]; [target] holds the object it acts on.
 */
@Suppress("UNCHECKED_CAST")
open class DispatchCallback(
    @JvmField var target: Any?,
    @JvmField val type: Int
) : RemoteCallResultCallback, ViewAction, Callback, ProviderFactory, FeedbackListener, AdEventListener,
    TaskCallback, MatchCallback, SpecList {

    /**
     * Type 10 starts with no target and type 13 with an empty slot map for buildSnapshot. Every
     * other type gets a main-looper handler.
     */
    constructor(type: Int) : this(
        when (type) {
            10 -> null
            13 -> LongSparseMap<PageSlot>()
            else -> Handlers.create(Looper.getMainLooper())
        },
        type
    )

    /**
     * Builds one FloatSpec per vector element, in index order, which get() later reads back by
     * index.
     */
    constructor(first: Float, second: Float, vector: FloatVector) : this(
        (0 until vector.size()).map { FloatSpec(first, second, vector.get(it)) },
        15
    )

    override fun getKeyWords(): List<String?>? {
        // Returns null, not an empty list, when the view has no native ad.
        val nativeAd = (target as PPSNativeView).f
        if (nativeAd == null) {
            d1_2.e("PPSNativeView", "getKeyWords nativaAd is null")
        } else return nativeAd.z()
        return null
    }

    override fun handleOpen() {
        when (type) {
            11 -> {
                val ad = (target as NativeAdHolder).ad as M2_2
                val adListener = ad.a
                adListener?.onAdOpened()
            }

            else -> {
                val nativeView = target as PPSNativeView
                if (nativeView.f != null) {
                    val context = nativeView.context
                    val nativeAd = nativeView.f
                    if (nativeAd != null) {
                        AdUtils.handleWhyThisAd(context, nativeAd.n())
                    }
                } else {
                    d1_2.e("PPSNativeView", "processWhyThisAdEvent nativaAd is null")
                }
            }
        }
    }

    override fun notifyClosed() {
        val ad = (target as NativeAdHolder).ad as M2_2
        val adListener = ad.a
        adListener?.onAdClosed()
    }

    override fun notifyImpression() {
        val ad = (target as NativeAdHolder).ad as M2_2
        val adListener = ad.a
        adListener?.onAdImpression()
    }

    override fun notifyLeave() {
        val ad = (target as NativeAdHolder).ad as M2_2
        val adListener = ad.a
        adListener?.onAdLeave()
    }

    override fun advance(view: View) {
        val nextItem = (view as b_2).currentItem + 1
        val pager = (target as PagerHolder).pager as b_2
        if (pager.s) {
            pager.e(nextItem, true)
        }
    }

    override fun getResult(): Any = this

    override fun handleMatch(sequence: CharSequence, start: Int, end: Int, glyph: GlyphInfo): Boolean {
        // A match keeps the two low bits, clears every higher bit and then adds 4. For example,
        // flags 11 become 3, then 7. Infix and/or evaluate left to right.
        if (TextUtils.equals(sequence.subSequence(start, end), target as String?)) {
            // Keeps the two low bits and sets bit 4.
            glyph.flags = glyph.flags and 3 or 4
            return false
        }
        return true
    }

    fun hideKeyboard() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onFailure(call: Call, e: IOException) {
    }

    override fun onResponse(call: Call, response: Response) {
        val body = response.body
        val responseBody = body

        if (responseBody != null) {
            // string() consumes the body, so it can be read only once. A body that is not valid
            // JSON is ignored and the state keeps its old value.
            val string = responseBody.string()
            if (!(string == null)) {
                try {
                    val json = JSONObject(string)
                    val builder = target as MutableState<Any?>
                    val state = builder
                    state.setValue(json)
                } catch (e: java.lang.Exception) {
                }
            }
        }
    }

    /**
     * Needs the slot map from the type 13 constructor as target. Each entry pairs an input with
     * its previous time, position and down state. An input with no stored slot uses its own time
     * and position and counts as not down.
     */
    fun buildSnapshot(
        mods: InputBatch,
        currentBitMatrixEmitter: PositionMapper
    ): EventSnapshot {
        val inputs = mods.inputs
        val result = LongSparseMap<PageEntry>(inputs.size)
        for (i in 0 until inputs.size) {
            val t = inputs[i]
            val t2 = target as LongSparseMap<PageSlot>
            val sl = t2.get(t.id)
            val bItr: Long
            val stop: Long
            val mute: Boolean
            if (sl == null) {
                bItr = t.time
                stop = t.position
                mute = false
            } else {
                stop = currentBitMatrixEmitter.toLocal(sl.screenPosition)
                bItr = sl.time
                mute = sl.down
            }

            // The previous slot is read before this input's slot is overwritten below. Reordering
            // would make every entry report itself as its own predecessor.
            result.put(
                PageEntry(t.id, t.time, t.position, t.down, t.pressure, bItr,
                    stop, mute, t.kind, t.history, t.scrollDelta, t.originalPosition),
                t.id)
            if (t.down) {
                t2.put(PageSlot(t.time, t.screenPosition, t.down), t.id)
            } else {
                // Removes the slot of an input that is no longer down.
                val index = ArraySearch.binarySearch(t2.keys, t2.size, t.id)
                // Deletion only marks the value. Setting garbage makes the map compact later, and
                // an entry already marked is left as is.
                if (index >= 0 && t2.values[index] !== SparseMarkers.DELETED) {
                    t2.values[index] = SparseMarkers.DELETED
                    t2.garbage = true
                }
            }
        }
        return EventSnapshot(result, mods)
    }

    fun requestFocus() {
        val view = target as View?
        if (view == null) {
            return
        }

        // Edit mode and text editors take focus themselves. Otherwise the window's current focus
        // is used, falling back to the content root.
        var findFocusInTree = if (view.isInEditMode || view.onCheckIsTextEditor()) {
            view.requestFocus()
            view
        } else {
            view.rootView.findFocus()
        }

        if (findFocusInTree == null) {
            val contentId = view.rootView.findViewById<View?>(android.R.id.content)
            findFocusInTree = contentId
        }

        // The task is posted only while the window has focus.
        if ((findFocusInTree != null) && findFocusInTree.hasWindowFocus()) {
            findFocusInTree.post(ViewTask(findFocusInTree, 29))
        }
    }

    override fun get(index: Int): Spec {
        return (target as ArrayList<*>)[index] as FloatSpec
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun newInstance(s: String) = (
            (target as androidx.work.m_2).k(s, null)
            )

    override fun onRemoteCallResult(contentKey: String?, callResult: CallResult?) {
        when (type) {
            0 -> {
                // Any code other than -1 counts as a successful pause.
                if (callResult!!.code != -1) {
                    d1_2.g("ApDnMgr", " pause task is success:" + (target as AppDownloadTask).h())
                }
            }

            3 -> {
                // The response time is recorded before the status is checked, so failures get it
                // too.
                val endTime = System.currentTimeMillis()
                val repeating = target as InstreamRequest
                repeating.responseTime = endTime
                if (callResult!!.code == 200) {
                    val data = callResult.data as String?
                    val contentRecord = ConfigSerializer.fromJson(
                        Map::class.java,
                        data,
                        List::class.java,
                        AdContentData::class.java
                    ) as Map<String?, List<AdContentData?>?>?
                    if (contentRecord != null && !contentRecord.isEmpty()) {
                        val adsMap: HashMap<String?, ArrayList<j_2>> =
                            HashMap<String?, ArrayList<j_2>>(contentRecord.size)
                        for (position in contentRecord.entries) {
                            val value = position.value
                            if (value != null) {
                                val array = ArrayList<j_2>(value.size)
                                for (content in value) {
                                    // Only the first ad's info is kept. A null entry in a list
                                    // throws here.
                                    if (repeating.adInfo == null) {
                                        repeating.adInfo = content!!.J()
                                    }
                                    val adRecord = j_2(content)
                                    adRecord.i = false
                                    adRecord.k = false
                                    array.add(adRecord)
                                }
                                adsMap.put(position.key, array)
                            }
                        }
                        // Lists that were null are skipped. If nothing remains, this reports 204,
                        // the same code as an empty response.
                        if (!AdUtils.isEmptyMap(adsMap)) {
                            d1_2.g("PlacementAdLoader", "onAdsLoaded, size:" + adsMap.size)
                            // With no listener, loaded ads are dropped without an error.
                            if (repeating.listener != null) {
                                MainThreadPoster.post(
                                    TaskRunnable(
                                        9,
                                        repeating,
                                        adsMap,
                                        false
                                    )
                                )
                            }
                        } else {
                            repeating.notifyError(204)
                        }
                    } else {
                        repeating.notifyError(204)
                    }
                } else {
                    repeating.notifyError(callResult.code)
                }
                // State becomes 1 on every path that reaches here, including after notifyError.
                repeating.state = 1
            }

            else -> {
                val callback = target as NotifyCallback?
                if (callback != null && callResult != null && callResult.code == 200) {
                    val convert = callResult.data as String?
                    var intent: Intent?
                    try {
                        val json = JSONObject(convert)
                        intent = Intent()
                        val msgName = json.optString("msg_name")
                        val intentAction = json.optString("intent_action")
                        intent.setAction(intentAction).putExtra("msg_name", msgName)
                        val msgJson = json.optJSONObject("msg_json")
                        if (msgJson != null) {
                            val iterator: Iterator<String> = msgJson.keys()
                            while (iterator.hasNext()) {
                                val key = iterator.next()
                                val obj = msgJson.get(key)
                                // Values that are not Serializable, such as nested objects or
                                // arrays, are left out of the extras.
                                if (obj is Serializable) {
                                    intent.putExtra(key, obj)
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        d1_2.e("MsgConverter", "convertMsgJsonToIntent JSONException")
                        // A malformed message is logged and dropped rather than delivered partly
                        // built.
                        intent = null
                    }
                    if (intent != null) {
                        val safeIntent = SafeIntent(intent, 0)
                        val messageName = safeIntent.getStringExtra("msg_name")
                        d1_2.g("MessageNotifyManager", "receive msg: " + messageName)
                        callback.onMessageNotify(messageName, safeIntent)
                    }
                }
            }
        }
    }

    override fun notifyCompletion() {
        when (type) {
            10 -> {
                // The holder is weakly held. If it has been collected, completion does nothing.
                val holder = (target as WeakReference<*>).get() as UiHolder?
                if (holder != null) {
                    d1_2.g(holder.tag, "cancelTask success")
                    MainThreadPoster.post(UiTask(holder, 9))
                }
            }

            else -> {
                (target as PPSNativeView).z()
            }
        }
    }

    override fun onFeedback(keyword: String?) {
        val nativeView = target as PPSNativeView
        nativeView.z()
        var keywords: ArrayList<String>? = ArrayList()
        // A null or empty keyword is passed on as a null list, not an empty one.
        if (keyword != null && !keyword.isEmpty()) {
            keywords.add(keyword)
        } else {
            keywords = null
        }
        PPSNativeView.s(nativeView)
        nativeView.q(keywords)
    }
}
