// Stand-in for an R8-named Yandex Mobile Ads flag target: a(flag) records it.
package yads

open class cl {
    var flag = false

    open fun a(flag: Boolean) {
        this.flag = flag
    }
}
