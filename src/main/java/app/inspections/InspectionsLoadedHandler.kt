package app.inspections

import androidx.work.WorkInfo
import app.callbacks.AppUtils
import com.oracle.aconex.dashboard.inspections.InspectionFormPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each change of the queued work of the form is handled off the main thread by
 * [ListenToWorkManagerCoroutine].
 */
class InspectionsLoadedHandler(private val presenter: InspectionFormPresenter) : (List<WorkInfo>) -> Unit {
    override fun invoke(workInfos: List<WorkInfo>) {
        @Suppress("UNCHECKED_CAST")
        AppUtils.newCoroutineScope(Dispatchers.IO).launch(
            block = ListenToWorkManagerCoroutine(workInfos, presenter, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
