/*
 * Predicate true only for MailFormFieldView instances, the same test as FormFieldViewFilter.
 */
package app.mail.ui2

import android.view.View

internal object RestrictedFieldViewFilter : Function1<View, Boolean> {
    override fun invoke(view: View): Boolean {
        return view is MailFormFieldView
    }
}
