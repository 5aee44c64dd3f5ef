package app.ads3

import android.content.Context
import android.widget.Toast
import com.welvavia.cashrank.R

/**
 * mode 0 formats an ads-client error. Any other value formats a display error.
 */
class ToastRunnable(val context: Context, val message: String, val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> Toast.makeText(context, context.getString(R.string.error_ads_client, message), Toast.LENGTH_SHORT)
                .show()

            else -> Toast.makeText(context, context.getString(R.string.error_ad_display, message), Toast.LENGTH_SHORT)
                .show()
        }
    }
}
