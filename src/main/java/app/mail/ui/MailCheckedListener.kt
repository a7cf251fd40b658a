package app.mail.ui

import android.widget.CompoundButton

/**
 * Check box listener of a mail row listed for an attachment. The adapters check a row when its
 * mail id is among the ids its list keeps for the attachment, so checking a row adds its mail id
 * there and unchecking removes it. kind 0 is a MailViewHolder row, 1 a MailViewHolder2 row.
 */
class MailCheckedListener(private val holder: Any, private val kind: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val mailId: String?
        val selectedIds: ArrayList<String>
        if (kind == 0) {
            val row = holder as MailViewHolder
            mailId = row.mail?.mailId
            selectedIds = row.attachmentsProvider.names
        } else {
            val row = holder as MailViewHolder2
            mailId = row.mail?.mailId
            selectedIds = row.actionListener.getAttachmentIds()
        }
        // A row bound to no mail has no id to keep.
        mailId ?: return
        if (isChecked) {
            if (!selectedIds.contains(mailId)) {
                selectedIds.add(mailId)
            }
        } else {
            selectedIds.remove(mailId)
        }
    }
}
