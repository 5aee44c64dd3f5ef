/*
 * Reduces an avatar-update response to a boolean delivered on the main thread. The response body
 * is never read.
 */
package com.welvavia.cashrank.network

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class UpdateAvatarCallback(
    private val onResult: (Boolean) -> Unit
) : Callback {

    companion object {
        private fun reportAvatarUpdate(onResult: (Boolean) -> Unit, response: Response) {
            onResult(response.isSuccessful)
        }

        fun reportConnectionError(onResult: (Boolean) -> Unit) {
            onResult(false)
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        Handler(Looper.getMainLooper()).post {
            reportConnectionError(onResult)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Closing releases the connection right away. isSuccessful depends only on the status
        // code, which is still readable after close.
        response.close()
        Handler(Looper.getMainLooper()).post {
            reportAvatarUpdate(onResult, response)
        }
    }
}
