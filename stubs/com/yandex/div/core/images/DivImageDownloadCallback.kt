// Stand-in for Yandex Div's image download callback.
package com.yandex.div.core.images

open class DivImageDownloadCallback {
    open fun onError() {}
}
