/*
 * Reapplies the view model's filter after a successful mail list save.
 */
package app.mail.filter

internal class ReloadAfterListSaveCoroutine(private val viewModel: SoltaLioSortViewModel) {
    operator fun invoke() {
        viewModel.applyFilterChange()
    }
}
