/*
 * Collects small standalone helpers: Compose string and modifier shortcuts, ad-type and
 * viewability name lookups, a Conscrypt FIPS check, string builders for logging, and a few Android
 * wrappers. The functions share no state. The Utils object only forwards five of them unchanged.
 */
package app.auth

import android.content.Context
import android.media.SoundPool
import android.os.Bundle
import android.os.Parcel
import android.widget.Toast

import androidx.compose.foundation.layout.c_2
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.internal.ads.ub

import okhttp3.Call
import okhttp3.Response
import okhttp3.ResponseBody

import T.p_2
import T.W
import T.r

/**
 * The card passes the same composer for both composer arguments. The call on composer always
 * happens before the string is read from innerComposer.
 */
fun stringWithPadding(modifier: f0.n_2, padding: Float, composer: p_2, stringId: Int, innerComposer: p_2): String {
    J3.a_2.b(composer, c_2.d(modifier, padding))
    return j.a_2.J(innerComposer, stringId)
}

fun adTypeToString(adType: Int): String {
    // Unknown codes give the text "null", not a null reference. adTypeToJsonName throws for the
    // same codes instead.
    return when (adType) {
        1 -> "HTML_DISPLAY"
        2 -> "NATIVE_DISPLAY"
        3 -> "VIDEO"
        else -> "null"
    }
}

/**
 * Each of the five owner callbacks has an empty body.
 */
fun onOwnerCreate(owner: androidx.lifecycle.w_2) {
}

fun onOwnerStart(owner: androidx.lifecycle.w_2) {
}

fun onOwnerResume(owner: androidx.lifecycle.w_2) {
}

fun onOwnerPause(owner: androidx.lifecycle.w_2) {
}

fun onOwnerStop(owner: androidx.lifecycle.w_2) {
}

fun isConscryptUnused(unused: Int): Boolean {
    // The argument is ignored; the result is the negation of the c5.a_2.b flag.
    return !c5.a_2.b.get()
}

/**
 * Reflection means Conscrypt need not be present at compile time. Any exception from the lookup or
 * the invocation is logged and yields false. With c5.a_2.b unset, no lookup happens and true is
 * returned.
 */
fun isConscryptFipsBuild(unused: Int): Boolean {
    if (c5.a_2.b.get()) {
        val b: Boolean?
        try {
            b = Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild").invoke(null) as Boolean?
        } catch (e: Exception) {
            c5.a_2.a.info("Conscrypt is not available or does not support checking for FIPS build.")
            return false
        }
        if (!b!!) {
            return false
        }
    }
    return true
}

fun isFinalStatus(status: Int): Boolean {
    // Only codes 3, 4 and 6 count, so 5, for example, returns false.
    return status == 3 || status == 4 || status == 6
}

fun adTypeToJsonName(adType: Int): String {
    return when (adType) {
        1 -> "htmlDisplay"
        2 -> "nativeDisplay"
        3 -> "video"
        else -> throw NullPointerException()
    }
}

fun viewabilityMethodName(code: Int): String {
    return when (code) {
        1 -> "beginToRender"
        2 -> "definedByJavascript"
        3 -> "onePixel"
        4 -> "unspecified"
        else -> throw NullPointerException()
    }
}

fun soundPoolBuilder(maxStreams: Int): SoundPool.Builder {
    return SoundPool.Builder().setMaxStreams(maxStreams)
}

fun sizeWithPadding(modifier: f0.n_2, padding: Float, composer: p_2, modifier1: f0.n_2, padding1: Float): f0.n_2 {
    J3.a_2.b(composer, c_2.d(modifier, padding))
    return c_2.b(modifier1, padding1)
}

/**
 * The separator goes after s1, not between the two strings: ',', "a", "b" gives "ab,".
 */
fun joinWithSeparator(separator: Char, s: String, s1: String): String {
    return StringBuilder(s).append(s1).append(separator).toString()
}

/**
 * The string read sits between composer.W(key) and composer.r(flag), the same W and r(false)
 * pairing the card places around each cached setter.
 */
fun readStringAt(composer: p_2, key: Int, stringId: Int, innerComposer: p_2, flag: Boolean): String {
    composer.W(key)
    val s = j.a_2.J(innerComposer, stringId)
    composer.r(flag)
    return s
}

fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
    builder.append(view.exceptionLabel())
    return builder.toString()
}

fun stringWithMargin(modifier: f0.n_2, padding: Float, composer: p_2, stringId: Int, innerComposer: p_2): String {
    J3.a_2.b(composer, c_2.l(modifier, padding))
    return j.a_2.J(innerComposer, stringId)
}

fun concatFields(i: Int, s: String, s1: String, s2: String, s3: String): StringBuilder {
    // The number comes second: (5, "a", "b", "c", "d") builds "a5bcd". The result is returned as a
    // builder so more can be appended.
    return StringBuilder(s).append(i).append(s1).append(s2).append(s3)
}

fun concatPair(s: String, s1: String): StringBuilder {
    return StringBuilder().append(s).append(s1)
}

/**
 * The call argument is ignored, and the body is returned as is, which may be null.
 */
fun responseBodyOf(call: Call, response: Response): ResponseBody? {
    return response.body
}

/**
 * The parcel is recycled before returning, so callers must not read from it afterwards.
 */
fun readBinderInterface(parcel: Parcel): z4.a_2 {
    val binder = z4.b_2.z1(parcel.readStrongBinder())
    parcel.recycle()
    return binder
}

/**
 * The code is appended after the text, so (5, "code=") logs "code=5".
 */
fun logWithCode(i: Int, s: String) {
    ub.q(StringBuilder(s).append(i).toString())
}

/**
 * The message is resolved from context, while the toast itself is created with toastContext.
 */
fun showToast(context: Context, stringId: Int, toastContext: Context, duration: Int) {
    Toast.makeText(toastContext, context.getString(stringId), duration).show()
}

/** The helpers that other files call as Utils.x. */
object Utils {
    fun showToast(context: Context, stringId: Int, toastContext: Context, duration: Int) = app.auth.showToast(context, stringId, toastContext, duration)
    fun soundPoolBuilder(maxStreams: Int): SoundPool.Builder = app.auth.soundPoolBuilder(maxStreams)
    fun adTypeToJsonName(adType: Int): String = app.auth.adTypeToJsonName(adType)
    fun adTypeToString(adType: Int): String = app.auth.adTypeToString(adType)
    fun viewabilityMethodName(code: Int): String = app.auth.viewabilityMethodName(code)
}

fun setPaddingAndRecompose(modifier: f0.n_2, padding: Float, composer: p_2, key: Int) {
    J3.a_2.b(composer, c_2.l(modifier, padding))
    composer.W(key)
}

fun logConcat(suffix: String?, text: String) {
    // Kotlin turns a null suffix into the text null, so (null, "x") logs "xnull".
    ub.q(text + suffix)
}

fun appendAll(builder: StringBuilder, s: String, s1: String, s2: String, s3: String) {
    builder.append(s)
    builder.append(s1)
    builder.append(s2)
    builder.append(s3)
}

/**
 * clock is not consulted; the stored value is System.currentTimeMillis() at the moment of the
 * call.
 */
fun putCurrentTime(clock: w4.b_2, bundle: Bundle, key: String) {
    bundle.putLong(key, System.currentTimeMillis())
}
