package listeners

/**
 * Told by the filter screens which toolbar to show: the filter toolbar (with the apply item) once
 * a filter value is entered, or the sort toolbar.
 */
interface MailFilterFragmentCallback {
    fun setupFilterToolbar()

    fun setupSortToolbar()
}
