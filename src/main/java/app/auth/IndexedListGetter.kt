package app.auth

/**
 * The content-type lambda of a lazy list built from [items] (R8 merged several under one class;
 * [kind] is that index and picks nothing): no item declares a content type, as in items(list).
 */
class IndexedListGetter(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
