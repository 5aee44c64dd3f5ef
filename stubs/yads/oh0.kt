// Stand-in for an R8-named Yandex Div image loader: a(ref, loader, url, callback) stores the url in the reference.
package yads

import com.yandex.div.core.images.DivImageDownloadCallback
import kotlin.jvm.internal.C_2

open class oh0 {
    companion object {
        @JvmStatic
        fun a(ref: C_2?, loader: oh0?, url: String?, callback: DivImageDownloadCallback?) {
            ref?.b = url
            if (url == null) callback?.onError()
        }
    }
}
