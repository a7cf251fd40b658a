/*
 * Takes a list of WorkManager work info and launches an InspectionWorkUpdateCoroutine for it on
 * the presenter's database scope.
 */
package app.inspections

import androidx.work.WorkInfo
import com.oracle.aconex.dashboard.inspections.InspectionListPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InspectionListCallback(
    private val presenter: InspectionListPresenter
) : (List<WorkInfo>) -> Unit {
    override fun invoke(workingList: List<WorkInfo>) {
        // The third argument passed to the coroutine is null.
        presenter.coroutineScopes.database.launch(
            block = InspectionWorkUpdateCoroutine(workingList, presenter, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
