/*
 * Reacts to each text change by updating the fragment's comment hint from the new text and
 * recomputing whether its done item is enabled.
 */
package app.inspections

import android.text.Editable
import android.text.TextWatcher
import com.oracle.aconex.dashboard.inspections.InspectionItemAdapter
import com.oracle.aconex.dashboard.inspections.InspectionStatusFragment
import app.dto.Status

class InspectionSearchTextWatcher(private val fragment: InspectionStatusFragment) : TextWatcher {
    override fun afterTextChanged(p0: Editable?) {}

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        val searchTerm = p0.toString()
        fragment.updateCommentHint(searchTerm)

        // Reads the comment from the binding rather than the changed text. Done is disabled only
        // when the selected status is not started or in progress and the comment is blank; for
        // example, in progress with an empty comment disables it, and any other status enables it.
        fragment.doneItem?.isEnabled = !(((fragment.adapter as? InspectionItemAdapter)?.selectedId == Status.NOT_STARTED.status
                || (fragment.adapter as? InspectionItemAdapter)?.selectedId == Status.IN_PROGRESS.status)
                && fragment.binding?.commentInput?.text?.isBlank() == true)
    }

}
