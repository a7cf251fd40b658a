/*
 * Pushes each trimmed edit into the dialog's text flow and toggles the done item. Description
 * dialogs need non-blank text. With autoFocus, the text must differ from the original and be
 * non-blank. Otherwise any change from the original is enough.
 */
package app.autocomplete

import android.text.Editable
import android.text.TextWatcher

class AutoCompleteTextWatcher(
    private val dialog: AutocompleteDialogFragment
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val newValue = s.toString().trim()
        dialog.textFlow.value = newValue
        if (dialog.isDescription) {
            dialog.doneItem?.setEnabled(!newValue.isBlank())
        } else if (dialog.autoFocus == true) {
            // With autoFocus, typing back the original text disables done regardless of the blank
            // result.
            if (newValue == dialog.text) {
                dialog.doneItem?.setEnabled(false)
            } else {
                dialog.doneItem?.setEnabled(!newValue.isBlank())
            }
        } else {
            // Here even blank input enables done, as long as it differs from the original text.
            dialog.doneItem?.setEnabled(dialog.text != newValue)
        }
    }
}
