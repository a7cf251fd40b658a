/*
 * Asks the task's repository for a list's attachments, passing the nonce and refresh flag through.
 * Its result, null included, is returned unchanged.
 */
package inspections

import com.oracle.aconex.data.inspection.model.attachment.LorleTiaList

class FetchLorleTiaListTask(val task: InspectionListTask,
                                        val forceRefresh: Boolean,
                                        val nonce: String,
                                        val listId: String) {

    suspend fun execute(): LorleTiaList? = task.repository.getInspectionAttachments(nonce, listId, forceRefresh)
}
