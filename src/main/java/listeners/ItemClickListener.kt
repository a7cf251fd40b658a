package listeners

/**
 * Told which item of a selection list was picked, and at which position.
 */
fun interface ItemClickListener<T> {
    fun onItemClick(item: T, position: Int)
}
