/*
 * Turns project-list UI events into actions on the settings fragment: screen navigation, a Custom
 * Tabs login launch, alert dialogs, and the logout cleanup. The handler is a function value that
 * is invoked with a OneShot wrapper. For a populated event it walks every item and switches on its
 * uiElement, so one event can set off several actions in list order. Dialogs are kept in fields on
 * the fragment (syncDialog, offlineDialog, retryDialog), and a branch builds a new dialog only
 * while its field is null. The singleton events either forward a Select request to the activity
 * view model or do nothing.
 */
package app.homescreen.actions

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.base.BaseActivity
import app.base.OneShot
import app.dialog.AlertDialogBuilder
import androidx.work.WorkManager
import app.dialog.TwoActionDialogBuilder
import app.launch.LaunchData
import app.scp.selection.ProjectListEvent
import app.scp.selection.SelectionOrigin
import app.scp.selection.UiElement
import app.state.MigrationAction
import app.lobby.discovery.DialogClickListener as ItemDialogClickListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.auth.login.lobby.activities.ProjectLobbyUserSelectionActivity
import com.oracle.aconex.auth.login.scp.SCPLoginActivity
import com.oracle.aconex.data.utils.SCPAuthSource
import com.oracle.aconex.homescreen.HomeScreenActivity
import com.oracle.aconex.homescreen.SettingsScreenFragment
import model.SessionCache
import java.util.Locale

/**
 * Holds no state of its own; every dialog reference, presenter and launcher it touches lives on
 * the fragment. The fragment must therefore be attached when the handler runs, because
 * requireActivity and requireContext throw otherwise.
 */
class HomeScreenActionHandler(
    private val fragment: SettingsScreenFragment
) : (OneShot<ProjectListEvent>) -> Unit {
    /**
     * Dispatches on the wrapped event's value, read without consuming it; only the custom tabs
     * branch calls take().
     */
    override fun invoke(event: OneShot<ProjectListEvent>) {

        when(val uiEvent = event.value) {
            is ProjectListEvent.ProjectListPopulated -> {
                // An empty item list produces no action at all, not even hideProgress.
                if(uiEvent.items.isNotEmpty()){
                    uiEvent.items.forEach { eventItem ->
                        // The int passed to each click listener selects the action it runs.
                        when(eventItem.uiElement){
                            // Only asks the fragment to fetch progress; this branch opens no
                            // dialog and does no navigation.
                            UiElement.PROGRESS -> {
                                fragment.fetchProgress()
                            }
                            UiElement.NAVIGATE_PROJECT_LIST -> {
                                // The selection origin goes in under a fixed string key, so the
                                // receiving activity must read the same key to know it was opened
                                // from lobby discovery.
                                val extras = Bundle().apply {
                                    putSerializable(
                                        "project_selection_ui_source_key",
                                        SelectionOrigin.FROM_LOBBY_DISCOVERY_PROJECT_SELECTION
                                    )
                                }
                                val intent = Intent(
                                    fragment.requireActivity(),
                                    ProjectLobbyUserSelectionActivity::class.java
                                )
                                intent.putExtras(extras)

                                // The activity is finished right after startActivity, so pressing
                                // back in the project selection screen does not return to this
                                // host.
                                fragment.requireActivity().startActivity(intent)
                                fragment.requireActivity().finish()
                            }
                            UiElement.SCP_CUSTOM_TABS -> {
                                // The launch goes ahead only when take() returns non-null, and
                                // that value is used for nothing beyond this check. The URL and
                                // auth source both come from eventItem.
                                val optionalData = event.take()

                                if (optionalData != null) {
                                    val launchUrl = eventItem.text
                                    // A missing auth source falls back to LOGIN, so a null here
                                    // still produces a login launch.
                                    val authSource = eventItem.authSource ?: SCPAuthSource.LOGIN
                                    val launchData = LaunchData.Builder()
                                    // A null item text becomes an empty URL instead of stopping
                                    // the launch.
                                    launchData.buildLaunchUrl = launchUrl ?: ""
                                    launchData.buildScpAuthSource = authSource
                                    val intent = SCPLoginActivity.Launcher.createIntent(
                                        fragment.requireActivity(),
                                        launchData.build()
                                    )
                                    // Goes through the fragment's registered result launcher, so
                                    // the login result is delivered back to the fragment and not
                                    // to this handler.
                                    fragment.activityResultLauncher.launch(intent)
                                }
                            }
                            UiElement.SCP_AUTHORIZATION_ERROR_ALERT -> {
                                fragment.hideProgress()
                                // The stored syncDialog doubles as a guard. While a sync dialog
                                // exists, a repeated authorization error shows nothing new.
                                if (fragment.syncDialog == null) {
                                    val builder =
                                        AlertDialog.Builder(fragment.requireActivity())
                                    val dialogMessage = fragment
                                        .requireActivity()
                                        .getString(eventItem.messageResId) ?: ""
                                    // The dialog is non-cancelable, so it can only close through
                                    // its single positive button.
                                    val dialog = builder.setMessage(dialogMessage)
                                        .setCancelable(false)
                                        .setTitle(eventItem.title ?: "")
                                        .setPositiveButton(
                                            eventItem.buttonText,
                                            GalleryDialogClickListener(fragment, 4)
                                        )
                                        .create()
                                    // The dialog is stored before show() so that any later event
                                    // in the same pass finds the guard field already set.
                                    fragment.syncDialog = dialog
                                    fragment.syncDialog?.show()
                                }
                            }
                            UiElement.NAVIGATE_HOME_SCREEN -> {
                                fragment.hideProgress()
                                // The safe cast means that a host other than HomeScreenActivity,
                                // or a missing binding or view, quietly skips the click.
                                // performClick on the home item lets the navigation view's own
                                // listeners handle the switch.
                                val secondary = fragment
                                    .requireActivity()
                                    .let{ (it as? HomeScreenActivity)}
                                    ?.activityHomescreenBinding
                                    ?.secondary as BottomNavigationView?
                                secondary?.findViewById<View>(R.id.action_home)?.performClick()
                            }
                            // This branch and the hat-switch branch share offlineDialog. Whichever
                            // alert appears first blocks the other until the field is cleared
                            // elsewhere.
                            UiElement.SCP_VALIDATION_UNEXPECTED_SWITCH__USER_ERROR_ALERT -> {
                                fragment.hideProgress()
                                if (fragment.offlineDialog == null) {
                                    // Two buttons are built, each with its own listener and code,
                                    // and the dialog cannot be dismissed by tapping outside or
                                    // pressing back.
                                    fragment.offlineDialog = AlertDialog.Builder(fragment.requireContext())
                                        .setTitle(fragment.getString(R.string.unexpected_user_switch_title))
                                        .setMessage(fragment.getString(R.string.unexpected_user_switch_message))
                                        .setPositiveButton(R.string.ok, AccountDialogClickListener(fragment, 0))
                                        .setNegativeButton(
                                            R.string.cancel_button_text,
                                            GalleryDialogClickListener(fragment, 0)
                                        )
                                        .setCancelable(false).create()
                                    fragment.offlineDialog?.show()
                                }
                            }
                            // Same structure as the user-switch alert, but with different strings
                            // and different listener codes on both buttons.
                            UiElement.SCP_VALIDATION_UNEXPECTED_HAT_SWITCH_ERROR_ALERT -> {
                                fragment.hideProgress()
                                if (fragment.offlineDialog == null) {
                                    fragment.offlineDialog = AlertDialog.Builder(fragment.requireContext())
                                        .setTitle(fragment.getString(R.string.unexpected_hat_switch_title))
                                        .setMessage(fragment.getString(R.string.unexpected_hat_switch_message))
                                        .setPositiveButton(R.string.ok, AccountDialogClickListener(fragment, 7))
                                        .setNegativeButton(
                                            R.string.cancel_button_text,
                                            GalleryDialogClickListener(fragment, 5)
                                        )
                                        .setCancelable(false).create()
                                    fragment.offlineDialog?.show()
                                }
                            }
                            // Picks one of four dialog variants. isLink is checked first, then
                            // showDetails, and otherwise dimmed decides between the two plain
                            // variants. Each variant returns null when syncDialog already exists,
                            // so the show() call at the end only ever displays a dialog created in
                            // this pass.
                            UiElement.SCP_AUTHENTICATION_TOKEN_EXCHANGE_ALERT -> {
                                fragment.hideProgress()
                                // In the link variant, the labelResId string is the title and the
                                // titleResId string is the message, so the resource ids are not
                                // used in the roles their names suggest.
                                val dialog = if (eventItem.isLink){
                                    val title = fragment.requireContext().getString(eventItem.labelResId)
                                    val message = fragment.getString(eventItem.titleResId)
                                    val positiveId = fragment.getString(eventItem.buttonTextResId)
                                    if (fragment.syncDialog != null){
                                        null
                                    }else{
                                        fragment.syncDialog = AlertDialog.Builder(fragment.requireActivity())
                                            .setMessage(message)
                                            .setCancelable(false)
                                            .setTitle(title)
                                            .setPositiveButton(
                                                positiveId,
                                                DialogClickListener(fragment, 0)
                                            ).create()
                                        fragment.syncDialog
                                    }
                                } else if (eventItem.showDetails) {
                                    val title = fragment.requireContext().getString(eventItem.labelResId)
                                    // The titleResId string is used as a format template with
                                    // footnote as its single argument, so the template is expected
                                    // to hold one placeholder.
                                    val message = String.format(
                                        fragment.getString(eventItem.titleResId),
                                        eventItem.footnote
                                    )
                                    val positiveId = fragment.getString(eventItem.buttonTextResId)
                                    if (fragment.syncDialog != null) {
                                        null
                                    } else {
                                        fragment.syncDialog = AlertDialog.Builder(fragment.requireActivity())
                                            .setMessage(message)
                                            .setCancelable(false)
                                            .setTitle(title)
                                            .setPositiveButton(
                                                positiveId,
                                                AccountDialogClickListener(fragment, 2)
                                            ).create()
                                        fragment.syncDialog
                                    }

                                } else {
                                    val title = fragment.requireContext().getString(eventItem.labelResId)
                                    // Joins the title string, a colon plus the subtitle, and the
                                    // message. For example, title "Error", subtitle "42" and
                                    // message "Failed" produce "Error:42 Failed". A null subtitle
                                    // shows up as the text "null" after the colon.
                                    val message = String.format(
                                        "%s%s %s",
                                        fragment.requireContext().getString(eventItem.titleResId),
                                        ":" + eventItem.subtitle,
                                        eventItem.message
                                    )
                                    val positiveId = fragment.requireContext().getString(eventItem.buttonTextResId)

                                    // dimmed only changes the positive button's listener
                                    // (GalleryDialogClickListener or DialogClickListener, both
                                    // with code 1). Title and message are the same in both
                                    // sub-branches.
                                    if (eventItem.dimmed) {
                                        fragment.requireContext().getString(eventItem.labelResId)
                                        if (fragment.syncDialog != null) {
                                            null
                                        } else {
                                            fragment.syncDialog = AlertDialog.Builder(fragment.requireActivity())
                                                .setMessage(message)
                                                .setCancelable(false)
                                                .setTitle(title)
                                                .setPositiveButton(
                                                    positiveId,
                                                    GalleryDialogClickListener(fragment, 1)
                                                ).create()
                                            fragment.syncDialog
                                        }
                                    } else {
                                        if (fragment.syncDialog != null) {
                                            null
                                        } else {
                                            fragment.syncDialog = AlertDialog.Builder(fragment.requireActivity())
                                                .setMessage(message)
                                                .setCancelable(false)
                                                .setTitle(title)
                                                .setPositiveButton(
                                                    positiveId,
                                                    DialogClickListener(fragment, 1)
                                                ).create()
                                            fragment.syncDialog
                                        }
                                    }
                                }
                                // A null dialog means a sync dialog was already present, so
                                // nothing new is shown.
                                dialog?.show()
                            }
                            UiElement.SCP_OFFLINE_ALERT -> {
                                fragment.hideProgress()
                                // retryDialog guards against stacking offline alerts. The negative
                                // button uses the lobby discovery listener, which also receives
                                // the item itself.
                                if (fragment.retryDialog == null) {
                                    fragment.retryDialog = AlertDialog.Builder(fragment.requireContext())
                                        .setTitle(fragment.getString(eventItem.labelResId))
                                        .setMessage(fragment.getString(eventItem.titleResId))
                                        .setPositiveButton(
                                            fragment.getString(eventItem.buttonTextResId),
                                            AccountDialogClickListener(fragment, 1)
                                        )
                                        .setNegativeButton(
                                            fragment.getString(eventItem.helpResId),
                                            ItemDialogClickListener(7, fragment, eventItem)
                                        )
                                        .setCancelable(false).create()
                                    fragment.retryDialog?.show()
                                }
                            }
                            // The title, message and both button texts are chosen by matching
                            // noActiveProjectsMessage against three known codes; any other value
                            // leaves every text empty. For example, "NO_EAP_ACTIVE_PROJECTS" gives
                            // the no_access title, the EA-projects message and an uppercased
                            // app-store button.
                            UiElement.NO_PROJECT -> {
                                val dialogMessage = eventItem.noActiveProjectsMessage
                                val dialogBuilder = AlertDialogBuilder(TwoActionDialogBuilder())
                                dialogBuilder.setTitle(
                                    when (dialogMessage) {
                                        "NO_ACTIVE_PROJECTS" -> fragment.getString(R.string.no_active_projects)
                                        "NO_EAP_ACTIVE_PROJECTS" -> fragment.getString(R.string.no_access)
                                        "NO_INVITED_PROJECTS" -> fragment.getString(R.string.no_active_projects)
                                        else -> ""
                                    }
                                )
                                dialogBuilder.setMessage(
                                    when (dialogMessage) {
                                        "NO_ACTIVE_PROJECTS" -> fragment.getString(R.string.no_active_projects_message)
                                        "NO_EAP_ACTIVE_PROJECTS" -> fragment.getString(R.string.no_active_ea_projects_message)
                                        "NO_INVITED_PROJECTS" -> fragment.getString(R.string.no_invited_projects)
                                        else -> ""
                                    }
                                )
                                // Button labels are uppercased with the device's default locale,
                                // so the result follows locale-specific casing rules.
                                dialogBuilder.setPositiveText(
                                    when (dialogMessage) {
                                        "NO_ACTIVE_PROJECTS" -> fragment.getString(R.string.support).uppercase(Locale.getDefault())
                                        "NO_EAP_ACTIVE_PROJECTS" -> fragment.getString(R.string.go_to_app_store).uppercase(Locale.getDefault())
                                        "NO_INVITED_PROJECTS" -> fragment.getString(R.string.support).uppercase(Locale.getDefault())
                                        else -> ""
                                    }
                                )
                                // All three known codes share the same close label; only unknown
                                // codes leave the negative button text empty.
                                dialogBuilder.setNegativeText(
                                    when (dialogMessage) {
                                        "NO_ACTIVE_PROJECTS",
                                        "NO_EAP_ACTIVE_PROJECTS",
                                        "NO_INVITED_PROJECTS" -> fragment.getString(R.string.close_dialog).uppercase(Locale.getDefault())

                                        else -> ""
                                    }
                                )
                                dialogBuilder.setButtonColor(R.color.black)
                                // The dismiss listener receives the raw code, so the choice of
                                // action on a button press is made from the same string that chose
                                // the texts.
                                dialogBuilder.setListener(
                                    DialogDismissListener(fragment, dialogMessage)
                                )
                                // build() may return null, so the cancelable flag and show() below
                                // use safe calls and are skipped in that case.
                                val dialog = dialogBuilder.build()
                                dialog?.isCancelable = false
                                // This dialog is a fragment dialog shown through the activity's
                                // fragment manager under a fixed tag, unlike the AlertDialogs
                                // above, and it is not stored in any guard field.
                                dialog?.show(fragment.requireActivity().supportFragmentManager, "Project status")
                                // Unlike the alert branches, progress is hidden after the dialog
                                // is shown rather than before.
                                fragment.hideProgress()
                            }
                            UiElement.LOG_OUT -> {
                                // Logout first sends a Collapse request to the activity view
                                // model; a null view model skips it.
                                fragment.activityViewModel?.processRequest(MigrationAction.Collapse.INSTANCE)
                                // The gallery preference is saved only when the host extends
                                // BaseActivity.
                                if (fragment.activity is BaseActivity){
                                    (fragment.activity as BaseActivity).saveGalleryPreference()
                                }
                                // Removes the model-download request by its tag before any
                                // WorkManager work is cancelled.
                                fragment.settingsPresenter.removeRequestByTag("MODEL_DOWNLOAD_WORK_REQUEST")
                                (
                                        ((fragment.activity as? HomeScreenActivity)?.application as AconexApplication)
                                        .applicationComponent.networkMonitor
                                ).unregister()
                                (fragment.activity as HomeScreenActivity).applicationContext
                                // Cancels every WorkManager job for the app, not only the model
                                // download, and is skipped when the fragment has no context.
                                fragment.context?.let { WorkManager.getInstance(it).cancelAllWork() }
                                // The cache directory is deleted recursively only when
                                // SessionCache reports related info as available; otherwise cached
                                // files stay.
                                if (SessionCache.isRelatedInfoAvailable()) {
                                    fragment.context?.cacheDir?.deleteRecursively()
                                }
                                // Clearing logoutDialog lets a later logout flow create a new
                                // dialog.
                                fragment.logoutDialog = null
                            }
                            else -> {}
                        }
                    }
                }
            }
            // This singleton event forwards a Select request to the activity view model; a null
            // view model makes it a no-op.
            ProjectListEvent.ProjectListEventSingletonA.INSTANCE -> {
                fragment.activityViewModel?.processRequest(MigrationAction.Select.INSTANCE)
            }
            // This singleton event deliberately leads to no action here.
            ProjectListEvent.ProjectListEventSingletonB.INSTANCE -> {

            }
            // Likewise, this singleton event leads to no action.
            ProjectListEvent.ProjectListEventSingletonC.INSTANCE -> {

            }
        }
    }
}
