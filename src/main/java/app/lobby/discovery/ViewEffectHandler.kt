/*
 * Turns one-shot lobby discovery events into changes on the fragment's views, dialogs and screen
 * navigation. ViewEffectHandler.invoke reads the event without consuming it. For a populated event
 * it walks the items in list order and applies each UiElement to the fragment's binding, to dialog
 * fields or to a new activity. Dialogs are kept in nullable fields on the fragment and built only
 * while the field is null, and several alerts share one field. When the item list is empty, only
 * displayElement is checked, for logout or finishing the activity.
 */
package app.lobby.discovery

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import app.base.BaseActivity
import app.base.OneShot
import app.launch.LaunchData
import app.lobby.ScpInstanceAdapter
import app.lobby.ScpInstanceDto
import app.lobby.state.LobbyUserListFragment
import app.scp.selection.ProjectListEvent
import app.scp.selection.SelectionOrigin
import app.scp.selection.UiElement
import app.tasks.SettingsHostActivity
import app.ui4.ActivityUtils
import app.ui4.hide
import com.oracle.aconex.data.appconfig.model.show
import com.oracle.aconex.R
import com.oracle.aconex.auth.login.lobby.activities.ProjectLobbyUserSelectionActivity
import com.oracle.aconex.auth.login.scp.SCPLoginActivity
import com.oracle.aconex.data.utils.SCPAuthSource
import com.oracle.aconex.homescreen.HomeScreenActivity

/**
 * It implements Function1, so an instance can be passed anywhere a function from
 * OneShot<ProjectListEvent> to Unit is accepted. It holds no state of its own: every dialog,
 * adapter, handler and view it touches is a field or binding of the fragment, so the fragment must
 * be attached, and its binding available, when invoke runs.
 */
internal class ViewEffectHandler(val fragment: LobbyDiscoveryFragment) : Function1<OneShot<ProjectListEvent>, Unit> {
    /**
     * The when covers the populated event and three singleton events; any other event type falls
     * through to the empty else and does nothing.
     */
    override fun invoke(p1: OneShot<ProjectListEvent>) {
        // p1.value is read here without taking it; only the SCP_CUSTOM_TABS branch calls
        // p1.take(), so every other effect below runs on each call that gets the same OneShot.
        when (val event = p1.value) {
            is ProjectListEvent.ProjectListPopulated -> {
                // A non-empty list is handled item by item and displayElement is ignored; an empty
                // list skips the loop and looks only at displayElement in the else branch.
                if (event.items.isNotEmpty()) {
                    // Items are applied strictly in list order, and later items can undo earlier
                    // ones. For example, PROGRESS with showProgress hides logoutTextView, and a
                    // later LOGOUT_BUTTON with isEnabled shows it again; in the reverse order the
                    // button stays hidden.
                    for (item in event.items) {
                        when (item.uiElement) {
                            UiElement.SCP_CUSTOM_TABS -> {
                                // The launch happens only when p1.take() returns non-null. Since
                                // the same OneShot is shared by all items, a second
                                // SCP_CUSTOM_TABS item in the list depends on what take() returns
                                // the second time.
                                if (p1.take() != null) {
                                    val url = item.text
                                    val source = item.authSource
                                    // A null item.text becomes an empty launch URL and a null
                                    // authSource falls back to SCPAuthSource.LOGIN, so the
                                    // LaunchData is always built with non-null values.
                                    val customTabsIntent =
                                    SCPLoginActivity.Launcher.createIntent(
                                    fragment.requireActivity(),
                                    LaunchData.Builder().apply { buildLaunchUrl = url ?: "" }.apply { buildScpAuthSource = source ?: SCPAuthSource.LOGIN }.build()
                                    )
                                    // The intent goes through the fragment's activity result
                                    // launcher, so the outcome is delivered to the callback
                                    // registered with that launcher rather than being handled
                                    // here.
                                    fragment.activityResultLauncher.launch(customTabsIntent)
                                }
                            }

                            UiElement.SCP_OFFLINE_ALERT -> {
                                // The null check keeps a second offline item from stacking another
                                // dialog. Nothing here sets networkDialog back to null, so once it
                                // is assigned, later offline items do nothing even after the
                                // dialog is dismissed.
                                if (fragment.networkDialog == null) {
                                    // labelResId supplies the dialog title and titleResId the
                                    // message, and both must be valid string resources or
                                    // getString throws.
                                    fragment.networkDialog = AlertDialog.Builder(
                                        fragment.requireContext()
                                    )
                                        .setTitle(fragment.getString(item.labelResId))
                                        .setMessage(fragment.getString(item.titleResId))
                                        .apply {
                                            setPositiveButton(
                                                fragment.getString(item.buttonTextResId),
                                                DialogButtonListener(fragment, 2)
                                            )
                                        }
                                        .setCancelable(false)
                                        .create()
                                    fragment.networkDialog?.show()
                                }
                            }

                            UiElement.SCP_AMR_ALERT -> {
                                // Guarded by its own field, like networkDialog. This dialog has
                                // two buttons, and the negative one is labelled from helpResId.
                                if (fragment.versionDialog == null) {
                                    fragment.versionDialog = AlertDialog.Builder(
                                        fragment.requireContext()
                                    )
                                        .setTitle(fragment.getString(item.labelResId))
                                        .setMessage(fragment.getString(item.titleResId))
                                        .apply {
                                            setPositiveButton(
                                                fragment.getString(item.buttonTextResId),
                                                DialogCloseListener(fragment, 3)
                                            )
                                        }
                                        .apply {
                                            setNegativeButton(
                                                fragment.getString(item.helpResId),
                                                DialogClickListener(2, fragment, item)
                                            )
                                        }
                                        .setCancelable(false)
                                        .create()
                                    fragment.versionDialog?.show()
                                }
                            }

                            UiElement.SESSION_EXPIRY_ALERT -> {
                                // Nothing happens unless item.isEnabled is true. Which branch runs
                                // depends on the static BaseActivity.checkInProgress flag.
                                val enabled = item.isEnabled
                                val message = item.message
                                val title = item.title
                                val positiveText = item.buttonText
                                // The with(LobbyDiscoveryFragment) block only changes the
                                // receiver; the value read is the static
                                // BaseActivity.checkInProgress, which is shared beyond this
                                // fragment.
                                val isShown = with(LobbyDiscoveryFragment) {
                                    BaseActivity.checkInProgress
                                }
                                // The first enabled expiry item that finds the flag false sets it
                                // to true. Nothing in this handler clears it, so every later
                                // enabled item goes to the else-if branch.
                                if (!isShown && enabled) {
                                    with(LobbyDiscoveryFragment){
                                        BaseActivity.checkInProgress = true
                                    }
                                    if (fragment.logoutDialog == null) {
                                        fragment.logoutDialog =
                                            AlertDialog.Builder(fragment.requireActivity())
                                                .setMessage(message)
                                                .setCancelable(false)
                                                .apply {
                                                    // This first-time dialog uses DialogActionListener,
                                                    // while the dialog built in the else-if branch below
                                                    // uses DialogCloseListener, so the button's effect
                                                    // depends on which branch created logoutDialog.
                                                    setPositiveButton(
                                                        positiveText,
                                                        DialogActionListener(fragment, 2)
                                                    )
                                                }.create()
                                        // An empty title is skipped, so the dialog shows only a
                                        // message and no title area.
                                        if (title.isNotEmpty())
                                            fragment.logoutDialog?.setTitle(title)
                                    }

                                    // show() sits outside the null check, so a logoutDialog that
                                    // already existed is shown again here as well.
                                    fragment.logoutDialog?.show()
                                }
                                else if (isShown && enabled) {
                                    // An expiry check is already running: only a dialog built here is shown
                                    if (fragment.logoutDialog == null) {
                                        fragment.logoutDialog =
                                            AlertDialog.Builder(fragment.requireActivity())
                                                .setMessage(message)
                                                .setCancelable(false)
                                                .apply {
                                                    setPositiveButton(
                                                        positiveText,
                                                        DialogCloseListener(fragment, 2)
                                                    )
                                                }.create()
                                        if (title.isNotEmpty())
                                            fragment.logoutDialog?.setTitle(title)

                                        // Unlike the branch above, show() is inside the null
                                        // check, so an existing logoutDialog is left as it is.
                                        fragment.logoutDialog?.show()
                                    }
                                }
                            }

                            // These two alerts are neither stored nor checked for an existing
                            // dialog, so each matching item opens another dialog on top of any
                            // that are open.
                            UiElement.ALERT_WITH_TITLE_500,
                            UiElement.ALERT_WITH_TITLE_NO_USERS_PRESENT -> {
                                val element = item.uiElement
                                val message = item.message
                                val title = item.title
                                val positiveText = item.buttonText

                                    AlertDialog.Builder(fragment.requireContext())
                                        .setTitle(title)
                                        .setMessage(message)
                                        .apply {
                                            setPositiveButton(
                                                positiveText,
                                                DialogClickListener(1, fragment, element)
                                            )
                                        }
                                        .setCancelable(false).create().show()

                            }

                            UiElement.BACK_BUTTON -> {
                                // Dismissal is turned on if either flag is true; for example,
                                // isEnabled false with isClickable true still enables it.
                                fragment.setDismissEnabled(item.isEnabled || item.isClickable)
                            }

                            UiElement.HARDWARE_BACK_BUTTON -> {
                                // Each item replaces the back-press handler, so the last
                                // HARDWARE_BACK_BUTTON item in the list decides back behaviour.
                                fragment.backPressHandler = BackPressFinisher(fragment, item)
                            }

                            // Both error types share invalidUserDialog, so whichever is shown
                            // first wins. errorType picks the behaviour of both buttons, and the
                            // positive button opens item.helpUrl.
                            UiElement.TWO_SV_ERROR_ALERT,
                            UiElement.SSO_ERROR_ALERT -> {
                                val title = item.title
                                val message = item.message
                                val positiveText = item.buttonText
                                val errorType = item.authErrorType
                                if (fragment.invalidUserDialog == null) {
                                    fragment.invalidUserDialog =
                                            AlertDialog.Builder(fragment.requireContext())
                                                .setTitle(title)
                                                .setMessage(message)
                                                .apply {
                                                    setNegativeButton(
                                                        item.negativeText,
                                                        DialogClickListener(0, fragment, errorType)
                                                    )
                                                }
                                                .apply {
                                                    setPositiveButton(
                                                        positiveText,
                                                        LinkOpenListener(fragment, item.helpUrl, errorType, 0)
                                                    )
                                                }
                                                .setCancelable(false).create()
                                    fragment.invalidUserDialog?.show()
                                }
                            }

                            UiElement.MASK_LAYOUT -> {
                                // A direct mapping: isEnabled shows the mask layout and false
                                // hides it, with no other state changed.
                                if (item.isEnabled) {
                                    fragment.binding.lobbyDiscoveryMaskLayout?.show()
                                } else {
                                    fragment.binding.lobbyDiscoveryMaskLayout?.hide()
                                }
                            }

                            UiElement.USER_NAME_EDIT_TEXT -> {
                                // hasError wins over the other cases: an item with an error never
                                // changes the text or the enabled state, even when isEnabled is
                                // false.
                                if (item.hasError) {
                                    val error = item.errorMessage
                                    fragment.binding.lobbyUserNameEditTextLayout?.isErrorEnabled = true
                                    val d = fragment.requireActivity()
                                        .getDrawable(R.drawable.ic_lobby_edit_text_error)
                                    // A drawable starts with empty bounds, so they are set to its
                                    // intrinsic size before it is used as the error icon. If
                                    // getDrawable returns null, the icon is set to null and only
                                    // the error text appears.
                                    d?.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
                                    fragment.binding.lobbyUserNameEditTextLayout?.error = error
                                    fragment.binding.lobbyUserNameEditTextLayout?.errorIconDrawable = d
                                } else if (!item.isEnabled) {
                                    // Without an error, a disabled item writes its text into the
                                    // field and locks it, so the shown username comes from the
                                    // item, not from what was typed.
                                    fragment.binding.lobbyUsernameEditText?.setText(item.text)
                                    fragment.binding.lobbyUsernameEditText?.isEnabled =
                                        item.isEnabled
                                } else {
                                        // The error is cleared on both the layout and the edit
                                        // text before error display is turned off, so neither view
                                        // keeps an old message.
                                        fragment.binding.lobbyUserNameEditTextLayout?.error = ""
                                        fragment.binding.lobbyUsernameEditText?.error = null
                                        fragment.binding.lobbyUserNameEditTextLayout?.isErrorEnabled =
                                            false

                                }
                            }

                            UiElement.ADVANCED_BASE_URL_FIELD -> {
                                // When isVisible is false nothing happens, so the field is not
                                // hidden here; hiding comes from other elements or events.
                                if (item.isVisible) {
                                    if (fragment.binding.lobbyAdvancedBaseUrlTextInputlayout != null)
                                        fragment.binding.lobbyAdvancedBaseUrlTextInputlayout?.show()

                                    fragment.binding.lobbyAdvancedBaseUrlTextInputedittext?.setText(item.baseUrl)
                                    fragment.binding.lobbyAdvancedBaseUrlTextInputedittext?.isEnabled = item.isEnabled

                                    // The text colour is applied only when the field is disabled;
                                    // an enabled item leaves the colour as it was.
                                    if (!item.isEnabled) {
                                        item.textColor?.let {
                                            fragment.setTextColorRes(it)
                                        }
                                    }
                                    // The layout, the instance dropdown and its label all follow
                                    // the same isEnabled, so the base URL and instance choice are
                                    // locked or unlocked together.
                                    fragment.binding.lobbyAdvancedBaseUrlTextInputlayout?.isEnabled = item.isEnabled
                                    fragment.binding.scpInstanceSelection.isEnabled = item.isEnabled
                                    fragment.binding.scpInstanceLabel.isEnabled = item.isEnabled
                                }
                            }

                            UiElement.LOG_OUT -> {
                                // The session is cleared before navigating, so the legacy login
                                // screen starts without the old session.
                                LobbyDiscoveryFragment.clearSession(fragment)
                                LobbyDiscoveryFragment.navigateToLegacyLogin(fragment)
                            }

                            // While loading, the form is locked and the logout button hidden.
                            // After loading, every control is re-enabled except inputLayout, which
                            // follows item.isEditable. The logout button is not shown again here;
                            // only LOGOUT_BUTTON shows it.
                            UiElement.PROGRESS -> {

                                if (item.showProgress) {
                                    fragment.binding.nextButton.label?.text =
                                        fragment.getString(R.string.loading_projects)
                                    (fragment.binding.nextButton.progressBar as ProgressBar?)?.show()
                                    fragment.binding.lobbyUsernameEditText?.isEnabled = false
                                    fragment.binding.secondaryButton?.isClickable = false
                                    fragment.binding.lobbyAdvancedText?.isClickable = false
                                    fragment.binding.scpInstanceLabel?.isEnabled = false
                                    fragment.binding.lobbyAdvancedBaseUrlTextInputedittext?.isEnabled = false
                                    fragment.binding.logoutTextView?.hide()

                                    // The item's text colour is applied in both the loading and
                                    // the done state, so it must suit whichever state the item
                                    // describes.
                                    item.textColor?.let {
                                        fragment.setTextColorRes(it)
                                    }
                                    // Called after the single controls above, so the fragment's
                                    // own button handling has the last word while loading.
                                    fragment.setButtonsEnabled(false)
                                } else {
                                    (fragment.binding.nextButton.progressBar as ProgressBar?)?.hide()
                                    fragment.binding.nextButton.label?.text =
                                        fragment.getString(R.string.login_text)
                                    fragment.binding.lobbyUsernameEditText?.isEnabled = true
                                    fragment.binding.secondaryButton?.isClickable = true
                                    fragment.binding.lobbyAdvancedText?.isClickable = true
                                    // This control is the one exception to re-enabling: it follows
                                    // item.isEditable, so a non-editable instance choice stays
                                    // locked after loading.
                                    fragment.binding.scpInstanceLabel?.isEnabled = item.isEditable
                                    fragment.binding.lobbyAdvancedBaseUrlTextInputedittext?.isEnabled = true

                                    item.textColor?.let {
                                        fragment.setTextColorRes(it)
                                    }
                                    fragment.setButtonsEnabled(true)
                                }

                            }

                            UiElement.LOGOUT_BUTTON -> {
                                // A disabled item leaves the logout view as it is; it does not
                                // hide it.
                                if(item.isEnabled) {
                                    fragment.binding.logoutTextView?.show()
                                    fragment.binding.logoutTextView?.isEnabled =
                                        item.isEnabled
                                    fragment.binding.logoutTextView?.text =
                                        item.text
                                    // The logout click goes through ActionClickListener with 2,
                                    // the same listener type that the next button uses with 1.
                                    fragment.binding.logoutTextView?.setOnClickListener(
                                        ActionClickListener(fragment, 2)
                                    )
                                }
                            }

                            UiElement.NEXT_BUTTON -> {
                                // A non-clickable item changes nothing, so the next button keeps
                                // its earlier label, state and listener.
                                if (item.isClickable) {
                                    fragment.binding.nextButton.label?.text =
                                        fragment.getString(item.labelResId)
                                    fragment.binding.nextButton.root.isClickable =
                                        item.isClickable

                                    fragment.binding.nextButton.root.isFocusable =
                                        item.isClickable

                                    // Focus is requested after the button has been made focusable;
                                    // in the reverse order the request would fail for a view that
                                    // is not focusable.
                                    fragment.binding.nextButton.root.requestFocus()

                                    fragment.binding.nextButton.root
                                        ?.setOnClickListener(
                                            ActionClickListener(fragment, 1)
                                        )
                                }
                            }

                            UiElement.NAVIGATE_PROJECT_LIST -> {
                                // The same dataToSendToProjectUserListScreen bundle also feeds the
                                // user list and home screen navigation below.
                                val projectData = item.dataToSendToProjectUserListScreen
                                val intent = Intent(
                                    fragment.activity,
                                    ProjectLobbyUserSelectionActivity::class.java
                                )

                                // Both flags are set together. The extras added below hold the
                                // project data and the selection origin, under
                                // project_selection_ui_source_key.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                // Extras are added in two steps, and the later putExtras replaces
                                // any equal key. If projectData already holds
                                // project_selection_ui_source_key, the lobby discovery origin
                                // wins.
                                projectData.let {
                                    intent.putExtras(it)
                                    val args = Bundle()
                                    args.putSerializable(
                                        "project_selection_ui_source_key",
                                        SelectionOrigin.FROM_LOBBY_DISCOVERY_PROJECT_SELECTION
                                    )
                                    intent.putExtras(args)
                                }

                                // The new activity is started before finishAffinity, which then
                                // finishes the current activity and any below it in the task that
                                // share its affinity.
                                fragment.requireActivity().startActivity(intent)
                                fragment.requireActivity().finishAffinity()
                            }

                            UiElement.NAVIGATE_LOBBY_USER_LIST -> {
                                item.dataToSendToProjectUserListScreen.let {
                                    // This is the only navigation that stays in the current
                                    // activity, replacing the fragment in
                                    // lobby_fragment_container. The host activity must be a
                                    // SettingsHostActivity, or the cast throws.
                                    val userListFragment = LobbyUserListFragment()
                                    userListFragment.arguments = it
                                    ActivityUtils.replaceFragmentWithTag(
                                        fragment.activity as SettingsHostActivity?,
                                        R.id.lobby_fragment_container,
                                        userListFragment,
                                        LobbyUserListFragment.javaClass.simpleName
                                    )
                                }
                            }

                            UiElement.NAVIGATE_HOME_SCREEN -> {
                                // finish only asks the activity to close, so the fragment is still
                                // attached when startActivity runs a few lines below.
                                fragment.activity?.finish()
                                val projectData = item.dataToSendToProjectUserListScreen
                                val intent = Intent(
                                    fragment.activity,
                                    HomeScreenActivity::class.java
                                )

                                // With FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK
                                // together, the home screen starts as the root of a fresh task and
                                // the existing task is cleared.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.putExtras(projectData)
                                fragment.startActivity(intent)
                            }

                            // This and the next three elements follow one pattern: item.isEnabled
                            // shows the view and false hides it.
                            UiElement.CONTENT_CONTAINER_VIEW -> {
                                if (item.isEnabled) {
                                    fragment.binding.lobbyDiscoveryContentLayout?.show()
                                } else {
                                    fragment.binding.lobbyDiscoveryContentLayout?.hide()
                                }
                            }

                            UiElement.FULL_PAGE_PROGRESS_BAR -> {
                                if (item.isEnabled) {
                                    fragment.binding.lobbyDiscoveryProgressbarLayout?.show()
                                } else {
                                    fragment.binding.lobbyDiscoveryProgressbarLayout?.hide()
                                }
                            }

                            UiElement.FORM_CONTAINER_VIEW -> {
                                if (item.isEnabled) {
                                    fragment.binding.lobbyDiscoveryFormContainer?.show()
                                } else {
                                    fragment.binding.lobbyDiscoveryFormContainer?.hide()
                                }
                            }

                            UiElement.SCROLL_VIEW_OF_WEBVIEW_FULLSCREEN_PROGRESS -> {
                                if (item.isEnabled) {
                                    fragment.binding.lobbyWebviewProgressbarScrollview?.show()
                                } else {
                                    fragment.binding.lobbyWebviewProgressbarScrollview?.hide()
                                }
                            }

                            UiElement.CLOSE_WEBVIEW_BTN -> {
                                // The close listener is set only for a visible item; an invisible
                                // one does not remove a listener set earlier.
                                if (item.isVisible) {
                                    fragment.binding.closeWebviewBtn?.setOnClickListener {
                                        fragment.hideWebView()
                                    }
                                }
                            }

                            UiElement.SCP_VALIDATION_UNEXPECTED_SWITCH__USER_ERROR_ALERT -> {
                                // Both unexpected-switch alerts share ssoDialog, so whichever
                                // appears first blocks the other until the field is cleared
                                // elsewhere.
                                if (fragment.ssoDialog == null) {
                                    fragment.ssoDialog =
                                        AlertDialog.Builder(fragment.requireContext())
                                            .apply {
                                                setTitle(fragment.getString(R.string.unexpected_user_switch_title))
                                                setMessage(fragment.getString(R.string.unexpected_user_switch_message))
                                                // For the user-switch alert, OK goes to
                                                // DialogButtonListener and cancel to
                                                // DialogActionListener.
                                                setPositiveButton(
                                                    R.string.ok,
                                                    DialogButtonListener(fragment, 3)
                                                )
                                                setNegativeButton(
                                                    R.string.cancel_button_text,
                                                    DialogActionListener(fragment, 1)
                                                )
                                                setCancelable(false)
                                            }
                                            .create()
                                    fragment.ssoDialog?.show()
                                }
                            }

                            UiElement.SCP_VALIDATION_UNEXPECTED_HAT_SWITCH_ERROR_ALERT -> {
                                if (fragment.ssoDialog == null) {
                                    fragment.ssoDialog =
                                        AlertDialog.Builder(fragment.requireContext())
                                            .apply {
                                                setTitle(fragment.getString(R.string.unexpected_hat_switch_title))
                                                setMessage(fragment.getString(R.string.unexpected_hat_switch_message))
                                                // The hat-switch alert uses different listeners from
                                                // the user-switch alert: OK goes to
                                                // DialogActionListener and cancel to
                                                // DialogCloseListener.
                                                setPositiveButton(
                                                    R.string.ok,
                                                    DialogActionListener(fragment, 3)
                                                )
                                                setNegativeButton(
                                                    R.string.cancel_button_text,
                                                    DialogCloseListener(fragment, 1)
                                                )
                                            }
                                            .create()
                                    fragment.ssoDialog?.show()
                                }
                            }

                            // The id is turned into a label, and that label picks the row to mark.
                            // The dropdown holds the commercial, early-access and other rows.
                            UiElement.SCP_INSTANCE_SELECTION -> {
                                // Example: id "id_scp_early_access_instance" gives the
                                // early-access label, which marks row 1 and sets initPos to 1. Any
                                // other id, such as a null or unknown one, picks the other label
                                // and row 2.
                                val id = item.instanceId

                                val simpleInstance =
                                    fragment.getString(
                                        if (id == "id_scp_commercial_instance") {
                                            R.string.scp_instance_commercial
                                        } else if (id == "id_scp_early_access_instance") {
                                            R.string.scp_instance_early_access
                                        } else
                                            R.string.scp_instance_other
                                    )

                                // This array order sets the row positions: commercial 0, early
                                // access 1, other 2. initPos and selectedPosition depend on it.
                                val instanceNames = arrayOf(
                                    fragment.getString(R.string.scp_instance_commercial),
                                    fragment.getString(R.string.scp_instance_early_access),
                                    fragment.getString(R.string.scp_instance_other)
                                )

                                // A row is selected when its label equals the chosen label. If two
                                // resources had the same text, both rows would be marked, but
                                // indexOfFirst below still picks the first.
                                val instanceList = instanceNames.map { name ->
                                    ScpInstanceDto(
                                        instanceString = name,
                                        selected = name == simpleInstance
                                    )
                                }.toTypedArray()

                                val initPos =
                                    with(instanceList) {
                                        val index =
                                            indexOfFirst { instance ->
                                                instance.instanceString.equals(
                                                    simpleInstance
                                                )
                                            }

                                        // indexOfFirst returns -1 when no row matches, which is
                                        // outside the rows, so initPos is 0 and the commercial row
                                        // is shown.
                                        if (index !in 0..(size - 1)) 0 else index
                                    }


                                val descResId = item.instanceDescriptionResId
                                // The adapter is stored on the fragment before use, and the lines
                                // below read rows back through that field. The dropdown listener
                                // gets descResId so it can build the same kind of description when
                                // the choice changes.
                                fragment.scpInstanceAdapter = ScpInstanceAdapter(

                                    context = fragment.requireActivity(),

                                    items = instanceList,

                                    listener = InstanceDropdownListener(fragment, descResId)
                                )

                                // The selected position is set on the adapter before it is
                                // attached to the dropdown, so the first rendering already marks
                                // initPos.
                                fragment.scpInstanceAdapter?.selectedPosition = initPos
                                fragment.binding.scpInstanceSelection.setAdapter(fragment.scpInstanceAdapter)

                                // The shown text is read from the adapter at initPos, so it
                                // matches the marked row.
                                fragment.binding.scpInstanceSelection.setText(
                                    (fragment.scpInstanceAdapter?.getItem(initPos) as ScpInstanceDto?)?.instanceString,
                                    false
                                )

                                fragment.binding.scpInstanceSelection.setSelection(initPos)
                                // The dropdown and its label follow isEditable together.
                                fragment.binding.scpInstanceSelection.isEnabled = item.isEditable
                                fragment.binding.scpInstanceLabel.isEnabled = item.isEditable

                                // The description joins the descResId string, a space and the
                                // chosen label; for row 1 it is the description text followed by
                                // the early-access label.
                                fragment.binding.scpInstanceSelection.contentDescription =
                                    fragment.getString(descResId) + " " +
                                            (fragment.scpInstanceAdapter?.getItem(initPos) as ScpInstanceDto?)?.instanceString

                                fragment.binding.scpInstanceLabel.show()

                                // Only "id_scp_other_instance" shows the base URL field, and the
                                // two known ids hide it. Any other id leaves the field as it was,
                                // even though the other row is selected.
                                when (id) {
                                    "id_scp_other_instance" ->
                                        fragment.binding.lobbyAdvancedBaseUrlTextInputlayout?.show()

                                    "id_scp_early_access_instance",
                                    "id_scp_commercial_instance" ->

                                        fragment.binding.lobbyAdvancedBaseUrlTextInputlayout?.hide()

                                    else -> {}
                                }
                            }

                            UiElement.SCP_LOGIN_VIEW_STATE -> {
                                // While login is in progress the instance label is shown;
                                // otherwise both the label and the base URL field are hidden.
                                if (item.loginInProgress) {
                                    fragment.binding.scpInstanceLabel?.show()
                                } else {
                                    fragment.binding.scpInstanceLabel?.hide()
                                    fragment.binding.lobbyAdvancedBaseUrlTextInputlayout?.hide()
                                }
                            }

                            UiElement.SCP_ADVANCED_TEXT_LABEL -> {
                                // An enabled item shows the instance label and attaches no
                                // listener; a disabled item only sets a ClickRouter on
                                // lobbyAdvancedText and leaves visibility as it is.
                                if (item.isEnabled) {
                                    fragment.binding.scpInstanceLabel?.show()
                                } else {
                                    fragment.binding.lobbyAdvancedText?.setOnClickListener(
                                        ClickRouter(
                                            0
                                        )
                                    )
                                }
                            }

                            UiElement.SCP_AUTHORIZATION_ERROR_ALERT -> {
                                // twoSvDialog is shared with the token exchange alerts below, so
                                // only the first of these dialogs is built while the field is set.
                                if (fragment.twoSvDialog == null) {
                                    fragment.twoSvDialog =
                                        AlertDialog.Builder(fragment.requireActivity())
                                            .setMessage(
                                                fragment.requireActivity()
                                                    .getString(item.messageResId) ?: ""
                                            )
                                            .setCancelable(false)
                                            .setTitle(
                                                item.errorMessage
                                                    ?: ""
                                            )
                                            .apply {
                                                setPositiveButton(
                                                    item.buttonText,
                                                    DialogActionListener(fragment, 0)
                                                )
                                            }
                                            .create()

                                    fragment.twoSvDialog?.show()
                                }
                            }

                            UiElement.SCP_AUTHENTICATION_TOKEN_EXCHANGE_ALERT -> {
                                // Three variants share twoSvDialog. isLink is checked first, then
                                // showDetails, then dimmed, and each variant gives the positive
                                // button a different listener.
                                if (item.isLink) {
                                    val title = item.labelResId.let {
                                        fragment.requireContext().getString(it)
                                    }

                                    val message = item.titleResId.let {
                                        fragment.getString(it)
                                    }
                                    val pos = item.buttonTextResId.let {
                                        fragment.getString(it)
                                    }

                                    if (fragment.twoSvDialog == null) {
                                        fragment.twoSvDialog =
                                            AlertDialog.Builder(fragment.requireActivity())
                                                .setMessage(
                                                    message
                                                )
                                                .setCancelable(false)
                                                .setTitle(
                                                    title
                                                )
                                                .apply {
                                                    setPositiveButton(
                                                        pos,
                                                        DialogButtonListener(fragment, 0)
                                                    )
                                                }
                                                .create()

                                        fragment.twoSvDialog?.show()
                                    }

                                } else {
                                    if (item.showDetails) {
                                        val title = item.labelResId.let {
                                            fragment.requireContext().getString(it)
                                        }
                                        // The titleResId string is used as a format pattern filled
                                        // with footnote. For example, a pattern "Code %s" with
                                        // footnote "E1" gives "Code E1".
                                        val message =
                                            fragment.getString(item.titleResId)
                                                .format(
                                                    item.footnote
                                                )
                                        val pos =
                                            item.buttonTextResId.let {
                                                fragment.getString(it)
                                            }

                                        if (fragment.twoSvDialog == null) {
                                            fragment.twoSvDialog =
                                                AlertDialog.Builder(fragment.requireActivity())
                                                    .setMessage(
                                                        message
                                                    )
                                                    .setCancelable(false)
                                                    .setTitle(
                                                        title
                                                    )
                                                    .apply {
                                                        setPositiveButton(
                                                            pos,
                                                            DialogActionListener(fragment, 4)
                                                        )
                                                    }
                                                    .create()

                                            fragment.twoSvDialog?.show()
                                        }

                                    } else {
                                        val title = item.labelResId.let {
                                            fragment.requireContext().getString(it)
                                        }
                                        // The message is the titleResId string, a colon, the
                                        // subtitle, a space and the message. For example, "T", "S"
                                        // and "M" give "T:S M".
                                        val message =
                                            fragment.requireContext().getString(item.titleResId) +
                                                    ":" + item.subtitle + " " + item.message
                                        val pos =
                                            fragment.requireContext().getString(item.buttonTextResId)

                                        // dimmed chooses only the button listener,
                                        // DialogCloseListener versus DialogButtonListener; title,
                                        // message and button text are the same in both paths.
                                        if (item.dimmed) {
                                             fragment.requireContext()
                                                .getString(item.labelResId)
                                            if (fragment.twoSvDialog == null) {
                                                fragment.twoSvDialog =
                                                    AlertDialog.Builder(fragment.requireActivity())
                                                        .setMessage(
                                                            message
                                                        )
                                                        .setCancelable(false)
                                                        .setTitle(
                                                            title
                                                        )
                                                        .apply {
                                                            setPositiveButton(
                                                                pos,
                                                                DialogCloseListener(fragment, 0)
                                                            )
                                                        }
                                                        .create()
                                                fragment.twoSvDialog?.show()
                                            }
                                        } else {
                                            if (fragment.twoSvDialog == null) {
                                                fragment.twoSvDialog =
                                                    AlertDialog.Builder(fragment.requireActivity())
                                                        .setMessage(
                                                            message
                                                        )
                                                        .setCancelable(false)
                                                        .setTitle(
                                                            title
                                                        )
                                                        .apply {
                                                            setPositiveButton(
                                                                pos,
                                                                DialogButtonListener(fragment, 1)
                                                            )
                                                        }
                                                        .create()

                                                fragment.twoSvDialog?.show()
                                            }
                                        }
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                } else {
                    // Empty list: only LOG_OUT and FINISH_ACTIVITY act, and LOG_OUT clears the
                    // session before navigating, as in the item branch.
                    when (event.displayElement) {
                        UiElement.LOG_OUT -> {
                            LobbyDiscoveryFragment.clearSession(fragment)
                            LobbyDiscoveryFragment.navigateToLegacyLogin(fragment)
                        }
                        UiElement.FINISH_ACTIVITY -> {
                            fragment.requireActivity().finish()
                        }
                        else -> {}
                    }
                }
            }

            // This singleton finishes the host activity, with no other view changes.
            ProjectListEvent.ProjectListEventSingletonA.INSTANCE -> {
                fragment.requireActivity().finish()
            }

            // This singleton only shows the base URL field, and the next one only hides it;
            // neither changes its text or enabled state.
            ProjectListEvent.ProjectListEventSingletonC.INSTANCE -> {
                fragment.binding.lobbyAdvancedBaseUrlTextInputlayout?.show()
            }

            ProjectListEvent.ProjectListEventSingletonB.INSTANCE -> {
                fragment.binding.lobbyAdvancedBaseUrlTextInputlayout?.hide()
            }

            else -> {}
        }
    }
}
