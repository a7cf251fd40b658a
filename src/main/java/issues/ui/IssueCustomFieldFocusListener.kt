/*
 * Focus listener for one custom text field on an issue detail screen. On focus it shows the
 * field's hint, fills in the length-limit message, and records in the fragment's fieldValidity
 * map, under the field id, whether the current text length is valid. When the field has both a
 * minimum and a maximum length, it also attaches a length watcher. On focus loss it hides the hint
 * and shows the limit message only if the field was recorded as invalid.
 */
package issues.ui

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.oracle.aconex.R
import com.oracle.aconex.issues.IssueDetailBaseFragment
import app.issues.dto.CustomFieldDto

class IssueCustomFieldFocusListener(
        private val issueFields: CustomFieldDto,
        private val helperView: TextView?,
        private val limitView: TextView?,
        private val issuesFragment: IssueDetailBaseFragment<*>,
        private val editText: EditText,
        private val errorView: TextView?
) : View.OnFocusChangeListener {
    private var lengthWatcher: TextWatcher? = null

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            val field = issueFields
            var helper = field.hintText
            if (!helper.isNullOrEmpty()) {
                helperView?.visibility = View.VISIBLE
                helperView?.text = helper
            }
            var type = field.type
            limitView?.text = issuesFragment.getString(R.string.text_field_custom_field_limit,
                    type?.specification?.minLength,
                    type?.specification?.maxLength)
            // A missing min or max counts as met, since the comparison yields null and null !=
            // false. For example, with min 3 and max 10 the text "ab" fails the min check and
            // marks the field invalid.
            if (type?.specification?.minLength?.let { editText.text.length >= it } != false && type?.specification?.maxLength?.let { editText.text.length <= it } != false) {
                issuesFragment.fieldValidity[field.id.orEmpty()] = true
                limitView?.visibility = View.GONE
            } else {
                limitView?.visibility = View.VISIBLE
                issuesFragment.fieldValidity[field.id.orEmpty()] = false
            }
            val mode = issuesFragment.getEditPermission(field.mandatory)
            if (type?.specification?.minLength != null && type?.specification?.maxLength != null) {
                // The watcher added on an earlier focus is removed first, so repeated focus
                // changes leave at most one watcher from this listener on the edit text.
                lengthWatcher?.let { editText.removeTextChangedListener(it) }
                val watcher = issuesFragment.CustomFieldLengthWatcher(field, limitView, editText, errorView, mode, type?.specification?.minLength, type?.specification?.maxLength)
                lengthWatcher = watcher
                editText.addTextChangedListener(watcher)
            }
        } else {
            if (issuesFragment.fieldValidity[issueFields.id] == false) {
                limitView?.visibility = View.VISIBLE
            } else {
                limitView?.visibility = View.GONE
            }
            helperView?.visibility = View.GONE
        }
        limitView?.setFocusableInTouchMode(true)
    }
}
