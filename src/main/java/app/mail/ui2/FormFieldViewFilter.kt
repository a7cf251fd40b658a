/*
 * Predicate that is true only for MailFormFieldView instances.
 */
package app.mail.ui2

import android.view.View

internal object FormFieldViewFilter : Function1<View, Boolean> {
    override fun invoke(view: View): Boolean {
        return view is MailFormFieldView
    }
}
