/*
 * After each subject edit, updates the subject view's validation with whether the trimmed text is
 * blank, then gives the toggle listener the trimmed text and a changed flag.
 */
package app.mail.ui2

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.oracle.aconex.mail.view.solvatro.SolvaTroSubjectView

internal class SubjectTextWatcher(val subjectView: SolvaTroSubjectView, val listener: ToggleListener) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // Compares the untrimmed text, so adding a trailing space counts as a change even though
        // the trimmed text sent stays the same.
        var hasChanged = subjectView.subject != editable.toString()
        subjectView.updateValidation(TextUtils.isEmpty(editable.toString().trim()), true)
        listener.onToggle(editable.toString().trim(), hasChanged)
    }

    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
    }
}
