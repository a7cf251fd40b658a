package app.mail.ui

import android.widget.CompoundButton
import com.oracle.aconex.domain.mail.dtos.MailAttachmentDto
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto
import com.oracle.aconex.domain.mail.dtos.TotalFileAttachment

/**
 * Keeps the owner's pendingIds in step with the checkbox of a mail (kind 0) or file (kind 1)
 * attachment row, and tells the selection listener whether any id is still selected.
 */
class SelectionCheckListener(
    private val kind: Int,
    private val item: Any?,
    private val owner: AttachmentListAdapter
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val id = when (kind) {
            0 -> (item as MailAttachmentDto?)?.getMailId()
            else -> when (item) {
                is RegisteredDocumentAttachmentDto -> item.attachmentId
                is TotalFileAttachment -> item.attachmentId
                else -> null
            }
        } ?: return
        val selectedIds = owner.pendingIds
        if (isChecked) {
            selectedIds.add(id)
        } else {
            selectedIds.remove(id)
        }
        owner.selectionListener?.onSelectionModeChanged(selectedIds.size > 0)
    }
}
