/*
 * Turns compose-state callbacks into actions on the wrapped SolvaTroFragment: a one-button alert
 * for the automatic-distribution banner, a MailFormEvent.Sync dispatch on reset, and a refresh on
 * cancel or finish. Each alert is built with AlertDialogBuilder over a OneActionDialogBuilder and
 * shown on the fragment's child fragment manager, tagged with the AlertDialogFragment simple name.
 * build() may return null, and then nothing is shown.
 */
package app.mail.create

import app.dialog.AlertDialogBuilder
import com.oracle.aconex.R
import app.dialog.AlertDialogFragment
import app.dialog.OneActionDialogBuilder
import app.mail.ui2.ComposeStateListener
import app.mail.form.MailFormEvent

// Banner listener
class MailListBannerHandler(private val fragment: SolvaTroFragment) : ComposeStateListener {
    override fun onChange(bannerName: String, restricted: Boolean) {
        // Banner names are compared against the localized R.string.mail_banner text, so any other
        // name falls through to the no-op branch.
        when (bannerName) {
            fragment.getString(R.string.mail_banner) -> {
                // Both branches share the title and button text. A restricted banner gets the
                // restriction message and a CloseDialogAction listener; otherwise it gets the
                // plain message and a CancelDialogAction.
                if (restricted) {
                    val builderAlert = AlertDialogBuilder(OneActionDialogBuilder())
                    builderAlert.setTitle(fragment.getString(R.string.mail_automatic_distribution))
                    builderAlert.setMessage(fragment.getString(R.string.mail_auto_distribution_message_with_restriction))
                    builderAlert.setPositiveText(fragment.getString(R.string.ok))
                    builderAlert.setListener(CloseDialogAction())
                    builderAlert.build()?.show(fragment.childFragmentManager, AlertDialogFragment::class.java.simpleName)
                } else {
                    val builderAlert = AlertDialogBuilder(OneActionDialogBuilder())
                    builderAlert.setTitle(fragment.getString(R.string.mail_automatic_distribution))
                    builderAlert.setMessage(fragment.getString(R.string.mail_auto_distribution_message))
                    builderAlert.setPositiveText(fragment.getString(R.string.ok))
                    builderAlert.setListener(CancelDialogAction())
                    builderAlert.build()?.show(fragment.childFragmentManager, AlertDialogFragment::class.java.simpleName)
                }
            }
            else -> Unit
        }
    }

    override fun onReset() {
        fragment.dispatchAction(MailFormEvent.Sync())
    }

    override fun onCancel() {
        // refreshAction is nullable, so a cancel does nothing when it is unset.
        fragment.refreshAction?.invoke()
    }

    override fun onFinish() {
        // When offline, no refresh is attempted; the user instead sees an alert that is dismissed
        // through HideDialogAction.
        if (fragment.networkChecker.isConnected()) {
            fragment.refreshAction?.invoke()
        } else {
            val builderAlert = AlertDialogBuilder(OneActionDialogBuilder())
            builderAlert.setTitle(fragment.getString(R.string.mail_cannot_refresh_mail_data_title))
            builderAlert.setMessage(fragment.getString(R.string.mail_cannot_refresh_mail_data_message))
            builderAlert.setPositiveText(fragment.getString(R.string.ok))
            builderAlert.setListener(HideDialogAction())
            builderAlert.build()?.show(fragment.childFragmentManager, AlertDialogFragment::class.java.simpleName)
        }
    }
}
