/*
 * Reacts to a OneShot whose value is a ProjectListEvent by driving the owning
 * ProjectSelectionFragment. It can reload projects, log out and finish the activity, launch the
 * SCP login activity through the owner's activityResultLauncher, or hide views and show a
 * user-switch dialog. Control always runs through owner methods, and the handler holds no state of
 * its own. The owner's alertDialog field is shared state: the dialog is built only while it is
 * null, so repeated events cannot stack dialogs.
 */
package app.lobby.state

import androidx.appcompat.app.AlertDialog
import app.base.DialogClickListener
import app.base.OneShot
import app.launch.LaunchData
import app.scp.selection.UiElement
import app.scp.selection.ProjectListEvent
import com.oracle.aconex.R
import com.oracle.aconex.auth.login.scp.SCPLoginActivity
import com.oracle.aconex.data.utils.SCPAuthSource
import kotlin.jvm.internal.Lambda

/**
 * Processes login flow results.
 */
class LoginResultHandler(
    @JvmField val owner: ProjectSelectionFragment,
) : Lambda<Unit>(1), Function1<Any?, Unit> { override operator fun invoke(result: Any?) {
        // A result that is not a OneShot throws ClassCastException here, so callers must always
        // wrap the event.
        val oneShot = result as OneShot<*>

        // The event is read through value rather than take(), so it is inspected however many
        // times the result arrives; only the custom-tabs branch depends on take().
        when (val projectListEvent = oneShot.value as ProjectListEvent?) {
            // Singleton A asks for the project list again, as on the settings screen.
            ProjectListEvent.ProjectListEventSingletonA.INSTANCE -> owner.loadProjects()

            // Singletons B and C, and any unlisted event type, are deliberately ignored.
            ProjectListEvent.ProjectListEventSingletonB.INSTANCE -> {
            }

            ProjectListEvent.ProjectListEventSingletonC.INSTANCE -> {
            }

            is ProjectListEvent.ProjectListPopulated -> {

                if (projectListEvent.items.isNotEmpty()) {
                    // Items are handled in list order, so one populated event can trigger several
                    // actions, one per item.
                    for (state in projectListEvent.items) {
                        when (state.uiElement) {

                            UiElement.NAVIGATE_PROJECT_LIST,
                            UiElement.NAVIGATE_HOME_SCREEN -> owner.loadProjects()

                            // After logging out, the hosting activity is finished as well;
                            // requireActivity() throws IllegalStateException if the fragment is no
                            // longer attached.
                            UiElement.LOG_OUT -> {
                                ProjectSelectionFragment.logoutAndDismiss(owner)
                                owner.requireActivity().finish()
                            }

                            UiElement.SCP_CUSTOM_TABS -> {
                                // The login activity is launched only when take() yields a
                                // non-null value.
                                if (oneShot.take() != null) {
                                    val launchUrl = state.text
                                    // A missing authSource defaults to LOGIN, and a missing text
                                    // becomes an empty launch URL.
                                    val scpAuthSource = state.authSource ?: SCPAuthSource.LOGIN
                                    owner.activityResultLauncher.launch(SCPLoginActivity.Launcher.createIntent(owner.requireActivity(), LaunchData.Builder().apply {
                                        this.buildLaunchUrl = launchUrl ?: ""
                                        this.buildScpAuthSource = scpAuthSource
                                    }.build()))
                                }
                            }

                            // These three alert kinds only hide the views and show no dialog.
                            UiElement.SCP_AUTHORIZATION_ERROR_ALERT,
                            UiElement.SCP_VALIDATION_UNEXPECTED_HAT_SWITCH_ERROR_ALERT,
                            UiElement.SCP_AUTHENTICATION_TOKEN_EXCHANGE_ALERT -> {
                                owner.hideViews()
                            }

                            UiElement.SCP_VALIDATION_UNEXPECTED_SWITCH__USER_ERROR_ALERT -> {
                                owner.hideViews()
                                // Skips building a second dialog while one is still held by the
                                // owner.
                                if (null == owner.alertDialog) {
                                    // The dialog cannot be cancelled, so the user must press OK or
                                    // Cancel to close it.
                                    val builder = AlertDialog.Builder(owner.requireContext())
                                        .setTitle(owner.getString(R.string.unexpected_user_switch_title))
                                        .setMessage(owner.getString(R.string.unexpected_user_switch_message))
                                        .setPositiveButton(R.string.ok, DialogClickListener(owner, 3))
                                        .setNegativeButton(R.string.cancel_button_text, CancelDialogListener(owner))
                                        .setCancelable(false)
                                    // The dialog is stored before it is shown, so any later event
                                    // sees a non-null field.
                                    owner.alertDialog = builder.create()
                                    owner.alertDialog?.show()
                                }
                            }

                            else -> {
                            }
                        }
                    }
                }
            }

            else -> {
            }
        }
    }
}
