/*
 * Turns session items into dialogs on the LoginActivity. Alert items share the static
 * checkInProgress flag and the activity's ssoDialog. Dialog items share serverDialog, which allows
 * one server dialog at a time. All dialogs are non-cancelable, so a button press is the only way
 * to close them.
 */
package app.login

import androidx.appcompat.app.AlertDialog
import app.base.BaseActivity
import com.oracle.aconex.auth.login.LoginActivity
import intent.SessionItem

class SyncItemsObserver(private val activity: LoginActivity) : Function1<List<SessionItem>, Unit> {
    override fun invoke(items: List<SessionItem>) {
        items.forEach { item ->
            if (item is SessionItem.Alert) {
                val message = item.message
                val positive = item.positiveText
                val title = item.title
                // The first alert claims the shared in-progress flag; later ones only build a dialog if none exists yet
                synchronized(activity) {
                    // Trace: the first alert finds the flag false, sets it and shows a dialog
                    // whose button, through LoginDialogClickListener2 kind 1, clears the flag. A
                    // second alert arriving meanwhile finds the flag true and a non-null
                    // ssoDialog, so it is dropped.
                    if (!BaseActivity.checkInProgress) {
                        BaseActivity.checkInProgress = true
                        // An existing ssoDialog is shown as is, so the new alert's title and
                        // message are not applied.
                        if (activity.ssoDialog == null) {
                            activity.ssoDialog = AlertDialog.Builder(activity)
                                .setMessage(message)
                                .setTitle(title)
                                .setCancelable(false)
                                .setPositiveButton(positive, LoginDialogClickListener2(activity, 1))
                                .create()
                        }
                        activity.ssoDialog?.show()
                    } else if (activity.ssoDialog == null) {
                        activity.ssoDialog = AlertDialog.Builder(activity)
                            .setMessage(message)
                            .setTitle(title)
                            .setCancelable(false)
                            .setPositiveButton(positive, LogoutDialogClickListener(activity, 1))
                            .create()
                        activity.ssoDialog?.show()
                    }
                }
            }
            if (item is SessionItem.Dialog) {
                val message = item.message
                val negative = item.negativeText
                val positive = item.positiveText
                val extra = item.extra
                val title = item.title
                // serverDialog is never cleared here, so after the first dialog later Dialog items
                // are ignored by this code.
                if (activity.serverDialog == null) {
                    val dialog = AlertDialog.Builder(activity)
                        .setMessage(message)
                        .setTitle(title)
                        .setNegativeButton(negative, LogoutDialogClickListener(activity, 0))
                        .setPositiveButton(positive, ServerDialogClickListener(activity, extra))
                        .setCancelable(false)
                        .create()
                    activity.serverDialog = dialog
                    dialog?.show()
                }
            }
        }
    }
}
