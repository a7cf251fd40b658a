/*
 * Applies a multi-value custom field choice from the selection dialog: the picks are copied into
 * the caller's list, shown joined by commas in the field row, and stored in the presenter's
 * customFields map under the field's familyId. An empty pick removes that entry and resets the
 * text to the select string, and presenter.updateCustomFieldsIdMap then refreshes the id map.
 */
package app.issues.ui

import android.annotation.SuppressLint
import com.oracle.aconex.R
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValueContent
import issues.AssigneeSelectionDialog
import app.ui.binding.CustomFieldItemBinding
import app.issues.dto.CustomFieldDto

private const val separator = "~~**seperator**~~"

class CustomFieldValuesCallback(
    private val binding: BindingViewHolder,
    private val presenter: IssueFilterPresenter,
    private val fieldInfo: CustomFieldDto,
    private val selectedValues: ArrayList<IssueCustomFieldValueContent>?
) : AssigneeSelectionDialog.SelectionCallback {
    @SuppressLint("SimpleDateFormat")
    override fun onAssigneesSelected(selected: ArrayList<IssueCustomFieldValueContent>) {
        selectedValues?.clear()
        if (selected.isNotEmpty()) {
            selectedValues?.addAll(selected)
            var userValue = ""
            selected.forEachIndexed { index, item ->
                // Every item adds its value, so items A, B and C show as "a, b, c" if their
                // values are lowercase.
                userValue = if (index > 0) userValue + separator + item.value else userValue + item.value
            }
            (binding.binding as CustomFieldItemBinding).valueView.text = userValue.replace(separator, ", ", ignoreCase = false)
            // A null familyId leaves the map untouched, though the row text still changes and the
            // id map is still refreshed.
            fieldInfo.familyId?.let { presenter.customFields.put(it, selected) }
        } else {
            selectedValues?.clear()
            // When nothing was stored for this field, the early return skips both the text reset
            // and updateCustomFieldsIdMap.
            if (!presenter.customFields.containsKey(fieldInfo.familyId)) {
                return
            } else {
                presenter.customFields.remove((fieldInfo.familyId))
                (binding.binding as CustomFieldItemBinding).valueView.text= presenter.fragment?.activity?.applicationContext?.getString(R.string.select)
            }
        }
        presenter.updateCustomFieldsIdMap()
    }
}
