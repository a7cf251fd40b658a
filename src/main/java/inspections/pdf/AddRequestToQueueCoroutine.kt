package inspections.pdf

import com.oracle.aconex.AconexApplication
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import app.dto.ChecklistDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddRequestToQueueCoroutine(
    private val presenter: StartInspectionPdfPresenter,
    private val pdfSettings: ChecklistDto,
    private val checklistId: String
) {
    suspend operator fun invoke() {
        // acceptChecklist runs on the IO dispatcher. Queueing and finishing then switch to Main.
        withContext(Dispatchers.IO) {
            SendRequestCoroutine(
                presenter.queueRequest?.let {
                    presenter.repository.acceptChecklist(
                        it,
                        presenter.checklistTemplate,
                        pdfSettings,
                        arrayListOf(),
                        presenter.selectedItemId,
                        checklistId
                    )
                },
                presenter
            ).invoke()
        }
    }

    class SendRequestCoroutine(
        private val request: ChecklistQueueRequest?,
        private val presenter: StartInspectionPdfPresenter
    ) {
        suspend operator fun invoke() {
            // A null request queues nothing, but the fragment is still finished. If
            // presenter.value is not an InspectionFormBaseFragment, nothing is queued or finished.
            withContext(Dispatchers.Main) {
                request?.let {
                    ((presenter.value as? InspectionFormBaseFragment)?.context?.applicationContext as? AconexApplication)?.applicationComponent?.uploadQueueManager()
                        ?.addRequest(it)
                }
                (presenter.value as? InspectionFormBaseFragment)?.finishWithResult()
            }
        }
    }
}
