/*
 * Turns one-shot lobby events into direct changes on a LobbyDiscoveryFragment: its bound views,
 * dialogs, navigation and activity lifecycle. invoke reads the event's value as a
 * ProjectListEvent. Three singleton cases either finish the activity or switch between the lobby
 * view and the advanced base URL layout. ProjectListPopulated carries a list of state items, and
 * each item's uiElement picks one branch; items are applied in list order, so a later item can
 * undo the view changes of an earlier one. Most dialog branches build a dialog only while the
 * matching dialog field on the fragment is null, so a repeated event does not stack copies, and
 * button actions go to listener classes that receive the fragment and an integer code.
 */
package app.lobby.state

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.oracle.aconex.R
import com.oracle.aconex.auth.login.lobby.activities.ProjectLobbyUserSelectionActivity
import com.oracle.aconex.auth.login.scp.SCPLoginActivity
import com.oracle.aconex.data.utils.SCPAuthSource
import com.oracle.aconex.homescreen.HomeScreenActivity

import app.base.BaseActivity
import app.base.OneShot
import app.dialog.AlertDialogBuilder
import app.dialog.TwoActionDialogBuilder
import app.launch.LaunchData
import app.lobby.ScpInstanceAdapter
import app.lobby.ScpInstanceDto
import app.lobby.discovery.DialogClickListener
import app.lobby.discovery.LinkOpenListener
import app.scp.selection.ProjectListEvent
import app.scp.selection.ScpSelectionState
import app.scp.selection.SelectionOrigin
import app.scp.selection.UiElement
import app.ui4.ActivityUtils
import app.ui4.ViewUtils

import java.util.Locale

/** Handles side effects and actions triggered by user in Lobby screen */
class FormFieldModel(private val fragment: LobbyDiscoveryFragment) : Function1<OneShot<*>, Unit> {
    /**
     * Called once for each delivered OneShot. The wrapped value must be a non-null
     * ProjectListEvent, because the cast on the next line throws for any other value. Event types
     * that match no branch fall through to the final else and are ignored. Only the
     * SCP_CUSTOM_TABS branch calls take() on the OneShot; every other branch reads value and does
     * not call take().
     */
    override fun invoke(eventLiveData: OneShot<*>) {
        when (val projectListEvent = eventLiveData.value as ProjectListEvent) {
            // Singleton A ends the host activity directly and does not touch any view or session
            // state first.
            ProjectListEvent.ProjectListEventSingletonA.INSTANCE -> {
                fragment.requireActivity().finish()
            }
            // Singletons B and C mirror each other. B shows the lobby root and hides the advanced
            // base URL layout, and C does the reverse. Every binding is nullable, so a view that
            // is not bound is skipped without error.
            ProjectListEvent.ProjectListEventSingletonB.INSTANCE -> {
                fragment.binding.lobbyBinding?.let { it.root.visibility = View.VISIBLE }
                fragment.binding.advancedBaseUrlLayout?.let { ViewUtils.hide(it) }
            }
            ProjectListEvent.ProjectListEventSingletonC.INSTANCE -> {
                fragment.binding.lobbyBinding?.let { ViewUtils.hide(it.root) }
                fragment.binding.advancedBaseUrlLayout?.visibility = View.VISIBLE
            }
            is ProjectListEvent.ProjectListPopulated -> {
                // An empty item list still carries a displayElement, and that value alone decides
                // the outcome. LOG_OUT clears the session and restarts the lobby, FINISH_ACTIVITY
                // finishes the host, and any other value leaves the screen as it is.
                if (projectListEvent.items.isEmpty()) {
                    when (projectListEvent.displayElement) {
                        UiElement.LOG_OUT -> {
                            // clearSession is called before restartLobbyActivity, so the restart
                            // only happens after the session has been cleared.
                            fragment.clearSession()
                            fragment.restartLobbyActivity()
                        }
                        UiElement.FINISH_ACTIVITY -> {
                            fragment.requireActivity().finish()
                        }
                        else -> { /* No action required */
                        }
                    }
                } else {
                    // Each item is handled on its own through its uiElement. The return@forEach in
                    // SESSION_EXPIRY_ALERT skips only the rest of that one item, and the remaining
                    // items are still processed.
                    projectListEvent.items.forEach { data ->
                        when (data.uiElement) {
                            UiElement.HARDWARE_BACK_BUTTON -> {
                                // Replaces the fragment's back-press handler with one bound to
                                // this item. If several HARDWARE_BACK_BUTTON items arrive in one
                                // list, the last one wins.
                                fragment.backPressHandler = FinishOnBackPressAction(fragment, data)
                            }
                            UiElement.NO_PROJECT -> {
                                // noActiveProjectsMessage chooses every text in the status dialog.
                                // The three known codes map to title, message and button strings,
                                // and any other value gives empty strings in every slot. For
                                // example, NO_EAP_ACTIVE_PROJECTS gives the no-access title with
                                // an app-store positive button. NO_INVITED_PROJECTS and
                                // NO_ACTIVE_PROJECTS share the same title and the support button
                                // but use different messages.
                                val projectStatus = data.noActiveProjectsMessage
                                val dialogBuilder = AlertDialogBuilder(TwoActionDialogBuilder())
                                dialogBuilder.setTitle(
                                    when (projectStatus) {
                                        "NO_INVITED_PROJECTS" -> fragment.getString(R.string.no_active_projects)
                                        "NO_EAP_ACTIVE_PROJECTS" -> fragment.getString(R.string.no_access)
                                        "NO_ACTIVE_PROJECTS" -> fragment.getString(R.string.no_active_projects)
                                        else -> ""
                                    }
                                )
                                dialogBuilder.setMessage(
                                    when (projectStatus) {
                                        "NO_INVITED_PROJECTS" -> fragment.getString(R.string.no_invited_projects)
                                        "NO_EAP_ACTIVE_PROJECTS" -> fragment.getString(R.string.no_active_ea_projects_message)
                                        "NO_ACTIVE_PROJECTS" -> fragment.getString(R.string.no_active_projects_message)
                                        else -> ""
                                    }
                                )
                                // Button labels are upper-cased with the device's default locale,
                                // so the casing follows the current language's rules.
                                dialogBuilder.setPositiveText(
                                    when (projectStatus) {
                                        "NO_INVITED_PROJECTS" -> fragment.getString(R.string.support).uppercase(Locale.getDefault())
                                        "NO_EAP_ACTIVE_PROJECTS" -> fragment.getString(R.string.go_to_app_store).uppercase(Locale.getDefault())
                                        "NO_ACTIVE_PROJECTS" -> fragment.getString(R.string.support).uppercase(Locale.getDefault())
                                        else -> ""
                                    }
                                )
                                // All three known codes share the same close label as the negative
                                // button. Only an unrecognised code gets an empty negative text.
                                dialogBuilder.setNegativeText(
                                    when (projectStatus) {
                                        "NO_INVITED_PROJECTS", "NO_EAP_ACTIVE_PROJECTS", "NO_ACTIVE_PROJECTS" ->
                                            fragment.getString(R.string.close_dialog).uppercase(Locale.getDefault())
                                        else -> ""
                                    }
                                )
                                dialogBuilder.setButtonColor(R.color.black)
                                // The listener receives the same status code that chose the texts
                                // above, so button handling can branch on it in the same way.
                                dialogBuilder.setListener(HelpLinkDialogListener(fragment, projectStatus))
                                val projectStatusDialog = dialogBuilder.build()
                                // build() can return null, so the cancelable flag and show are
                                // both null-safe calls. Setting isCancelable to false keeps the
                                // dialog open until one of its buttons is used.
                                projectStatusDialog?.isCancelable = false
                                projectStatusDialog?.show(fragment.requireActivity().supportFragmentManager, "Project status")
                                // Once the dialog is shown, loading is switched off with a fresh
                                // default ScpSelectionState rather than with this item.
                                fragment.setLoadingState(false, ScpSelectionState())
                            }
                            // The progress display follows this item's showProgress flag, and the
                            // item itself is passed on as the current state.
                            UiElement.PROGRESS -> fragment.setLoadingState(data.showProgress, data)
                            // Opens the project and user selection screen and marks the
                            // lobby-discovery origin in the extras. finishAffinity afterwards
                            // closes this activity and the activities below it in the same task,
                            // so back does not lead into the lobby again.
                            UiElement.NAVIGATE_PROJECT_LIST -> {
                                data.dataToSendToProjectUserListScreen
                                val intent = Intent(fragment.activity, ProjectLobbyUserSelectionActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                val extras = Bundle()
                                // The origin is stored as a Serializable under this literal key.
                                // The receiving screen has to read it back with the same key.
                                extras.putSerializable(
                                    "project_selection_ui_source_key",
                                    SelectionOrigin.FROM_LOBBY_DISCOVERY_PROJECT_SELECTION
                                )
                                intent.putExtras(extras)
                                fragment.requireActivity().startActivity(intent)
                                fragment.requireActivity().finishAffinity()
                            }
                            // fragment.activity is nullable, so finish() is skipped if the
                            // fragment is detached. The home screen then starts with NEW_TASK
                            // added to CLEAR_TOP and CLEAR_TASK, so it becomes the root of a
                            // cleared task and receives the item's bundle as extras.
                            UiElement.NAVIGATE_HOME_SCREEN -> {
                                fragment.activity?.finish()
                                val parm = data.dataToSendToProjectUserListScreen
                                val intent = Intent(fragment.activity, HomeScreenActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.putExtras(parm)
                                fragment.startActivity(intent)
                            }
                            // Stays in the same activity and swaps the fragment in the lobby
                            // container for a user list fragment. That fragment gets the item's
                            // bundle as its arguments. The cast requires the fragment to be
                            // attached to an AppCompatActivity; otherwise it throws.
                            UiElement.NAVIGATE_LOBBY_USER_LIST -> {
                                val parm = data.dataToSendToProjectUserListScreen
                                val userListFragment = LobbyUserListFragment()
                                userListFragment.arguments = parm
                                // The tag comes from the class of the companion object. Any code
                                // that looks up this fragment by tag must build the tag with the
                                // same expression.
                                ActivityUtils.replaceFragmentWithTag(
                                    fragment.activity as AppCompatActivity,
                                    R.id.lobby_fragment_container,
                                    userListFragment,
                                    LobbyUserListFragment.Companion::class.java.simpleName
                                )
                            }
                            UiElement.BACK_BUTTON -> {
                                // The entry click listener is bound when the item is either
                                // enabled or clickable, and the fragment receives that combined
                                // flag.
                                fragment.bindEntryClickListener(data.isEnabled || data.isClickable)
                            }
                            // Only a clickable item changes the next button. A non-clickable item
                            // leaves the existing label, state and listener untouched, so this
                            // branch never disables the button.
                            UiElement.NEXT_BUTTON -> {
                                if (data.isClickable) {
                                    // contentView is cast to TextView, and the label comes from
                                    // the item's string resource id.
                                    fragment.binding.nextButton?.let { it.contentView as TextView }?.text = fragment.getString(data.labelResId)
                                    fragment.binding.nextButton?.root?.isClickable = data.isClickable
                                    fragment.binding.nextButton?.root?.isFocusable = data.isClickable
                                    // Focus is requested only after the view has been made
                                    // focusable, because requestFocus on a view that is not
                                    // focusable has no effect.
                                    fragment.binding.nextButton?.root?.requestFocus()
                                    // Clicks go to MainMenuClickListener with code 5. This differs
                                    // from the code 3 used for the logout button and the code 4
                                    // used for the close-webview button.
                                    fragment.binding.nextButton?.root?.setOnClickListener(MainMenuClickListener(fragment, 5))
                                }
                            }
                            // An enabled item shows the logout button with the item's text. It
                            // also makes the lobby root, the footer group and the login icon
                            // INVISIBLE, which keeps their layout space. A disabled item changes
                            // nothing, so this branch never hides the logout button again.
                            UiElement.LOGOUT_BUTTON -> {
                                if (data.isEnabled) {
                                    fragment.binding.logoutButton?.visibility = View.VISIBLE
                                    fragment.binding.logoutButton?.isEnabled = data.isEnabled
                                    fragment.binding.logoutButton?.text = data.text
                                    fragment.binding.logoutButton?.setOnClickListener(MainMenuClickListener(fragment, 3))
                                    fragment.binding.lobbyBinding?.let { binding -> binding.root.visibility = View.INVISIBLE }
                                    fragment.binding.footerItem?.let { binding -> binding.viewGroup?.visibility = View.INVISIBLE }
                                    fragment.binding.loginItem?.let { binding -> binding.iconView?.visibility = View.INVISIBLE }
                                }
                            }
                            // This and the next three view branches, plus MASK_LAYOUT, follow one
                            // pattern. isEnabled sets the view VISIBLE; otherwise the view is
                            // passed to ViewUtils.hide.
                            UiElement.CONTENT_CONTAINER_VIEW -> {
                                if (data.isEnabled) {
                                    fragment.binding.contentContainer?.visibility = View.VISIBLE
                                } else fragment.binding.contentContainer?.let { ViewUtils.hide(it) }
                            }
                            UiElement.FULL_PAGE_PROGRESS_BAR -> {
                                if (data.isEnabled) {
                                    fragment.binding.fullPageProgressBar?.visibility = View.VISIBLE
                                } else fragment.binding.fullPageProgressBar?.let { ViewUtils.hide(it) }
                            }
                            UiElement.FORM_CONTAINER_VIEW -> {
                                if (data.isEnabled) {
                                    fragment.binding.formContainer?.visibility = View.VISIBLE
                                } else fragment.binding.formContainer?.let { ViewUtils.hide(it) }
                            }
                            UiElement.SCROLL_VIEW_OF_WEBVIEW_FULLSCREEN_PROGRESS -> {
                                if (data.isEnabled) {
                                    fragment.binding.webviewScrollView?.visibility = View.VISIBLE
                                } else fragment.binding.webviewScrollView?.let { ViewUtils.hide(it) }
                            }
                            // The close listener is attached only when the item is visible. The
                            // button's own visibility is not changed here.
                            UiElement.CLOSE_WEBVIEW_BTN -> {
                                if (data.isVisible) {
                                    fragment.binding.closeWebviewButton?.setOnClickListener(MainMenuClickListener(fragment, 4))
                                }
                            }
                            // A visible item fills the base URL field and applies one isEnabled
                            // flag to the field, its layout, the instance dropdown and the
                            // instance layout. A disabled field also gets the item's text colour
                            // through setErrorTextColor when one is given.
                            UiElement.ADVANCED_BASE_URL_FIELD -> {
                                if (data.isVisible) {
                                    fragment.binding.advancedBaseUrlLayout?.visibility = View.VISIBLE
                                    fragment.binding.baseUrlEditText?.setText(data.baseUrl)
                                    fragment.binding.baseUrlEditText?.isEnabled = data.isEnabled
                                    if (!data.isEnabled) {
                                        data.textColor?.let { fragment.setErrorTextColor(it) }
                                    }
                                    fragment.binding.advancedBaseUrlLayout?.isEnabled = data.isEnabled
                                    fragment.binding.instanceDropdown?.isEnabled = data.isEnabled
                                    fragment.binding.instanceLayout?.isEnabled = data.isEnabled
                                } else {
                                    fragment.binding.advancedBaseUrlLayout?.let { ViewUtils.hide(it) }
                                }
                            }
                            // There are three outcomes. An error shows the message with a custom
                            // icon. Without an error, a disabled item fills in the item's text and
                            // locks the field, while an enabled item clears any error and leaves
                            // the text as typed.
                            UiElement.USER_NAME_EDIT_TEXT -> {
                                if (data.hasError) {
                                    val errorMessage = data.errorMessage
                                    fragment.binding.userNameLayout?.isErrorEnabled = true
                                    val errorIcon = fragment.requireActivity().getDrawable(R.drawable.ic_lobby_edit_text_error)
                                    // The icon's bounds are set to its own intrinsic size. For
                                    // example, a 24 by 24 drawable gets bounds (0, 0, 24, 24).
                                    errorIcon?.setBounds(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight())
                                    fragment.binding.userNameLayout?.setError(errorMessage)
                                    fragment.binding.userNameLayout?.errorIconDrawable = errorIcon
                                } else {
                                    if (!data.isEnabled) {
                                        fragment.binding.userNameEditText?.setText(data.text)
                                        fragment.binding.userNameEditText?.isEnabled = false
                                    } else {
                                        // The error is cleared on both the layout and the edit
                                        // text. Switching isErrorEnabled off afterwards removes
                                        // the layout's error area again.
                                        fragment.binding.userNameLayout?.setError("")
                                        fragment.binding.userNameEditText?.setError(null)
                                        fragment.binding.userNameLayout?.isErrorEnabled = false
                                    }
                                }
                            }
                            // SSO and two-step errors share one dialog that is stored in
                            // loginErrorDialog. It is built only while that field is null, and
                            // this code never resets the field. So any later alert of either kind
                            // is skipped while a dialog is still held there.
                            UiElement.SSO_ERROR_ALERT, UiElement.TWO_SV_ERROR_ALERT -> {
                                val titleText = data.title
                                val messageText = data.message
                                val buttonText = data.buttonText
                                val errorType = data.authErrorType
                                if (fragment.loginErrorDialog == null) {
                                    fragment.loginErrorDialog =
                                        AlertDialog.Builder(fragment.requireContext())
                                            .setTitle(titleText)
                                            .setMessage(messageText)
                                            .setNegativeButton(data.negativeText, DialogClickListener(5, fragment, errorType))
                                            .setPositiveButton(buttonText, LinkOpenListener(fragment, data.helpUrl, errorType, 1))
                                            .setCancelable(false)
                                            .create()
                                    fragment.loginErrorDialog?.show()
                                }
                            }
                            UiElement.MASK_LAYOUT -> {
                                if (data.isEnabled) {
                                    fragment.binding.maskLayout?.visibility = View.VISIBLE
                                } else fragment.binding.maskLayout?.let { ViewUtils.hide(it) }
                            }
                            // Guarded by confirmDialog. All texts come from resource ids on the
                            // item: labelResId gives the title, titleResId gives the message, and
                            // helpResId gives the negative button.
                            UiElement.SCP_AMR_ALERT -> {
                                if (fragment.confirmDialog == null) {
                                    fragment.confirmDialog =
                                        AlertDialog.Builder(fragment.requireContext())
                                            .setTitle(fragment.getString(data.labelResId))
                                            .setMessage(fragment.getString(data.titleResId))
                                            .setPositiveButton(fragment.getString(data.buttonTextResId), DialogButtonClickListener(fragment, 0))
                                            .setNegativeButton(fragment.getString(data.helpResId), DialogClickListener(4, data, fragment))
                                            .setCancelable(false)
                                            .create()
                                    fragment.confirmDialog?.show()
                                }
                            }
                            UiElement.SCP_CUSTOM_TABS -> {
                                // The SCP login is launched only when take() returns a value. No
                                // other branch calls take(), so this is the only path that
                                // consumes the OneShot.
                                val pendingEvent = eventLiveData.take()
                                pendingEvent?.let {
                                    val launchedUrl = data.text
                                    val authSource = data.authSource
                                    // A missing URL becomes an empty launch URL, and a missing
                                    // auth source defaults to SCPAuthSource.LOGIN. The login
                                    // result comes back through fragment.activityResultLauncher.
                                    val loginIntent = SCPLoginActivity.Launcher.createIntent(
                                        fragment.requireActivity(),
                                        LaunchData.Builder()
                                            .apply { buildLaunchUrl = launchedUrl ?: "" }
                                            .apply { buildScpAuthSource = authSource ?: SCPAuthSource.LOGIN }
                                            .build()
                                    )
                                    fragment.activityResultLauncher.launch(loginIntent)
                                }
                            }
                            UiElement.SCP_INSTANCE_SELECTION -> {
                                // The instance id is first mapped to a display label. A fixed
                                // four-entry list is then built, and the entry whose label equals
                                // that label is marked as selected.
                                val instanceName = data.instanceId

                                // Unknown or null ids fall back to the "other" label.
                                val selectedStringScpInstance: String =
                                    when (instanceName) {
                                        "id_scp_early_access_instance" -> fragment.getString(R.string.scp_instance_early_access)
                                        "id_scp_commercial_instance" -> fragment.getString(R.string.scp_instance_commercial)
                                        "id_scp_au2_instance" -> fragment.getString(R.string.scp_instance_au2)
                                        else -> fragment.getString(R.string.scp_instance_other)
                                    }

                                val commercialString =
                                    fragment.getString(R.string.scp_instance_commercial)
                                val earlyAccessString =
                                    fragment.getString(R.string.scp_instance_early_access)
                                val au2String =
                                    fragment.getString(R.string.scp_instance_au2)
                                val otherString =
                                    fragment.getString(R.string.scp_instance_other)
                                // The order is fixed: commercial, early access, AU2, other. An
                                // entry's index in this array is its position in the dropdown.
                                val rawSCPList: Array<String> =
                                    arrayOf(
                                        commercialString,
                                        earlyAccessString,
                                        au2String,
                                        otherString,
                                    )

                                // Selection is decided by comparing labels, not ids. If two
                                // resources resolve to the same text, every matching entry is
                                // flagged as selected, while the position search below stops at
                                // the first match.
                                val instanceList = ArrayList<ScpInstanceDto>(rawSCPList.size)
                                for (instanceString in rawSCPList) {
                                    if (instanceString == selectedStringScpInstance) {
                                        instanceList.add(ScpInstanceDto(instanceString, true))
                                    } else {
                                        instanceList.add(ScpInstanceDto(instanceString, false))
                                    }
                                }
                                val listVal: Array<ScpInstanceDto> = instanceList.toTypedArray()

                                // Find the index of the selected instance
                                var selectionPosition: Int = -1
                                // Example: "id_scp_au2_instance" matches index 2. An id that
                                // matches nothing leaves -1, which is then reset to 0, the
                                // commercial entry.
                                for (ii in 0..listVal.size - 1) {
                                    if (listVal[ii].instanceString == selectedStringScpInstance) {
                                        selectionPosition = ii
                                        break
                                    }
                                }
                                // Any position that was not found is reset to 0, so getItem below
                                // always gets an index inside the list.
                                if (selectionPosition < 0 || selectionPosition > (listVal.size - 1)) {
                                    selectionPosition = 0
                                }

                                val instanceDescriptionStringRes = data.instanceDescriptionResId
                                // Each event creates a new adapter that replaces the previous one.
                                // It is stored in fragment.lobbyComponent, so the lines below can
                                // read items back through it.
                                fragment.lobbyComponent = ScpInstanceAdapter(
                                    fragment.requireActivity(),
                                    listVal,
                                    InstanceDropdownListener(fragment, instanceDescriptionStringRes)
                                )
                                // The selected position is set on the adapter before the adapter
                                // is attached to the dropdown.
                                fragment.lobbyComponent?.selectedPosition = selectionPosition

                                fragment.binding.instanceDropdown?.let { view ->
                                    view.setAdapter(fragment.lobbyComponent)
                                }

                                // setText with false as its second argument shows the label
                                // without running the dropdown's filtering, so all four entries
                                // stay in the list.
                                fragment.binding.instanceDropdown?.let { view ->
                                    view.setText(fragment.lobbyComponent?.getItem(selectionPosition)?.instanceString, false)
                                }

                                fragment.binding.instanceDropdown?.setSelection(selectionPosition)
                                fragment.binding.instanceDropdown?.isEnabled = data.isEnabled
                                fragment.binding.instanceLayout?.isEnabled = data.isEnabled

                                // The accessibility description is the description string, a
                                // space, and the selected label. For example, description D and
                                // label L give "D L".
                                fragment.binding.instanceDropdown?.let { spinner ->
                                    fragment.getString(instanceDescriptionStringRes).let { description ->
                                        val contentDescription = description + " " + fragment.lobbyComponent?.getItem(selectionPosition)?.instanceString
                                        spinner.contentDescription = contentDescription
                                    }
                                }
                                // A visible item passes the id to applyInstanceVisibility, or an
                                // empty string when the id is null. Otherwise the instance layout
                                // is hidden.
                                if (data.isVisible) {
                                    fragment.applyInstanceVisibility(data.instanceId ?: "")
                                } else {
                                    fragment.binding.instanceLayout?.let { ViewUtils.hide(it) }
                                }
                            }
                            // Three variants share networkErrorDialog as their guard. isLink uses
                            // plain resource texts with DialogActionClickListener code 0.
                            // showDetails formats the message with data.footnote and uses
                            // DismissDialogClickListener code 1. In the remaining case the message
                            // is built from subtitle and message, and dimmed chooses the listener.
                            UiElement.SCP_AUTHENTICATION_TOKEN_EXCHANGE_ALERT -> {
                                if (data.isLink) {
                                    val titleText = fragment.requireContext().getString(data.labelResId)
                                    val messageText = fragment.getString(data.titleResId)
                                    val buttonText = fragment.getString(data.buttonTextResId)
                                    if (fragment.networkErrorDialog == null) {
                                        fragment.networkErrorDialog =
                                            AlertDialog.Builder(fragment.requireActivity())
                                                .setMessage(messageText)
                                                .setCancelable(false)
                                                .setTitle(titleText)
                                                .setPositiveButton(buttonText, DialogActionClickListener(fragment, 0))
                                                .create()
                                        fragment.networkErrorDialog?.show()
                                    }
                                } else if (data.showDetails) {
                                    val titleText = fragment.requireContext().getString(data.labelResId)
                                    var messageText = fragment.getString(data.titleResId)
                                    // String.format fills the resource's format placeholders with
                                    // footnote, using the default locale. Extra arguments are
                                    // ignored, so a text without a placeholder is returned
                                    // unchanged.
                                    messageText = String.format(messageText, data.footnote)
                                    val buttonText = fragment.getString(data.buttonTextResId)
                                    if (fragment.networkErrorDialog == null) {
                                        fragment.networkErrorDialog =
                                            AlertDialog.Builder(fragment.requireActivity())
                                                .setMessage(messageText)
                                                .setCancelable(false)
                                                .setTitle(titleText)
                                                .setPositiveButton(buttonText, DismissDialogClickListener(fragment, 1))
                                                .create()
                                        fragment.networkErrorDialog?.show()
                                    }
                                } else {
                                    val titleText = fragment.requireContext().getString(data.labelResId)
                                    // For example, a title resource T, subtitle S and message M
                                    // give the message "T:S M".
                                    val messageText = fragment.requireContext().getString(data.titleResId) +
                                            ":" + data.subtitle + " " + data.message
                                    val buttonText = fragment.requireContext().getString(data.buttonTextResId)
                                    // dimmed only changes the button listener:
                                    // DialogButtonClickListener code 2 when set,
                                    // DialogActionClickListener code 1 otherwise. The texts are
                                    // the same either way.
                                    if (data.dimmed) {
                                        fragment.requireContext().getString(data.labelResId)
                                        if (fragment.networkErrorDialog == null) {
                                            fragment.networkErrorDialog =
                                                AlertDialog.Builder(fragment.requireActivity())
                                                    .setMessage(messageText)
                                                    .setCancelable(false)
                                                    .setTitle(titleText)
                                                    .setPositiveButton(buttonText, DialogButtonClickListener(fragment, 2))
                                                    .create()
                                            fragment.networkErrorDialog?.show()
                                        }
                                    } else {
                                        if (fragment.networkErrorDialog == null) {
                                            fragment.networkErrorDialog =
                                                AlertDialog.Builder(fragment.requireActivity())
                                                    .setMessage(messageText)
                                                    .setCancelable(false)
                                                    .setTitle(titleText)
                                                    .setPositiveButton(buttonText, DialogActionClickListener(fragment, 1))
                                                    .create()
                                            fragment.networkErrorDialog?.show()
                                        }
                                    }
                                }
                            }
                            // The user-switch and hat-switch errors share timeoutDialog, so only
                            // one of them can be built while the field is set. Their texts come
                            // from fixed resources, not from the item.
                            UiElement.SCP_VALIDATION_UNEXPECTED_SWITCH__USER_ERROR_ALERT -> {
                                if (fragment.timeoutDialog == null) {
                                    fragment.timeoutDialog =
                                        AlertDialog.Builder(fragment.requireContext())
                                            .setTitle(fragment.getString(R.string.unexpected_user_switch_title))
                                            .setMessage(fragment.getString(R.string.unexpected_user_switch_message))
                                            .setPositiveButton(R.string.ok, DialogButtonClickListener(fragment, 5))
                                            .setNegativeButton(R.string.cancel_button_text, DialogActionClickListener(fragment, 4))
                                            .setCancelable(false)
                                            .create()
                                    fragment.timeoutDialog?.show()
                                }
                            }
                            // The offline alert is guarded by infoDialog and uses
                            // DismissDialogClickListener code 0 for its single button.
                            UiElement.SCP_OFFLINE_ALERT -> {
                                if (fragment.infoDialog == null) {
                                    fragment.infoDialog =
                                        AlertDialog.Builder(fragment.requireContext())
                                            .setTitle(fragment.getString(data.labelResId))
                                            .setMessage(fragment.getString(data.titleResId))
                                            .setPositiveButton(fragment.getString(data.buttonTextResId), DismissDialogClickListener(fragment, 0))
                                            .setCancelable(false)
                                            .create()
                                    fragment.infoDialog?.show()
                                }
                            }
                            UiElement.SCP_VALIDATION_UNEXPECTED_HAT_SWITCH_ERROR_ALERT -> {
                                if (fragment.timeoutDialog == null) {
                                    fragment.timeoutDialog =
                                        AlertDialog.Builder(fragment.requireContext())
                                            .setTitle(fragment.getString(R.string.unexpected_hat_switch_title))
                                            .setMessage(fragment.getString(R.string.unexpected_hat_switch_message))
                                            .setPositiveButton(R.string.ok, DialogButtonClickListener(fragment, 4))
                                            .setNegativeButton(R.string.cancel_button_text, DialogActionClickListener(fragment, 3))
                                            .create()
                                    fragment.timeoutDialog?.show()
                                }
                            }
                            // Authorization errors reuse networkErrorDialog, so they are skipped
                            // while a token-exchange dialog is held in that field. The title is
                            // errorMessage, or empty when it is null.
                            UiElement.SCP_AUTHORIZATION_ERROR_ALERT -> {
                                if (fragment.networkErrorDialog == null) {
                                    fragment.networkErrorDialog =
                                        AlertDialog.Builder(fragment.requireActivity())
                                            .setMessage(fragment.requireActivity().getString(data.messageResId) ?: "")
                                            .setCancelable(false)
                                            .setTitle(data.errorMessage ?: "")
                                            .setPositiveButton(data.buttonText, DialogButtonClickListener(fragment, 1))
                                            .create()
                                    fragment.networkErrorDialog?.show()
                                }
                            }
                            // Same action as the LOG_OUT case for an empty list, here reached by
                            // an item inside a non-empty list.
                            UiElement.LOG_OUT -> {
                                fragment.clearSession()
                                fragment.restartLobbyActivity()
                            }
                            // BaseActivity.isCheckInProgress is a class-level flag read and set
                            // here. When the flag is clear and the item is enabled, the flag is
                            // set and the dialog is shown with code 3, reusing sslErrorDialog if
                            // one already exists. When the flag is already set, a new dialog with
                            // DialogActionClickListener code 2 is built only if none exists. A
                            // disabled item does nothing.
                            UiElement.SESSION_EXPIRY_ALERT -> {
                                val showDialog = data.isEnabled
                                val dialogText = data.message
                                val titleText = data.title
                                val buttonText = data.buttonText
                                val checkInProgress = BaseActivity.isCheckInProgress
                                if (!checkInProgress && showDialog) {
                                    BaseActivity.isCheckInProgress = true
                                    if (fragment.sslErrorDialog == null) {
                                        val activity = fragment.requireActivity()
                                        fragment.sslErrorDialog =
                                            AlertDialog.Builder(activity)
                                                .setMessage(dialogText)
                                                .setCancelable(false)
                                                .setPositiveButton(buttonText, DialogButtonClickListener(fragment, 3))
                                                .create()
                                        // The title is applied only for non-empty text, so an
                                        // empty title leaves the dialog with no title set.
                                        fragment.sslErrorDialog?.apply { if (titleText.length > 0) setTitle(titleText) }
                                    }
                                    fragment.sslErrorDialog?.show()
                                } else if (checkInProgress && showDialog) {
                                    // An already created dialog is left as it is
                                    if (fragment.sslErrorDialog != null) return@forEach
                                    val activity = fragment.requireActivity()
                                    fragment.sslErrorDialog =
                                        AlertDialog.Builder(activity)
                                            .setMessage(dialogText)
                                            .setCancelable(false)
                                            .setPositiveButton(buttonText, DialogActionClickListener(fragment, 2))
                                            .create()
                                    fragment.sslErrorDialog?.apply { if (titleText.length > 0) setTitle(titleText) }
                                    fragment.sslErrorDialog?.show()
                                }
                            }
                            // These alerts have no guard field and are not stored, so every
                            // matching item shows a new dialog. The listener receives the
                            // uiElement, which is the only value in this call that differs between
                            // the two kinds.
                            UiElement.ALERT_WITH_TITLE_500, UiElement.ALERT_WITH_TITLE_NO_USERS_PRESENT -> {
                                val uiElement = data.uiElement
                                val dialogText = data.message
                                val titleText = data.title
                                val buttonText = data.buttonText
                                AlertDialog.Builder(fragment.requireContext())
                                    .setTitle(titleText)
                                    .setMessage(dialogText)
                                    .setPositiveButton(buttonText, DialogClickListener(9, fragment, uiElement))
                                    .setCancelable(false)
                                    .create()
                                    .show()
                            }
                            // While login is in progress, the instance layout is shown. Otherwise
                            // both the instance layout and the advanced base URL layout are
                            // hidden.
                            UiElement.SCP_LOGIN_VIEW_STATE -> {
                                if (data.loginInProgress) {
                                    fragment.binding.instanceLayout?.visibility = View.VISIBLE
                                } else {
                                    fragment.binding.instanceLayout?.let { ViewUtils.hide(it) }
                                    fragment.binding.advancedBaseUrlLayout?.let { ViewUtils.hide(it) }
                                }
                            }
                            else -> { /* No default action */
                            }
                        }
                    }
                }
            }
            else -> {
                /* No action required */
            }
        }
    }

}
