package listeners

/**
 * Told which item of a selection list was picked, and at which position.
 */
fun interface ItemClickListener<T> {
    fun onItemClick(item: T, position: Int)

    /** Told that a search found nothing for text. */
    fun onNoResult(text: String?) {}

    /** Told that a search found results. */
    fun onSearchSuccess() {}

    /** Told whether the selection now differs from the initial one. */
    fun onChangeMade(isChange: Boolean) {}
}
