// Stand-in for Coil 2's ImageRequest (Android-only, not served): the data to load; the builder keeps
// the called options only.
package coil.request

import android.content.Context

class ImageRequest private constructor(val context: Context, val data: Any?) {
    class Builder(private val context: Context) {
        private var data: Any? = null

        fun data(data: Any?): Builder = apply { this.data = data }

        fun crossfade(enable: Boolean): Builder = this

        fun build(): ImageRequest = ImageRequest(context, data)
    }
}
