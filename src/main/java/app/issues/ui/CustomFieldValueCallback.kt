/*
 * Handles a tap on a custom field in the issue filter. The shared value list is refilled from the
 * presenter's stored values for the field's `familyId`, and a boolean field's options are reset to
 * "Yes" and "No". The presenter then opens the value dialog with that list.
 */
package app.issues.ui

import app.issues.dto.CustomFieldDto
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValueContent

class CustomFieldValueCallback(
    private val customFieldValues: ArrayList<IssueCustomFieldValueContent>?,
    private val presenter: IssueFilterPresenter
) : ItemCallback<CustomFieldDto> {

    override fun handleItem(item: CustomFieldDto, holder: BindingViewHolder) {

        // Cleared first, so a field with no stored values opens the dialog with an empty list.
        customFieldValues?.clear()
        val customFields = presenter.customFields
        val customFieldId = item.familyId
        // All four checks must pass; a missing key or a null entry leaves the list empty.
        if (customFields.containsKey(customFieldId) && customFieldId != null &&
            presenter.customFields[customFieldId] != null && customFieldValues != null
        ) {
            customFieldValues.addAll(presenter.customFields[customFieldId]!!)
        }
        val fieldType = item.type
        // Only boolean types enter this block, and the casts require `options` to be an
        // `ArrayList`. Clearing first keeps the list at exactly the two entries on repeated taps.
        if (fieldType?.name != "user" && fieldType?.name == "boolean") {
            (fieldType?.specification?.options as ArrayList<IssueCustomFieldValueContent>)
                .clear()
            (fieldType?.specification?.options as ArrayList<IssueCustomFieldValueContent>)
                .add(IssueCustomFieldValueContent(
                    IssueCustomFieldValueContent.IssueCustomFieldValueDTOType.String, "Yes"))
            (fieldType?.specification?.options as ArrayList<IssueCustomFieldValueContent>).add(
                IssueCustomFieldValueContent(
                    IssueCustomFieldValueContent.IssueCustomFieldValueDTOType.String,
                    "No"
                )
            )
        }

        presenter.showCustomFieldValuesDialog(holder, item, customFieldValues)
    }
}
