// Stand-in for an R8-named Yandex Mobile Ads target: a(key, value, handler) keeps the value under its key.
package yads

open class dn1 {
    val values = HashMap<en1?, an1?>()

    open fun a(key: en1?, value: an1?, handler: jm1?) {
        values[key] = value
    }
}
