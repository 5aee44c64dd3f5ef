package app.ui

/**
 * The content-type lambda that a lazy list or grid of [items] gets when no content type is given:
 * every index maps to the default type, null. [kind] tells the list it serves (1 referral tasks,
 * 3 the offer grid).
 */
class ListItemType(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
