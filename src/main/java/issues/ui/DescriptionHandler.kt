package issues.ui

import android.view.View
import android.widget.TextView
import app.autocomplete.AutocompleteDialogFragment
import com.oracle.aconex.issues.IssueDetailBaseFragment
import app.issues.dto.CustomFieldDto
import app.issues.presenter.IssueDetailBasePresenter

class DescriptionHandler(
    private val panel: AutocompleteDialogFragment,
    private val issueDetail: IssueDetailBaseFragment<*>,
    private val config: CustomFieldDto,
    private val emptyView: TextView?,
    private val valueView: TextView
) : (String) -> Unit {
    override fun invoke(text: String) {
        panel.dismiss()
        val value = text
        // The empty marker stays as it is only when the text is empty and
        // getEditPermission(mandatory) is true. Otherwise it is hidden.
        if (!(value.isEmpty() && issueDetail.getEditPermission(config.mandatory))) {
            emptyView?.visibility = View.GONE
        }
        valueView.text = value
        issueDetail.updateCustomFieldValue(config, valueView)
    }
}
