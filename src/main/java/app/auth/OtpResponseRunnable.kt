/*
 * Applies a finished code request to the screen states: loading is cleared first, then success
 * opens the code dialog and failure shows an error message.
 */
package app.auth

import T.Y_2

import android.content.Context

import okhttp3.Response

import org.json.JSONObject

// Применяет ответ сервера на запрос кода к состоянию экрана
class OtpResponseRunnable(
    private val response: Response,
    private val errorBody: String?,
    private val context: Context,
    private val loadingState: Y_2<Boolean>,
    private val showOtpDialogState: Y_2<Boolean>,
    private val errorMessageState: Y_2<String>,
    private val showErrorState: Y_2<Boolean>
) : Runnable {
    override fun run() {
        loadingState.value = false
        if (response.isSuccessful) {
            showOtpDialogState.value = true
        } else {
            // A null body parses as "{}", which gives an empty message; the string resource is
            // used only when parsing throws.
            errorMessageState.value = try {
                JSONObject(errorBody ?: "{}").optString("error")
            } catch (ignored: Exception) {
                context.getString(2131755729)
            }
            showErrorState.value = true
        }
    }
}
