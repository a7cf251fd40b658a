/*
 * Refreshes the home-state awaiting-sync counts, then calls reportHeapUsage.
 */
package homescreen2

suspend fun postAwaitingSyncCount(viewModel: HomeScreenViewModel) {
    val total = getAwaitingSyncCount(viewModel)
    reportHeapUsage()
    total.toString()
}
