package app.cache

/**
 * Rows of a search screen kept while it lives: the rows shown, the full group of rows behind each
 * section id, and the row last picked.
 */
class SearchCache<T>(initialCapacity: Int = 10) {
    @JvmField
    val items = ArrayList<T>(initialCapacity)
    val groups = HashMap<String, ArrayList<T>>()
    var currentItem: T? = null
}
