/*
 * Takes text chosen in an autocomplete panel as the issue's location detail. It dismisses the
 * panel, stores the text on the issue, redraws the location detail row with its arrow, then calls
 * updateEditState(false).
 */
package issues.ui

import app.autocomplete.AutocompleteDialogFragment
import com.oracle.aconex.R
import com.oracle.aconex.issues.IssueDetailBaseFragment
import app.common.IssueField
import app.issues.presenter.IssueDetailBasePresenter

class LocationDetailHandler(
    private val panel: AutocompleteDialogFragment,
    private val issueDetail: IssueDetailBaseFragment<*>
) : (String) -> Unit {
    override fun invoke(text: String) {
        panel.dismiss()
        issueDetail.issue?.locationDetail = text
        issueDetail.updateFieldTextView(
            R.id.issue_location_detail_value, issueDetail.issue?.locationDetail,
            IssueField.LOCATION_DETAIL,
            R.id.arrow_location_detail
        )
        issueDetail.updateEditState(false)
    }
}
