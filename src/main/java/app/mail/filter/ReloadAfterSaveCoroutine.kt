/*
 * Reapplies the view model's filter after a successful attachment save.
 */
package app.mail.filter

internal class ReloadAfterSaveCoroutine(private val viewModel: SoltaLioSortViewModel) {
    operator fun invoke() {
        viewModel.applyFilterChange()
    }
}
