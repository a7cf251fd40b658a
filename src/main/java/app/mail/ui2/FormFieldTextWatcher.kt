/*
 * Forwards each finished edit of a mail form field to its action listener, with the field's
 * identifier, type and whether its input field has focus; the other two callbacks do nothing.
 */
package app.mail.ui2

import android.text.Editable
import android.text.TextWatcher

internal class FormFieldTextWatcher(val formView: MailFormFieldView) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        formView.actionListener.onSubmit(editable.toString(), formView.identifier, formView.type, formView.formRestrictedInputField.hasFocus())
    }

    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
    }
}
