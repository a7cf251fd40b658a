/*
 * Loads an inspection's attachment list through the presenter's repository and shows the outcome
 * on the main thread. Any exception from the repository is caught and handled like a null list, so
 * the view shows its empty-or-offline state. Instances serve as suspending functions of a scope,
 * which is not used.
 */
package app.inspections.attachment

import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttachmentListCoroutine(
    private val presenter: LorleTiaFragmentPresenter,
    private val inspectionId: String,
    private val listId :String): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {

        with(presenter) {

            val outcome = runCatching {
                repository.getLorleTiaList(session.isOnline(), inspectionId, listId)
            }
            val result = CoroutineResult(outcome.exceptionOrNull(), outcome.getOrNull(), outcome.isSuccess)

            // The view calls run on Dispatchers.Main; when value is null, no view call is made.
            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    val list = result.getOrNull()
                    if (list != null) {
                        value?.showAttachments(list.attachments)
                    } else {
                        value?.showEmptyOrOffline()
                    }
                } else {
                    value?.showEmptyOrOffline()
                }
            }
        }
    }
}
