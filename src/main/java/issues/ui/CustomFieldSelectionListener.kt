/*
 * Handles a pick in the dialog for one issue custom field and writes the choice into the shared
 * value holder and into the fragment's issue. The ObjectRef lets the caller see a value that this
 * listener creates or clears. After every pick the dialog is closed, the fragment's edit state is
 * updated, and the field's view is rebound if the fragment has a view id for it.
 */
package issues.ui

import app.assignee.AssigneeSelectionDialog
import app.callbacks.AppUtils
import app.issues.dto.CustomFieldDto
import app.issues.presenter.IssueDetailBasePresenter
import listeners.ItemClickListener
import app.text.StringUtils
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValue
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValueContent
import com.oracle.aconex.issues.IssueDetailBaseFragment
import kotlin.jvm.internal.Ref

class CustomFieldSelectionListener(private val dialog: AssigneeSelectionDialog,
                                        private val fragment: IssueDetailBaseFragment<*>,
                                        private val customFieldRef: Ref.ObjectRef<IssueCustomFieldValue?>,
                                        private val customField: CustomFieldDto)
                                        : ItemClickListener<Any?> {

    override fun onItemClick(item: Any?, position: Int) {
        val selectedValue: String = (item as String)
        /*Here -1 is used as clear button click position*/
         dialog.dismiss()
        // Position -1 is the clear action. If the original issue had no value for this field's
        // family, the value is dropped from the issue. Otherwise it is kept with an empty values
        // list.
        if(position == -1){
            val IssCustVal = fragment.originalIssue?.customFields?.firstOrNull {
                                it.familyId == customFieldRef.element?.familyId
                            }
            if (IssCustVal == null) {
                customFieldRef.element?.values = null
                fragment.issue?.removeCustomField(customFieldRef.element)

            } else {
                if(customFieldRef.element?.values.isNullOrEmpty())
                    customFieldRef.element?.values = ArrayList()

                customFieldRef.element?.values = ArrayList()
            }
        } else if (customFieldRef.element == null && !StringUtils.isBlank(selectedValue)) {
            customFieldRef.element = IssueCustomFieldValue(customField.familyId,
                    customField.id, arrayListOf(IssueCustomFieldValueContent(selectedValue)))
            fragment.issue?.addCustomFields(customFieldRef.element)
        } else {
            customFieldRef.element?.values =
                    arrayListOf(IssueCustomFieldValueContent(selectedValue))
        }
        fragment.updateEditState(false)
        // The view id is looked up by the presenter's key for this field; a field with no mapped
        // view is left unbound.
        val viewId = fragment.customFieldViewIdMap[fragment.presenter.customFieldKey(customField)]
        if (viewId != null) {
            fragment.bindCustomFieldView(fragment.customFieldsContainer?.findViewById(viewId),
                    customFieldRef.element, customField)
        }
    }
}
