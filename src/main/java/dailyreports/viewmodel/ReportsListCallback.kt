package dailyreports.viewmodel

import j4.w_2
import kotlinx.coroutines.launch
import app.di20.ViewModelScopes

class ReportsListCallback(
    private val viewModel: DailyReportsDetailFragmentViewModel,
    private val reportId: String,
) : (List<w_2>) -> Unit {

    override fun invoke(items: List<w_2>) {
        // Each list received starts a separate coroutine; earlier runs are not cancelled.
        ViewModelScopes.scopeOf(viewModel).launch { ObserveDrUpdatesCoroutine(viewModel, reportId, items).run() }
    }
}
