/*
 * Function object that closes the description dialog, stores the saved text on the fragment's
 * issue, shows it in the description row and then refreshes the edit state.
 */
package issues.ui

import com.oracle.aconex.R
import com.oracle.aconex.issues.IssueDetailBaseFragment
import app.common.IssueField
import app.autocomplete.AutocompleteDialogFragment

class DescriptionSavedHandler(
    private val dialog: AutocompleteDialogFragment,
    private val fragment: IssueDetailBaseFragment<*>
) : (String) -> Unit {

        override fun invoke(description: String) {
            dialog.dismiss()
            fragment.apply {
                issue?.description = description
                updateFieldTextView(R.id.issue_description_value, description, IssueField.DESCRIPTION, R.id.arrow_description)
                updateEditState(false)
            }
        }
    }
