/*
 * Callback for lists of work infos that launches a coroutine in the view model's scope to filter
 * and publish updates for one report.
 */
package dailyreports.viewmodel

import androidx.work.WorkInfo
import kotlinx.coroutines.launch
import app.di20.ViewModelScopes

class ReportsListCallback(
    private val viewModel: DailyReportsDetailViewModel,
    private val reportId: String,
) : (List<WorkInfo>) -> Unit {

    override fun invoke(items: List<WorkInfo>) {
        ViewModelScopes.scopeOf(viewModel).launch { ObserveDrUpdatesCoroutine(viewModel, reportId, items).run() }
    }
}
