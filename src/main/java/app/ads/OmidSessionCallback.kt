/*
 * Holds four untyped fields and two ints that different methods cast to different types, so
 * callers must fill them to match the method they call, or a cast throws. measureLine reads the
 * layout fields and calls constraintsFor for each item in a line, packing items into consecutive
 * slots. createSession reads the ad fields and builds an `eo` session, or returns null after
 * logging a reason. The OkHttp callbacks post a task to the Handler kept in firstObject.
 */
package app.ads

import app.auth.Utils
import app.tasks.ResponseTask
import C2.e_2
import F.b_2
import F.m_2
import F.s_2
import F.t_2
import F.u_2
import F.y_2
import N3.s0_2
import T.Y_2
import locale.LocaleTask
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.internal.ads.Y6_2
import com.google.android.gms.internal.ads.eo
import com.google.android.gms.internal.ads.gu
import com.google.android.gms.internal.ads.ms
import com.google.android.gms.internal.ads.nt
import com.google.android.gms.internal.ads.ot
import com.google.android.gms.internal.ads.pt
import com.google.android.gms.internal.ads.rl
import com.google.android.gms.internal.ads.st
import com.google.android.gms.internal.ads.v1_2
import android.content.Context
import android.media.SoundPool
import android.os.Handler
import android.webkit.WebView
import java.io.IOException
import java.util.UUID
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

// Shared holder: what each field holds depends on which method is used.
class OmidSessionCallback : Callback {
    /**
     * Total item count in measureLine, ad type in createSession, and the value handed to
     * ResponseTask in onResponse.
     */
    @JvmField
    var firstInt: Int = 0

    /**
     * Spacing in measureLine, the viewability method code in createSession, and the code handed to
     * ResponseTask in onResponse.
     */
    @JvmField
    var secondInt: Int = 0

    /**
     * A `u_2` in constraintsFor, a partner string in createSession, and a Handler in the OkHttp
     * callbacks.
     */
    @JvmField
    var firstObject: Any? = null

    @JvmField
    var secondObject: Any? = null

    @JvmField
    var thirdObject: Any? = null

    @JvmField
    var fourthObject: Any? = null

    // Fixed cross-axis constraints for an item covering `span` slots from `startSlot`.
    fun constraintsFor(startSlot: Int, span: Int): Long {
        val slots = firstObject as u_2
        val sizes = slots.a
        var crossSize: Int
        if (span == 1) {
            crossSize = sizes[startSlot]
        } else {
            val endSlot = span + startSlot - 1
            val positions = slots.b
            // For positions [0, 50, 110], sizes [40, 50, 60], startSlot 1 and span 2: endSlot is
            // 2, so crossSize is 110 + 60 - 50 = 120.
            crossSize = positions[endSlot] + sizes[endSlot] - positions[startSlot]
        }
        // Clamping to zero means the require below never fails.
        if (crossSize < 0) {
            crossSize = 0
        }
        require(crossSize >= 0) { "width($crossSize) must be >= 0" }
        return s0_2.t(crossSize, crossSize, 0, Int.MAX_VALUE)
    }

    fun measureLine(lineIndex: Int): t_2 {
        val lineConfig: e_2 = (fourthObject as y_2).b(lineIndex)
        val items = lineConfig.d as List<*>
        val size = items.size
        val firstIndex = lineConfig.c
        // No spacing after the last line.
        val spacing = if (size != 0 && firstIndex + size != firstInt) {
            secondInt
        } else {
            0
        }
        val placeables = arrayOfNulls<s_2>(size)
        // Each item starts where the previous item's span ended, so spans that add up past the
        // slot count index out of bounds.
        var startSlot = 0
        for (index in 0 until size) {
            val span = (items[index] as b_2).a.toInt()
            val constraints = constraintsFor(startSlot, span)
            // firstIndex + index gives the item's position in the whole list, not in the line.
            val item = (thirdObject as m_2).a(firstIndex + index, spacing, constraints)
            startSlot += span
            placeables[index] = item
        }
        // The cast holds because the loop fills every entry; an empty line gives an empty array.
        @Suppress("UNCHECKED_CAST")
        return t_2(lineIndex, placeables as Array<s_2>, secondObject as u_2, items, spacing)
    }

    fun createSession(): Any? {
        val partner = Y6_2.a("Google", firstObject as String?)
        val nativeImpressionOwner = rl.s("javascript")
        val adType = firstInt
        val htmlCreativeType = rl.q(Utils.adTypeToJsonName(adType))
        val none = st.NONE
        var session: eo? = null
        // Each failed check only logs through zzo.zzj and leaves session null.
        if (nativeImpressionOwner == none) {
            zzo.zzj("Omid html session error; Unable to parse impression owner: javascript")
        } else if (htmlCreativeType == null) {
            zzo.zzj("Omid html session error; Unable to parse creative type: " + Utils.adTypeToString(adType))
        } else {
            val mediaEventsOwnerName = secondObject as String?
            val htmlImpressionOwner = rl.s(mediaEventsOwnerName)
            // A video creative needs a known media events owner.
            if (htmlCreativeType == pt.VIDEO && htmlImpressionOwner == none) {
                zzo.zzj(
                    "Omid html session error; Video events owner unknown for video creative: " +
                        mediaEventsOwnerName.toString()
                )
            } else {
                val webView = thirdObject as WebView?
                val contentUrl = fourthObject as String?
                val adContext = v1_2(partner, webView, contentUrl, "", nt.HTML)
                val adSessionConfig = gu.a(
                    htmlCreativeType,
                    rl.r(Utils.viewabilityMethodName(secondInt)),
                    nativeImpressionOwner,
                    htmlImpressionOwner,
                    true
                )
                // Throws IllegalStateException when the flag is false, and nothing here catches
                // it.
                check(ms.d.c) { "Method called before OM SDK activation" }
                // Each call draws a new random id, so two sessions never share one.
                val sessionId = UUID.randomUUID().toString()
                val sessionImpl = ot(adSessionConfig, adContext, sessionId)
                session = eo(sessionImpl, adContext)
            }
        }
        return session
    }

    /**
     * The IOException is ignored; only LocaleTask with 2 is posted to the Handler's thread.
     */
    override fun onFailure(call: Call, e: IOException) {
        (firstObject as Handler).post(LocaleTask(secondObject as Context, 2))
    }

    override fun onResponse(call: Call, response: Response) {
        // A missing body gives null text, which is passed on unchanged.
        val text = response.body?.string()
        val state = fourthObject as Y_2<*>?
        val code = secondInt
        val value = firstInt
        val context = secondObject as Context?
        val soundPool = thirdObject as SoundPool?
        (firstObject as Handler).post(ResponseTask(text, value, context, soundPool, state, code))
    }
}
