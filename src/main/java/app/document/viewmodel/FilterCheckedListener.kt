/*
 * Handles check changes for two kinds of list rows, chosen by type; context and item are cast to
 * whatever that type expects, and a mismatch throws ClassCastException. A non-zero type updates an
 * attachment adapter's pending id set and reports whether selection mode should be on. Zero
 * toggles a supersede row between automatic numbering and manual entry.
 */
package app.document.viewmodel

import android.widget.CompoundButton
import app.mail.ui.AttachmentListAdapter
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsUploadSupersedeListItem
import com.oracle.aconex.domain.mail.dtos.DeviceFilesDto

class FilterCheckedListener(
    private val type: Int,
    private val context: Any,
    private val item: Any
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        compoundButton: CompoundButton,
        isChecked: Boolean) {
        // The analytics capture runs first for both branches.
        HeapInternal.capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(
            compoundButton,
            isChecked
        )
        if (type != 0) {
            val deviceFile = context as DeviceFilesDto
            val adapter = item as AttachmentListAdapter
            val pendingAttachmentIds = adapter.pendingIds
            val id = deviceFile.fileId
            if (isChecked) {
                // A file with a null id is never added, and removing null leaves the set
                // unchanged.
                id?.let { pendingAttachmentIds.add(it) }
            } else {
                pendingAttachmentIds.remove(id)
            }
            // Selection mode stays on while at least one id is pending.
            adapter.selectionListener?.onSelectionModeChanged(pendingAttachmentIds.size > 0)
            return
        }
        val viewHolder = context as SupersedeAdapter.AutoNumberViewHolder
        val autoNumberItem = item as DocumentsUploadSupersedeListItem
        val binding = viewHolder.binding
        if (isChecked) {
            viewHolder.setAutoDocNumber(autoNumberItem)
            // Automatic numbering clears any filter options picked for manual entry.
            autoNumberItem.selectedFilterOptions.clear()
            return
        }
        // Unchecking switches to manual entry: the field is emptied, made editable and marked
        // mandatory.
        binding.editText.setEnabled(true)
        binding.editText.setText("")
        binding.editText.setHint(R.string.enter_value)
        autoNumberItem.mandatory = true
    }
}
