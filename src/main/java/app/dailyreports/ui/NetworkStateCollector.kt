package app.dailyreports.ui

import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class NetworkStateCollector(private val fragment: DailyReportDetailFragment) : FlowCollector<Boolean> {
    // The emitted state itself is not used; every emission triggers the update.
    override suspend fun emit(value: Boolean) {
        // Each emission runs the update on Main, whatever dispatcher the flow is collected on.
        withContext(Dispatchers.Main) {
            HardUpdateHolder(fragment).invoke()
        }
    }
}
