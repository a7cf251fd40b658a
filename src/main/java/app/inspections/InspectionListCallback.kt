package app.inspections

import com.oracle.aconex.dashboard.inspections.InspectionListPresenter
import kotlinx.coroutines.launch

class InspectionListCallback(
    private val presenter: InspectionListPresenter
) : (List<InspectionSummaryWorkingDto>) -> Unit {
    /**
     * Launched on the presenter's scope, so this returns at once and the work stops if that scope
     * is cancelled.
     */
    override fun invoke(workingList: List<InspectionSummaryWorkingDto>) {
        presenter.coroutineHolder.scope.launch {
            InspectionWorkUpdateCoroutine(workingList, presenter)
        }
    }
}
