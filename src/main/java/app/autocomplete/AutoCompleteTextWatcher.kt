package app.autocomplete

import android.text.Editable
import android.text.TextWatcher
import app.text.j_2
import app.text.n_2

class AutoCompleteTextWatcher(
    private val dialog: AutoCompleteTextViewDialog
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    /**
     * The done item's state follows one of three rules: description mode, autoFocus equal to true,
     * or neither.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val newValue = n_2.U0(s.toString()).toString()
        dialog.textFlow.h(newValue)
        if (dialog.isDescription) {
            dialog.doneItem?.setEnabled(!j_2.i0(newValue))
        } else if (dialog.autoFocus == true) {
            // With autoFocus, typing back the original text disables done regardless of the j_2.i0
            // result.
            if (newValue == dialog.text) {
                dialog.doneItem?.setEnabled(false)
            } else {
                dialog.doneItem?.setEnabled(!j_2.i0(newValue))
            }
        } else {
            // Otherwise any difference from the original text enables done.
            dialog.doneItem?.setEnabled(dialog.text != newValue)
        }
    }
}
