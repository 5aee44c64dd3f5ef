package app.auth

import android.content.Context
import android.widget.Toast

/** The form the callers use: `Utils.showToast(context, stringId, toastContext, duration)`. */
object Utils {
    /** The text comes from context and the toast is shown on toastContext. */
    fun showToast(context: Context, stringId: Int, toastContext: Context, duration: Int) {
        Toast.makeText(toastContext, context.getString(stringId), duration).show()
    }
}
