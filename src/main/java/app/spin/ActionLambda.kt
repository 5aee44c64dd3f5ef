/*
 * Wraps one of three tap handlers in a single () -> Unit, and the public constructor used decides
 * which one. Each constructor tags a variant number and stores its arguments in shared untyped
 * fields, and invoke() casts them back for that variant. Variant 0 plays a sound through
 * playTapSound and then runs a callback. Variant 1 plays a sound and opens a share chooser for
 * text. Variant 2 plays a sound if enabled and opens a banner's link.
 */
package app.spin

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.SoundPool
import android.net.Uri
import com.welvavia.cashrank.R
import com.welvavia.cashrank.model.Banner
import sound.playTapSound

/**
 * Kept private because invoke() casts target and payload by variant, and only the public
 * constructors pair each tag with matching types.
 */
class ActionLambda private constructor(
    private val variant: Int,
    private val soundId: Int,
    private val target: Any,
    private val soundPool: SoundPool,
    private val payload: Any,
) : () -> Unit {

    constructor(soundId: Int, context: Context, soundPool: SoundPool, shareText: String) :
        this(1, soundId, context, soundPool, shareText)

    constructor(soundId: Int, onDone: () -> Unit, preferences: SharedPreferences, soundPool: SoundPool) :
        this(0, soundId, preferences, soundPool, onDone)

    constructor(banner: Banner, context: Context, soundId: Int, soundPool: SoundPool) :
        this(2, soundId, context, soundPool, banner)

    override fun invoke() {
        when (this.variant) {
            0 -> {
                playTapSound(this.target as SharedPreferences, this.soundPool, this.soundId)
                @Suppress("UNCHECKED_CAST")
                (this.payload as () -> Unit).invoke()
            }
            1 -> {
                val context = this.target as Context
                playSound(this.soundId, context, this.soundPool)
                val intent = Intent("android.intent.action.SEND")
                intent.setType("text/plain")
                intent.putExtra("android.intent.extra.TEXT", this.payload as String)
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_code_via)))
            }
            else -> {
                val context2 = this.target as Context
                val banner = this.payload as Banner
                val i = this.soundId
                val soundPool = this.soundPool
                // Variant 2 checks the "sound_enabled" flag in "app_prefs" itself, treats an unset
                // flag as on, and never plays a sound id of 0.
                if (context2.getSharedPreferences("app_prefs", 0).getBoolean("sound_enabled", true)) {
                    if (i != 0) {
                        soundPool.play(i, 1.0f, 1.0f, 0, 0, 1.0f)
                    }
                }
                val url = banner.action_url
                // With no action_url only the sound plays; if opening the URL throws, the
                // exception is caught and the tap ends there.
                if (url != null) {
                    try {
                        val intent2 = Intent("android.intent.action.VIEW", Uri.parse(url))
                        context2.startActivity(intent2)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
