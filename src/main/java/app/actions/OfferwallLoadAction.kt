/*
 * Packs two click handlers into one no-argument function object, picked by which public
 * constructor built it. Kind 0 plays feedback, sets two Boolean states true and starts a
 * notifications fetch answered through a VaultScreenLambda. Kind 1 plays feedback and passes the
 * offerwall's URL, with the user id filled in, to a String callback. The private constructor
 * stores the varying values as Any so both shapes share fields, and invoke casts them back by
 * kind.
 */
package app.actions

import T.*
import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.MutableState
import app.auth.VaultScreenLambda
import app.offerwall.OfferwallScreens
import com.welvavia.cashrank.model.Offerwall
import com.welvavia.cashrank.network.ApiClient
import r0.a_2

class OfferwallLoadAction private constructor(
    private val kind: Int,
    private val context: Context,
    private val vibrator: a_2,
    private val soundId: Int,
    private val soundPool: SoundPool,
    private val payload: Any,
    private val flagOrUserId: Any,
    private val callback: Any
) : () -> Unit {

    /**
     * Kind 0: payload and flagOrUserId are the two flags raised before the fetch, and callback is
     * the state handed on to the lambda.
     */
    constructor(
        context: Context,
        vibrator: a_2,
        soundId: Int,
        soundPool: SoundPool,
        payload: MutableState<Boolean>,
        flagOrUserId: MutableState<Boolean>,
        callback: MutableState<*>
    ) : this(0, context, vibrator, soundId, soundPool, payload, flagOrUserId, callback)

    /**
     * Kind 1: the offerwall becomes payload and userId is kept in flagOrUserId.
     */
    constructor(
        offerwall: Offerwall,
        userId: String,
        callback: (String) -> Unit,
        context: Context,
        vibrator: a_2,
        soundId: Int,
        soundPool: SoundPool
    ) : this(1, context, vibrator, soundId, soundPool, offerwall, userId, callback)

    override fun invoke() {
        when (kind) {
            0 -> {
                playFeedback(context, vibrator, soundId, soundPool)
                @Suppress("UNCHECKED_CAST")
                val first = payload as MutableState<Boolean>
                // Both flags are true before fetchNotifications is called, so they already read
                // true when the request starts.
                first.value = true
                @Suppress("UNCHECKED_CAST")
                val second = flagOrUserId as MutableState<Boolean>
                second.value = true
                // The lambda receives callback, then second, then first, with 1 as its last
                // argument.
                ApiClient.fetchNotifications(
                    context,
                    VaultScreenLambda(callback as MutableState<*>, second, first, 1)
                )
            }
            else -> {
                OfferwallScreens.playFeedback(context, vibrator, soundId, soundPool)
                val offerwall = payload as Offerwall
                // Only a zero-length id falls back to "1"; ifEmpty keeps a blank id such as " "
                // unchanged.
                val userId = (flagOrUserId as String).ifEmpty { "1" }
                @Suppress("UNCHECKED_CAST")
                (callback as (String) -> Unit)(
                    offerwall.url_template
                        .trim()
                        .replace("{USER_ID}", userId)
                )
            }
        }
    }
}
