package app.shared

import android.media.SoundPool
import app.auth.setPaddingAndRecompose
import app.auth.soundPoolBuilder
import app.auth.stringWithPadding

/** R8-outlined helper forms that the offerwall screen calls (app/auth/Utils.kt helpers). */
object ComposeOutlines {
    fun newSoundPoolBuilder(maxStreams: Int): SoundPool.Builder = soundPoolBuilder(maxStreams)

    /** A gap of [padding] in a row, then the next (column) group opens under [key]. */
    fun spacerThenColumn(modifier: f0.n_2, padding: Float, composer: T.p_2, key: Int) =
        setPaddingAndRecompose(modifier, padding, composer, key)

    /** A gap of [padding] above, then the string [stringId]. */
    fun spacerThenStringResource(modifier: f0.n_2, padding: Float, composer: T.p_2, stringId: Int, innerComposer: T.p_2): String =
        stringWithPadding(modifier, padding, composer, stringId, innerComposer)
}
