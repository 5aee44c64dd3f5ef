// Stand-in for an R8-named Yandex Mobile Ads event delivered to a listener set (called with the set's listeners).
package yads

fun interface of1 {
    fun invoke(listener: Any?)
}
