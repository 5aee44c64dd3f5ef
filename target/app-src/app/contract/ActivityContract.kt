package app.contract

import android.content.Context
import android.content.Intent

import n4.h_2

/** An abstract class where the type [I] defines the contract input and [O] defines its output type. */
abstract class ActivityContract<in I, out O> {

    /**
     * Creates the intent to launch for [input].
     */
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Converts a result code and the returned intent to [O].
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Returns a result that is available without launching an intent, or null.
     */
    open fun getSynchronousResult(
        context: Context,
        input: I
    ): h_2? = null
}
