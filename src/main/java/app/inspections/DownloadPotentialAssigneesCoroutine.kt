/*
 * Downloads potential assignees through the presenter's field metadata task, guarded by a check
 * that runs on the IO dispatcher. Every step is wrapped in runCatching, so errors are captured in
 * a CoroutineResult instead of being thrown. Only when the check returns neither an error nor true
 * does the code touch the downloaded flag in the activity's shared preferences.
 */
package app.inspections

import app.base.BaseActivity
import com.oracle.aconex.dashboard.inspections.InspectionListFragment
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadPotentialAssigneesCoroutine(internal val fragment: InspectionListFragment) {
    suspend fun downloadPotentialAssignees() {
        val checkResult = runCatching {
            val presenter = fragment.inspectionListPresenter
            withContext(Dispatchers.IO, AssigneeCheckContinuation(presenter, null) as suspend CoroutineScope.() -> Boolean)
        }.toCoroutineResult()

        // If the check throws, the assignees are still fetched, but the stored flag is left as it
        // was.
        if (!checkResult.isSuccess) {
            runCatching { fragment.inspectionListPresenter.fieldMetaDataTask.fetchAndStorePotentialAssignee() }
                .toCoroutineResult()
            return
        }

        // A true result fetches without touching the flag, while false or null falls through.
        if (checkResult.getOrNull() == true) {
            runCatching { fragment.inspectionListPresenter.fieldMetaDataTask.fetchAndStorePotentialAssignee() }
                .toCoroutineResult()
            return
        }

        // Clearing the flag first means a failed fetch leaves it false. A null context skips the
        // write.
        fragment.context?.let {
            (fragment.activity as BaseActivity)
                    .sharedPrefsManager.setInspectionAssigneeDownloaded(it, false)
        }

        val loadResult = runCatching {
            fragment.inspectionListPresenter.fieldMetaDataTask.fetchAndStorePotentialAssignee()
        }.toCoroutineResult()
        // The flag turns true only after the fetch succeeds.
        if (loadResult.isSuccess) {
            fragment.context?.let {
                (fragment.activity as BaseActivity)
                        .sharedPrefsManager.setInspectionAssigneeDownloaded(it, true)
            }
        }
    }

    // Wraps the outcome as error, value and success flag
    private fun <T> Result<T>.toCoroutineResult() = CoroutineResult(exceptionOrNull(), getOrNull(), isSuccess)
}
