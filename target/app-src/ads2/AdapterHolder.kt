package ads2

import android.content.ClipData
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.os.SystemClock
import android.view.ContentInfo
import android.widget.TextView
import androidx.work.m_2
import com.google.android.gms.common.internal.TelemetryData
import com.huawei.hms.ads.B0_2
import com.huawei.hms.ads.M2_2
import com.huawei.hms.ads.d1_2
import com.huawei.openalliance.ad.inter.data.AdContentData
import com.huawei.openalliance.ad.ipc.CallResult
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback
import j.x_2
import java.io.InputStream
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.crypto.NoSuchPaddingException
import p.w_2
import q.O0_2
import ads.ui.A_2
import ads.ui.P
import y.k0_2

/**
 * kind records which constructor built the holder. Each method casts target to the type it needs,
 * so a method called on the wrong kind throws ClassCastException.
 */
open class AdapterHolder(val target: Any?, val kind: Int) : w_2, j1.a_2, l5.k, m1.e_2, RemoteCallResultCallback, O0_2, com.google.android.gms.common.internal.e_2, r4.j_2, B0_2, P, x1.g_2, k0_2 {
    constructor(view: TextView) : this(z1.g_2(view), 20)
    constructor() : this(V.f_2(arrayOfNulls<v0.g_2>(16)), 16)
    constructor(context: Context) : this(context.applicationContext, 17)
    constructor(stream: InputStream) : this(x9.i_2(stream, n9.b_2.a), 18)
    /**
     * The client may be null, so close and h accept a null target.
     */
    constructor(context: Context, uri: Uri) : this(context.contentResolver.acquireUnstableContentProviderClient(uri), 2)
    constructor(info: ContentInfo) : this(info, 5)
    constructor(first: Float, second: Float, vector: y.r_2?) : this(K5.r_2(vector?.let { k6.h_2(first, second, it) } ?: l5.j_2(first, second)), 19)
    override fun Code() { (target as u6.i_2).setAllowedNonWifiNetwork(true); target.setNeedShowConfirmDialog(false); target.k() }
    override fun a(): Boolean { target as K5.r_2; return false }
    override fun b(menu: p.l_2, flag: Boolean) { (target as x_2).t(menu) }
    override fun c(): ClipData? = (target as ContentInfo).clip
    override fun close() { (target as ContentProviderClient?)?.release() }
    override fun d(menu: p.l_2, item: p.n_2) { (target as p.f_2).g.removeCallbacksAndMessages(menu) }
    override fun e(time: Long, start: y.r_2, end: y.r_2, velocity: y.r_2): y.r_2 = (target as K5.r_2).e(time, start, end, velocity)
    override fun f() { ((target as A_2).g as M2_2).a?.onAdClicked() }
    override fun g(time: Long, start: y.r_2, end: y.r_2, velocity: y.r_2): y.r_2 = (target as K5.r_2).g(time, start, end, velocity)
    override fun h(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val client = (target as ContentProviderClient?) ?: return null
        // A RemoteException gives the same null result as a missing client.
        return try { client.query(uri, projection, "query = ?", selectionArgs, null, null) } catch (e: RemoteException) { null }
    }
    override fun i(callback: m1.n_2) {
        val threadFactory = D9.i0_2("EmojiCompatInitializer", 2)
        // A single worker that times out after 15 idle seconds, so no thread is kept when idle.
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque(), threadFactory).apply { allowCoreThreadTimeOut(true) }
        executor.execute(D9.j_2(this, callback, executor, 25))
    }
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun j(algorithm: String): Any? {
        val names = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        val providers = ArrayList<Provider>()
        // Providers that are not installed are skipped, and GmsCore_OpenSSL is tried before
        // AndroidOpenSSL.
        for (i in 0..1) { Security.getProvider(names[i])?.let { providers.add(it) } }
        var firstEx: Exception? = null
        val factory = target as m_2
        // Preferred providers first, the default provider last.
        for (provider in providers) {
            // A failure falls through to the next provider.
            try { return factory.k(algorithm, provider) } catch (e: Exception) { if (firstEx == null) firstEx = e }
        }
        // The default provider is the last attempt, and its exception propagates.
        return factory.k(algorithm, null)
    }
    override fun l(start: y.r_2, end: y.r_2, velocity: y.r_2): y.r_2 = (target as K5.r_2).l(start, end, velocity)
    override fun m(start: y.r_2, end: y.r_2, velocity: y.r_2): Long = (target as K5.r_2).m(start, end, velocity)
    override fun n(): Int = (target as ContentInfo).flags
    override fun o(): ContentInfo = target as ContentInfo
    override fun onRemoteCallResult(call: String?, result: CallResult) {
        val now = System.currentTimeMillis()
        var flagged = false
        val loader = target as m6.n_2
        // The response time is recorded for every result code, before parsing.
        loader.x = now; loader.D.a0().s(loader.x)
        if (result.code == 200) {
            val ads = t6.e_2.o(MutableMap::class.java, result.data as String, MutableList::class.java, AdContentData::class.java) as MutableMap<String, MutableList<AdContentData>?>?
            if (ads != null && ads.size > 0) {
                val loaded = HashMap<String, List<Any?>>(ads.size)
                for (entry in ads.entries) {
                    val key = entry.key; val list = entry.value
                    // Null lists are skipped, so their keys are absent from the loaded map.
                    if (list != null) {
                        val wrapped = ArrayList<Any?>(list.size)
                        for (data in list) {
                            // y is taken from the first ad seen only.
                            if (loader.y == null) loader.y = data.J()
                            if (t6.n_2.U(loader.h, data.q0(), data.L(), data.a0())) { d1_2.c("n", "set creativeType to %s", 99); data.c0() }
                            wrapped.add(com.huawei.openalliance.ad.inter.data.i_2(data).apply { this.t = loader.u })
                            // Once any ad reports true, later ads cannot clear the flag.
                            if (!flagged) flagged = data.z0()
                        }
                        loaded[key] = wrapped
                    }
                }
                d1_2.g("n", "onAdsLoaded, size:" + loaded.size + ", listener:" + loader.d + " innerlistener: " + loader.e)
                val time = System.currentTimeMillis()
                loader.D.a0().n(time)
                // If C is false, delivery is posted through t6.x_2.a. Otherwise listeners are
                // called on the current thread.
                if (!loader.C) {
                    t6.x_2.a(m6.l_2(loader, time, loaded, flagged))
                } else {
                    loader.D.E(time)
                    d1_2.g("n", "onAdsLoaded thread")
                    loader.d?.c(loaded)
                    loader.e?.b(loaded, flagged)
                    com.huawei.hms.ads.C2_2.c(200, loader.i, loader.v, time, loader.x, loader.h, loader.y, loaded)
                }
            } else loader.b(204, true)
        } else {
            // For 602, msg carries the list of invalid content ids.
            if (result.code == 602) {
                val ids = t6.e_2.o(MutableList::class.java, result.msg) as MutableList<*>?
                if (loader.b != null && ids != null) { d1_2.c("n", "InValidContentIdsGot: %s", ids.toString()); val listener = loader.b; t6.x_2.a(com.huawei.hms.ads.f_2(19, listener, ids)) }
            } else { flagged = java.lang.Boolean.parseBoolean(result.msg); if (-10 != result.code) loader.b(result.code, flagged) }
        }
        // E is set on every path where the flag ends up true, and is never reset here.
        if (flagged) loader.E = 1
    }
    override fun q(): Int = (target as ContentInfo).source
    override fun r(menu: p.l_2, item: p.n_2) {
        val popup = target as p.f_2
        // All pending callbacks are dropped before the follow-up is scheduled.
        popup.g.removeCallbacksAndMessages(null)
        popup.i.indexOfFirst { menu === (it as p.e_2).b }.takeIf { it != -1 }?.let { index ->
            // Posts the follow-up for the next entry 200 ms later.
            val runnable = C3.q_2(this, popup.i.getOrNull(index + 1) as p.e_2?, item, menu, 12)
            // menu is the token, so d can cancel this post by menu.
            popup.g.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L)
        }
    }
    override fun s(client: Any?, task: Any?) {
        val gmsClient = client as t4.c_2; val taskSource = task as R4.i_2
        val service = gmsClient.getService() as t4.a_2
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.d)
        E4.a_2.a
        val telemetry: Parcelable? = target as TelemetryData?
        if (telemetry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            telemetry.writeToParcel(parcel, 0)
        }
        // Flag 1 makes the call one-way with no reply, and the parcel is recycled even if transact
        // throws.
        try { service.c.transact(1, parcel, null, 1) } finally { parcel.recycle() }
        // The task completes only if transact did not throw.
        taskSource.b(null)
    }
    override fun t(menu: p.l_2): Boolean { (target as x_2).m.callback?.onMenuOpened(108, menu); return true }
    override fun toString(): String = when (kind) { 5 -> "ContentInfoCompat{${target as ContentInfo}}"; else -> super.toString() }
    fun dispatchUntilHandled(event: v.j_2, layout: y0.q_2, state: N.K_2, flag: Boolean): Boolean {
        val list = target as V.f_2; var handled = false
        val count = list.d
        if (count > 0) {
            val nodes = list.b
            // u runs before the || check, so every node gets the event even after one has handled
            // it.
            for (i in 0 until count) { if ((nodes[i] as v0.g_2).u(event, layout, state, flag) || handled) handled = true }
        }
        return handled
    }

    fun pruneDetached(state: N.K_2?) {
        val list = target as V.f_2
        // Walking backwards keeps removals from shifting entries that have not been visited yet.
        for (i in list.d - 1 downTo 0) { if ((list.b[i] as v0.g_2).e.a == 0) list.o(i) }
    }

    fun detachAll() {
        var i = 0
        while (true) {
            val list = target as V.f_2
            if (i >= list.d) return
            val node = list.b[i] as v0.g_2
            // After a removal i stays put, because the next node shifts into slot i.
            if (!node.d.isAttached()) { list.o(i); node.x() } else { i++; node.w() }
        }
    }
}
