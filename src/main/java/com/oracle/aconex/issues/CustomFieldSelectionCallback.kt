/*
 * Applies the values picked in a selection dialog to one custom field of the issue being edited in
 * the fragment. It dismisses the dialog and keeps only picked values that are among the field
 * type's options, in option order. It then writes them into the issue's custom field entry with
 * the same family id, creating, emptying or removing that entry as needed. Finally it refreshes
 * the fragment's edit state and rebinds the field's view when a view id is registered for the
 * field's key.
 */
package com.oracle.aconex.issues

import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValue
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValueContent
import issues.AssigneeSelectionDialog
import app.issues.dto.CustomFieldDto

class CustomFieldSelectionCallback(val dialog: AssigneeSelectionDialog, val selectedValues: ArrayList<IssueCustomFieldValueContent>, val f: IssueDetailBaseFragment<*>, val customField: CustomFieldDto) : AssigneeSelectionDialog.SelectionCallback {
    override fun onAssigneesSelected(list: ArrayList<IssueCustomFieldValueContent>) {
        dialog.dismiss()
        selectedValues.clear()
        val selectedList: MutableList<IssueCustomFieldValueContent> = ArrayList()
        // A null family id becomes "" for matching, so only an entry whose family id is "" can be
        // found.
        val fid: String = customField.familyId ?: ""
        var targetIssueCFValue: IssueCustomFieldValue? = f.issue?.customFields?.firstOrNull { it.familyId == fid }
        val personTypeList: List<IssueCustomFieldValueContent?>? = customField.type?.specification?.options
        // Options are wrapped as new IssueCustomFieldValueContent objects, so the contains check
        // below relies on that type's equals; a picked value not among the options is dropped.
        val applicableValues: List<IssueCustomFieldValueContent>?  = personTypeList?.filterNotNull()?.map { IssueCustomFieldValueContent(it)}

        applicableValues?.forEach {item ->
            if (list.contains(item))
                selectedList.add(item)
        }

        // With nothing picked, the field is removed from the issue if the original issue lacked
        // it; otherwise the entry stays with an empty value list.
        if (selectedList.isEmpty()) {
            val originalCustomFieldValue: IssueCustomFieldValue? = f.originalIssue?.customFields?.firstOrNull { it.familyId == targetIssueCFValue?.familyId }
            if(originalCustomFieldValue == null) {
                targetIssueCFValue?.values = null
                f.issue?.removeCustomField(targetIssueCFValue)
            } else {
                if(targetIssueCFValue!= null && targetIssueCFValue?.values.isNullOrEmpty()) {
                    targetIssueCFValue?.values = ArrayList()
                }
                targetIssueCFValue?.values = ArrayList()
            }
        } else {
            // No existing entry: create one from the field's family id and id holding a copy of
            // the selection, and add it to the issue.
            if(targetIssueCFValue == null && !selectedList.isEmpty()) {
                val selectedValuesString: MutableList<IssueCustomFieldValueContent> = ArrayList()
                selectedValuesString.addAll(selectedList)
                targetIssueCFValue  = IssueCustomFieldValue(customField.familyId, customField.id, ArrayList(selectedValuesString))
                f.issue?.addCustomFields(targetIssueCFValue)
            } else {
                if(targetIssueCFValue?.values == null) {
                    targetIssueCFValue?.values = ArrayList()
                }
                val newValues: MutableList<IssueCustomFieldValueContent> = ArrayList()
                newValues.addAll(selectedList)
                // An existing entry gets a fresh copy of the selection, replacing its previous
                // values.
                targetIssueCFValue?.values = ArrayList(newValues)
            }
        }

        f.updateEditState(false)

        // The view is rebound only when the fragment knows a view id for this field's key.
        f.customFieldViewIdMap[f.presenter.customFieldKey(customField)]?.let {
            f.bindCustomFieldView(f.customFieldsContainer?.findViewById(it), targetIssueCFValue, customField)
        }
    }
}
