/*
 * Turns each list of session items into dialogs on the legacy login activity.
 * FunctionObserverAdapter wraps it and calls it for every emitted list. Alert items use the
 * activity's errorDialog and Dialog items use progressDialog2. Each dialog is built only while its
 * field is null, so repeated items do not stack dialogs. Items of any other type are ignored.
 */
package app.lobby.discovery

import androidx.appcompat.app.AlertDialog
import app.base.BaseActivity
import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity
import intent.SessionItem

internal class LoginEventDialogHandler(private val activity: LegacyLoginActivity) :
    (List<SessionItem>) -> Unit {
    override fun invoke(dialogEventList: List<SessionItem>) {
        for (e in dialogEventList) {
            when (e) {
                is SessionItem.Alert -> {
                    val message = e.message
                    val positiveText = e.positiveText
                    val title = e.title

                    // The check and set of the shared checkInProgress flag happen under a lock on
                    // the activity.
                    synchronized(activity) {
                        // The first alert while the flag is clear sets it and gets a logout
                        // listener. The flag is never cleared here, so later alerts take the
                        // branch that uses LoginDialogClickListener id 2. For example, with two
                        // alerts in one list the first shows the logout dialog and the second
                        // finds errorDialog set and is skipped.
                        if (!BaseActivity.checkInProgress) {
                            BaseActivity.checkInProgress = true
                            if (activity.errorDialog == null) {
                                activity.errorDialog = AlertDialog.Builder(activity)
                                    .setMessage(message)
                                    .setTitle(title)
                                    .setCancelable(false)
                                    .setPositiveButton(
                                        positiveText,
                                        LogoutDialogListener(activity, 0)
                                    )
                                    .create()
                            }
                            // This runs even when errorDialog already existed, so a kept dialog is
                            // shown again.
                            activity.errorDialog?.show()
                        } else if (BaseActivity.checkInProgress) {
                            // return@synchronized leaves only the locked block, so the loop moves
                            // on to the next item.
                            if (activity.errorDialog != null) return@synchronized
                            activity.errorDialog = AlertDialog.Builder(activity)
                                .setMessage(message)
                                .setTitle(title)
                                .setCancelable(false)
                                .setPositiveButton(
                                    positiveText,
                                    LoginDialogClickListener(activity, 2)
                                )
                                .create()
                            activity.errorDialog?.show()
                        }
                    }
                }

                is SessionItem.Dialog -> {
                    val message = e.message
                    val negativeText = e.negativeText
                    val positiveText = e.positiveText
                    val serverName = e.extra
                    val title = e.title

                    // A Dialog item that arrives while progressDialog2 is set is dropped, not
                    // queued. Its extra value becomes the server name given to the positive
                    // button's listener.
                    if (activity.progressDialog2 == null) {
                        activity.progressDialog2 = AlertDialog.Builder(activity)
                            .setMessage(message)
                            .setTitle(title)
                            .setNegativeButton(
                                negativeText,
                                LoginDialogClickListener(activity, 0)
                            )
                            .setPositiveButton(
                                positiveText,
                                DialogClickListener(
                                    3,
                                    activity,
                                    serverName
                                )
                            )
                            .setCancelable(false)
                            .create()

                        activity.progressDialog2?.show()
                    }
                }
            }
        }
    }
}
