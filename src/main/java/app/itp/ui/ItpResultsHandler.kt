/*
 * Reacts to a list of WorkManager results for the attachment list fragment. Each result whose
 * output "itp_id" equals the host activity's "itp_id" intent extra and whose state is SUCCEEDED
 * triggers a reload. The reload fetches the activity's attachment list through the fragment's view
 * model on an IO coroutine.
 */
package app.itp.ui

import app.callbacks.AppUtils
import app.itp.viewmodel.getItpActivityAttachmentList
import androidx.work.WorkInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ItpResultsHandler(val fragment: ItpAttachmentListFragment) :
Function1<List<WorkInfo>, Unit>

{
    override fun invoke(results: List<WorkInfo>) {
        if (!results.isEmpty()) {
            for (w in results) {
                w.toString()
                val data = w.outputData
                val result = data.getString("itp_id")
                val itpId = fragment.activity?.intent?.extras?.getString("itp_id")
                // Results for other ITP ids, and any result when the host intent carries no
                // "itp_id", are ignored, as are matching results that have not succeeded.
                if (itpId != null && result == itpId) {
                    if (w.state == WorkInfo.State.SUCCEEDED) {
                        val activityId =
                            fragment.activity?.intent?.extras?.getString("activityId")
                        if (activityId != null) {
                            // The view model is read on the calling thread before launching, so
                            // the IO coroutine does not touch the fragment itself.
                            val viewModel = fragment.viewModel
                            AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                                viewModel.getItpActivityAttachmentList(
                                    itpId,
                                    activityId,
                                    false
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
