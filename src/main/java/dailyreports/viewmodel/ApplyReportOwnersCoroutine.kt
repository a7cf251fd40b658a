/*
 * Loads the default template with loadDefaultTemplate(false), copies its report owners into
 * viewModel.owners, stores projectFilter as onlyMineId and statusFilter as onlyMineName when they
 * are not null, then passes the owners to publishReports.
 */
package dailyreports.viewmodel

import com.oracle.aconex.data.dailyReports.model.DailyReportOwner
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import io.realm.RealmList

class ApplyReportOwnersCoroutine(
    val viewModel: DailyReportFilterViewModel,
    val projectFilter: String?,
    val statusFilter: String?
) {
    suspend fun run() {
        // runCatching captures any exception from loadDefaultTemplate, so a failed load skips
        // every update but publishReports still runs, with null owners.
        val callResult = runCatching { viewModel.repository.loadDefaultTemplate(false) }
        val result = CoroutineResult(callResult.exceptionOrNull(), callResult.getOrNull(), callResult.isSuccess)
        var owners: RealmList<DailyReportOwner>? = null
        if (result.isSuccess) {
            val template = result.getOrNull()
            val templateOwners: RealmList<DailyReportOwner>? = template?.reportOwners
            // owners is cleared even when the template or its owner list is null, so it is left
            // empty.
            viewModel.owners.clear()
            if (templateOwners != null) {
                with(viewModel.owners) { for (owner in templateOwners) add(owner) }
            }
            if (projectFilter != null) {
                viewModel.onlyMineId = projectFilter
            }
            if (statusFilter != null) {
                viewModel.onlyMineName = statusFilter
            }
            owners = template?.reportOwners
        }
        DailyReportFilterViewModel.publishReports(viewModel, owners)
    }
}
