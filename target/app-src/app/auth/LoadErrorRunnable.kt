package app.auth

import T.Y_2
import android.content.Context

internal class LoadErrorRunnable : Runnable {
    private val kind: Int
    private val context: Context
    private val loading: Y_2<Boolean>
    private val errorMsg: Y_2<String>

    constructor(
        context: Context,
        loading: Y_2<Boolean>,
        errorMsg: Y_2<String>,
        kind: Int
    ) {
        this.kind = kind
        this.context = context
        this.loading = loading
        this.errorMsg = errorMsg
    }

    /**
     * The loading flag is cleared first, then errorMsg always receives the same fixed string,
     * whatever kind was given.
     */
    override fun run() {
        setFlag(loading, false)
        errorMsg.value =
            context.getString(2131755168)
    }
}
