/*
 * Reads the attachments stored for one id from the default Realm and returns them inside a new
 * attachment list object. The lookup is given a holder, and its element is read once the call
 * returns.
 */
package inspections

import app.inspection2.ChecklistAttachmentLookup
import com.oracle.aconex.data.inspection.model.attachment.LorleTia
import com.oracle.aconex.data.inspection.model.attachment.LorleTiaList
import com.oracle.aconex.data.utils.extensions.execute
import io.realm.Realm
import io.realm.RealmList
import kotlin.jvm.internal.Ref

class FetchAttachmentListFromDbTask(val task: InspectionListTask,
                                    val nonce: String,
                                    val id: String) {

    fun execute(): LorleTiaList? {
        val attachmentResults = Ref.ObjectRef<List<LorleTia>?>()
        Realm.getDefaultInstance().execute(ChecklistAttachmentLookup(id, attachmentResults))

        return LorleTiaList().apply {
            // Set first, so a null lookup result still gives an empty list rather than a null one.
            attachments = RealmList()
            attachmentResults.element?.apply {
                attachments?.addAll(attachmentResults.element!!)
            }
        }
    }
}
