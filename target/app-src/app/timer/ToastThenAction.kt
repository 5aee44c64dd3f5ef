package app.timer

import android.content.Context
import com.welvavia.cashrank.R

class ToastThenAction(
    private val action: () -> Unit,
    private val context: Context,
    private val variant: Int
) : () -> Unit {
    /**
     * Both branches play the same sound and then run the action, so any variant behaves like 0.
     */
    override fun invoke() {
        when (variant) {
            0 -> {
                playSound(context, R.raw.screen_tuya)
                action()
            }
            else -> {
                playSound(context, R.raw.screen_tuya)
                action()
            }
        }
    }
}
