/*
 * Turns a date picked for one form item into that item's single selected filter option, formatted
 * as yyyy-MM-dd, then refreshes the fragment's check mark and form list; on supersede screens it
 * also re-runs the fragment's supersede validation with the new value.
 */
package app.upload

import app.ui4.DateUtils
import com.oracle.aconex.domain.documentsMetaData.model.CreateSelectValue
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsUploadSupersedeListItem
import java.util.Date

class DateFilterListener(
    private val fragment: DocumentUploadFragment,
    private val item: DocumentsUploadSupersedeListItem,
) : (Long) -> Unit {

    override fun invoke(dateValue: Long) {
        // Convert Long timestamp → Date; -1 means no date
        val cal = if (dateValue != -1L) {
            Date(dateValue)
        } else {
            null
        }

        // Format as "yyyy-MM-dd"
        val dateStr = cal?.let {
            DateUtils.formatWithPattern(
                it,
                fragment.context,
                "yyyy-MM-dd",
            )
        }
        // The options list is created on first use so the non-null assertions below hold; it is
        // always cleared, so a -1 date leaves the item with no selection.
        if (item.selectedFilterOptions == null) {
            item.selectedFilterOptions = ArrayList()
        }
        item.selectedFilterOptions!!.clear()

        if (dateStr != null) {
            val modifiedList = ArrayList<CreateSelectValue>()

            item.selectedFilterOptions!!.add(CreateSelectValue(dateStr, -1L, "", null))
            modifiedList.add(CreateSelectValue(dateStr, -1L, "", null, false))

            // Validation runs only for a real date on the two supersede screen types; clearing the
            // date leaves supersedeFieldsValid as it was.
            if ("document_supersede" == fragment.screenType ||
                "DOCUMENT_SUPERSEDE_EDIT" == fragment.screenType
            ) {
                fragment.supersedeFieldsValid =
                    fragment.checkSupersedeSelection(item.identifier, modifiedList)
            }
        }
        fragment.updateCheckMarkState()
        fragment.uploadSupersedeFormAdapter.notifyDataSetChanged()
    }
}
