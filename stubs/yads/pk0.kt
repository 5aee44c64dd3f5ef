// Stand-in for an R8-named Yandex Mobile Ads item consumer: takes an item with its index.
package yads

open class pk0 {
    val received = mutableListOf<Pair<qk0?, Int>>()

    open fun a(item: qk0?, index: Int) {
        received.add(item to index)
    }
}
