package app.withdraw

import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** The withdraw screen's palette and the shared helpers of WithdrawComponents.kt, as its clean files call them. */
object WithdrawComponents {
    val PrimaryColor = Color(colorGreen.toULong())
    val LabelColor = Color(colorLightGray.toULong())
    val SecondaryTextColor = Color(colorLightGray.toULong())
    val ErrorColor = Color(colorRed.toULong())

    fun playSound(soundId: Int, context: Context, pool: SoundPool) = app.withdraw.playSound(soundId, context, pool)

    fun actionButton(text: String, enabled: Boolean, onClick: () -> Any?, composer: Composer, changed: Int) =
        app.withdraw.actionButton(text, enabled, onClick, composer, changed)
}

/** Colours of the withdraw screen body (SoundPulseLambda kind 1), packed. */
object WithdrawColors {
    val backgroundStart: Long = colorDarkSlate
    val backgroundEnd: Long = colorGray
    val accent: Long = colorGreen
    val cardColor: Long = colorGray
    val emptyTextColor: Long = colorLightGray
}
