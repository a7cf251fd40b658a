/*
 * Mirrors a checkbox into the adapter's pendingIds: checking adds the file's attachment id, and
 * unchecking removes it. The selection listener then hears whether any id is still selected.
 */
package app.mail.ui

import android.widget.CompoundButton
import com.oracle.aconex.domain.mail.dtos.DeviceFilesDto

class AttachmentCheckListener(val file: DeviceFilesDto,
                              val owner: AttachmentListAdapter
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val selectedIds = owner.pendingIds
        val id = file.docAttachmentDto
        if (isChecked) {
            // No attachment dto or id means nothing is added.
            id?.attachmentId?.let { ids ->
                selectedIds.add(ids)
            }
        } else {
            selectedIds.remove(id?.attachmentId)
        }
        owner.selectionListener?.onSelectionModeChanged(selectedIds.size > 0)
    }

}
