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
 * This applies one ProjectListEvent to the fragment's views, dialogs and navigation. Events not
 * matched below are ignored.
 */
internal class ViewEffectHandler(val fragment: LobbyDiscoveryFragment) : Function1<OneShot<ProjectListEvent>, Unit> {
    override fun invoke(p1: OneShot<ProjectListEvent>) {
        when (val event = p1.value) {
            is ProjectListEvent.ProjectListPopulated -> {
                if (event.items.isNotEmpty()) {
                    // Items are applied in list order, and later items can undo earlier ones. For
                    // example, PROGRESS with showProgress hides the logout button even if
                    // LOGOUT_BUTTON came first in the same list.
                    for (item in event.items) {
                        when (item.element) {
                            UiElement.SCP_CUSTOM_TABS -> {
                                // Only this element calls take(). The tab launches only when
                                // take() yields a value. All other elements read p1.value without
                                // calling it.
                                if (p1.take() != null) {
                                    val url = item.text
                                    val source = item.authSource
                                    // When the item has no auth source, LOGIN is used.
                                    val customTabsIntent =
                                    SCPLoginActivity.Launcher.createIntent(
                                    fragment.requireActivity(),
                                    LaunchData.Builder().apply { launchUrl = url }.apply { scpAuthSource = source ?: SCPAuthSource.LOGIN }.build()
                                    )
                                    // The result comes back through the fragment's
                                    // activityResultLauncher, not to this handler.
                                    fragment.activityResultLauncher.launch(customTabsIntent)
                                }
                            }

                            UiElement.SCP_OFFLINE_ALERT -> {
                                // While networkDialog is non-null, later offline items are ignored
                                // even if their texts differ. The existing dialog is not rebuilt.
                                if (fragment.networkDialog == null) {
                                    fragment.networkDialog = AlertDialog.Builder(
                                        fragment.requireContext()
                                    )
                                        .setTitle(fragment.getString(item.titleResId))
                                        .setMessage(fragment.getString(item.messageResId))
                                        .apply {
                                            setPositiveButton(
                                                fragment.getString(item.positiveResId),
                                                DialogButtonListener(fragment = fragment, listenerFor = DialogButtonListener.haveNetwork)
                                            )
                                        }
                                        .setCancelable(false)
                                        .create()
                                    fragment.networkDialog?.show()
                                }
                            }

                            UiElement.SCP_AMR_ALERT -> {
                                // Same rule as the offline alert: an existing versionDialog blocks
                                // new ones. Its positive button closes the dialog and its negative
                                // button goes to the store listing.
                                if (fragment.versionDialog == null) {
                                    fragment.versionDialog = AlertDialog.Builder(
                                        fragment.requireContext()
                                    )
                                        .setTitle(fragment.getString(item.titleResId))
                                        .setMessage(fragment.getString(item.messageResId))
                                        .apply {
                                            setPositiveButton(
                                                fragment.getString(item.positiveResId),
                                                DialogCloseListener(fragment = fragment, listenerFor = DialogCloseListener.Closer)
                                            )
                                        }
                                        .apply {
                                            setNegativeButton(
                                                fragment.getString(item.negativeResId),
                                                DialogClickListener(
                                                    item = item,
                                                    fragment = fragment,
                                                    listenerFor = DialogClickListener.OpenPlayStoreList
                                                )
                                            )
                                        }
                                        .setCancelable(false)
                                        .create()
                                    fragment.versionDialog?.show()
                                }
                            }

                            UiElement.SESSION_EXPIRY_ALERT -> {
                                val enabled = item.enabled
                                val message = item.message
                                val title = item.title
                                val positiveText = item.positiveText
                                // checkInProgress is read on the BaseActivity class, not on this
                                // fragment. One expiry dialog therefore blocks the SSO variant for
                                // every screen that reads the same flag.
                                val isShown = with(LobbyDiscoveryFragment) {
                                    BaseActivity.checkInProgress
                                }
                                if (!isShown && enabled) {
                                    with(LobbyDiscoveryFragment){
                                        // The flag is raised before any dialog is built, and
                                        // nothing in this handler lowers it. Later enabled expiry
                                        // items go to the close-only branch below.
                                        BaseActivity.checkInProgress = true
                                    }
                                    if (fragment.logoutDialog == null) {
                                        fragment.logoutDialog =
                                            AlertDialog.Builder(fragment.requireActivity())
                                                .setMessage(message)
                                                .setCancelable(false)
                                                .apply {
                                                    setPositiveButton(
                                                        positiveText,
                                                        DialogActionListener(
                                                            fragment = fragment,
                                                            listenerFor = DialogActionListener.ScpSsoOption
                                                        )
                                                    )
                                                }.create()
                                        // An empty title is skipped, so the dialog has no title
                                        // bar text.
                                        if (title.isNotEmpty())
                                            fragment.logoutDialog?.setTitle(title)
                                    }

                                    // This sits outside the null check, so an existing
                                    // logoutDialog is shown again with the texts and listener it
                                    // was built with.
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
                                                        DialogCloseListener(
                                                            fragment = fragment,
                                                            listenerFor = DialogCloseListener.SessionExpired
                                                        )
                                                    )
                                                }.create()
                                        if (title.isNotEmpty())
                                            fragment.logoutDialog?.setTitle(title)

                                        fragment.logoutDialog?.show()
                                    }
                                }
                            }

                            // No field holds this dialog. Each such item builds and shows a new
                            // one, so repeated items stack dialogs.
                            UiElement.ALERT_WITH_TITLE_500,
                            UiElement.ALERT_WITH_TITLE_NO_USERS_PRESENT -> {
                                val element = item.element
                                val message = item.message
                                val title = item.title
                                val positiveText = item.positiveText

                                    AlertDialog.Builder(fragment.requireContext())
                                        .setTitle(title)
                                        .setMessage(message)
                                        .apply {
                                            setPositiveButton(
                                                positiveText,
                                                DialogClickListener(
                                                    element,
                                                    fragment,
                                                    listenerFor = DialogClickListener.AlertWithTitleNormal
                                                )
                                            )
                                        }
                                        .setCancelable(false).create().show()

                            }

                            UiElement.BACK_BUTTON -> {
                                // Dismissing is allowed when the item is either enabled or
                                // interactive.
                                fragment.setDismissEnabled(item.enabled || item.interactive)
                            }

                            UiElement.HARDWARE_BACK_BUTTON -> {
                                // Each such item replaces the fragment's back press handler with
                                // one bound to this item.
                                fragment.backPressHandler = DialogBackPressHandler(
                                    fragment = fragment,
                                    viewEffectItem = item
                                )
                            }

                            // Both error types share invalidUserDialog, so whichever is shown
                            // first wins. errorType picks the behaviour of both buttons, and the
                            // positive button opens item.url.
                            UiElement.TWO_SV_ERROR_ALERT,
                            UiElement.SSO_ERROR_ALERT -> {
                                val title = item.title
                                val message = item.message
                                val positiveText = item.positiveText
                                val errorType = item.errorType
                                if (fragment.invalidUserDialog == null) {
                                    fragment.invalidUserDialog =
                                            AlertDialog.Builder(fragment.requireContext())
                                                .setTitle(title)
                                                .setMessage(message)
                                                .apply {
                                                    setNegativeButton(
                                                        item.secondaryText,
                                                        DialogClickListener(
                                                            fragment = fragment,
                                                            listenerFor = errorType
                                                        )
                                                    )
                                                }
                                                .apply {
                                                    setPositiveButton(
                                                        positiveText,
                                                        LinkOpenListener(
                                                            fragment,
                                                            item.url,
                                                            errorType
                                                        )
                                                    )
                                                }
                                                .setCancelable(false).create()
                                    fragment.invalidUserDialog?.show()
                                }
                            }

                            UiElement.MASK_LAYOUT -> {
                                if (item.enabled) {
                                    fragment.binding.maskLayout?.show()
                                } else {
                                    fragment.binding.maskLayout?.hide()
                                }
                            }

                            // An error wins over the disabled state. A disabled item fills in the
                            // text and locks the field, and the remaining case clears any error.
                            UiElement.USER_NAME_EDIT_TEXT -> {
                                if (item.hasError) {
                                    val error = item.errorText
                                    fragment.binding.userNameLayout?.isErrorEnabled = true
                                    val d = fragment.requireActivity()
                                        .getDrawable(R.drawable.ic_lobby_edit_text_error)
                                    // The icon gets its own intrinsic size as bounds before it is
                                    // set as the error icon.
                                    d?.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
                                    fragment.binding.userNameLayout?.error = error
                                    fragment.binding.userNameLayout?.errorIconDrawable = d
                                } else if (!item.enabled) {
                                    fragment.binding.userNameField?.setText(item.text)
                                    fragment.binding.userNameField?.isEnabled =
                                        item.enabled
                                } else {
                                        // The error text is emptied first, then error display is
                                        // turned off.
                                        fragment.binding.userNameLayout?.error = ""
                                        fragment.binding.userNameField?.error = null
                                        fragment.binding.userNameLayout?.isErrorEnabled =
                                            false

                                }
                            }

                            // Nothing is done when the item is not visible; the layout is not
                            // hidden here.
                            UiElement.ADVANCED_BASE_URL_FIELD -> {
                                if (item.visible) {
                                    if (fragment.binding.advancedUrlLayout != null)
                                        fragment.binding.advancedUrlLayout?.show()

                                    fragment.binding.baseUrlField?.setText(item.baseUrl)
                                    fragment.binding.baseUrlField?.isEnabled = item.enabled

                                    // The text color is applied only for a disabled field.
                                    if (!item.enabled) {
                                        item.textColorRes?.let {
                                            fragment.setTextColorRes(it)
                                        }
                                    }
                                    fragment.binding.advancedUrlLayout?.isEnabled = item.enabled
                                    fragment.binding.instanceDropdown.isEnabled = item.enabled
                                    fragment.binding.inputLayout.isEnabled = item.enabled
                                }
                            }

                            UiElement.LOG_OUT -> {
                                // The session is cleared before moving to the legacy login.
                                LobbyDiscoveryFragment.clearSession(fragment)
                                LobbyDiscoveryFragment.navigateToLegacyLogin(fragment)
                            }

                            // While loading, the form is locked and the logout button hidden.
                            // After loading, every control is re-enabled except inputLayout, which
                            // follows item.editable. The logout button is not shown again here;
                            // only LOGOUT_BUTTON shows it.
                            UiElement.PROGRESS -> {

                                if (item.showProgress) {
                                    fragment.binding.nextSection?.contentView?.text =
                                        fragment.getString(R.string.loading_projects)
                                    (fragment.binding.nextSection?.extra as ProgressBar?)?.show()
                                    fragment.binding.userNameField?.isEnabled = false
                                    fragment.binding.secondaryButton?.isClickable = false
                                    fragment.binding.advancedLabel?.isClickable = false
                                    fragment.binding.inputLayout?.isEnabled = false
                                    fragment.binding.baseUrlField?.isEnabled = false
                                    fragment.binding.logoutButton?.hide()

                                    item.textColorRes?.let {
                                        fragment.setTextColorRes(it)
                                    }
                                    fragment.setButtonsEnabled(false)
                                } else {
                                    (fragment.binding.nextSection?.extra as ProgressBar?)?.hide()
                                    fragment.binding.nextSection?.contentView?.text =
                                        fragment.getString(R.string.login_text)
                                    fragment.binding.userNameField?.isEnabled = true
                                    fragment.binding.secondaryButton?.isClickable = true
                                    fragment.binding.advancedLabel?.isClickable = true
                                    fragment.binding.inputLayout?.isEnabled = item.editable
                                    fragment.binding.baseUrlField?.isEnabled = true

                                    item.textColorRes?.let {
                                        fragment.setTextColorRes(it)
                                    }
                                    fragment.setButtonsEnabled(true)
                                }

                            }

                            UiElement.LOGOUT_BUTTON -> {
                                // A disabled item leaves the button in whatever state it already
                                // has.
                                if(item.enabled) {
                                    fragment.binding.logoutButton?.show()
                                    fragment.binding.logoutButton?.isEnabled =
                                        item.enabled
                                    fragment.binding.logoutButton?.text =
                                        item.text
                                    fragment.binding.logoutButton?.setOnClickListener(
                                        ActionClickListener(
                                            fragment,
                                            ActionClickListener.Logout
                                        )
                                    )
                                }
                            }

                            UiElement.NEXT_BUTTON -> {
                                // A non-interactive item leaves the earlier text, click state and
                                // listener as they were.
                                if (item.interactive) {
                                    fragment.binding.nextSection?.contentView?.text =
                                        fragment.getString(item.titleResId)
                                    fragment.binding.nextSection?.relativeRoot?.isClickable =
                                        item.interactive

                                    fragment.binding.nextSection?.relativeRoot?.isFocusable =
                                        item.interactive

                                    fragment.binding.nextSection?.relativeRoot?.requestFocus()

                                    fragment.binding.nextSection?.relativeRoot
                                        ?.setOnClickListener(
                                            ActionClickListener(
                                                fragment,
                                                ActionClickListener.NextAction
                                            )
                                        )
                                }
                            }

                            UiElement.NAVIGATE_PROJECT_LIST -> {
                                val projectData = item.projectUserListData
                                val intent = Intent(
                                    fragment.activity,
                                    ProjectLobbyUserSelectionActivity::class.java
                                )

                                // Both flags are set together. The extras added below hold only
                                // the selection origin, under project_selection_ui_source_key.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                projectData.let {
                                    val args = Bundle()
                                    args.putSerializable(
                                        "project_selection_ui_source_key",
                                        SelectionOrigin.FROM_LOBBY_DISCOVERY_PROJECT_SELECTION
                                    )
                                    intent.putExtras(args)
                                }

                                // The new activity is started before finishAffinity, while this
                                // activity can still launch it. finishAffinity then closes this
                                // activity and the ones below it with the same affinity.
                                fragment.requireActivity().startActivity(intent)
                                fragment.requireActivity().finishAffinity()
                            }

                            UiElement.NAVIGATE_LOBBY_USER_LIST -> {
                                item.projectUserListData.let {
                                    val userListFragment = LobbyUserListFragment()
                                    // The item's projectUserListData bundle becomes the fragment's
                                    // arguments.
                                    userListFragment.arguments = it
                                    // The host must be a SettingsHostActivity or null. Any other
                                    // type makes this cast throw ClassCastException. The fragment
                                    // is tagged with the Launcher class's simple name.
                                    ActivityUtils.loadFragment(
                                        fragment.activity as SettingsHostActivity?,
                                        R.id.lobby_fragment_container,
                                        userListFragment,
                                        LobbyUserListFragment.Launcher::class.java.simpleName
                                    )
                                }
                            }

                            UiElement.NAVIGATE_HOME_SCREEN -> {
                                // finish() only marks the activity to close. The fragment is still
                                // attached when startActivity runs below.
                                fragment.activity?.finish()
                                val projectData = item.projectUserListData
                                val intent = Intent(
                                    fragment.activity,
                                    HomeScreenActivity::class.java
                                )

                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                // The entries of projectUserListData are copied into the intent's
                                // extras.
                                intent.putExtras(projectData)
                                fragment.startActivity(intent)
                            }

                            UiElement.CONTENT_CONTAINER_VIEW -> {
                                if (item.enabled) {
                                    fragment.binding.contentContainer?.show()
                                } else {
                                    fragment.binding.contentContainer?.hide()
                                }
                            }

                            UiElement.FULL_PAGE_PROGRESS_BAR -> {
                                if (item.enabled) {
                                    fragment.binding.fullPageProgress?.show()
                                } else {
                                    fragment.binding.fullPageProgress?.hide()
                                }
                            }

                            UiElement.FORM_CONTAINER_VIEW -> {
                                if (item.enabled) {
                                    fragment.binding.formContainer?.show()
                                } else {
                                    fragment.binding.formContainer?.hide()
                                }
                            }

                            UiElement.SCROLL_VIEW_OF_WEBVIEW_FULLSCREEN_PROGRESS -> {
                                if (item.enabled) {
                                    fragment.binding.webviewProgress?.show()
                                } else {
                                    fragment.binding.webviewProgress?.hide()
                                }
                            }

                            UiElement.CLOSE_WEBVIEW_BTN -> {
                                // The close listener is set only for a visible item; a hidden item
                                // leaves any earlier listener in place.
                                if (item.visible) {
                                    fragment.binding.closeWebviewButton?.setOnClickListener {
                                        fragment.hideWebView()
                                    }
                                }
                            }

                            // Both unexpected-switch alerts share ssoDialog. While one exists, the
                            // other variant is not shown.
                            UiElement.SCP_VALIDATION_UNEXPECTED_SWITCH__USER_ERROR_ALERT -> {
                                if (fragment.ssoDialog == null) {
                                    fragment.ssoDialog =
                                        AlertDialog.Builder(fragment.requireContext())
                                            .apply {
                                                setTitle(fragment.getString(R.string.unexpected_user_switch_title))
                                                setMessage(fragment.getString(R.string.unexpected_user_switch_message))
                                                setPositiveButton(
                                                    R.string.ok,
                                                    DialogButtonListener(
                                                        fragment = fragment,
                                                        listenerFor = DialogButtonListener.ValidatedOkListener
                                                    )
                                                )
                                                setNegativeButton(
                                                    R.string.cancel_button_text,
                                                    DialogActionListener(
                                                        fragment = fragment,
                                                        listenerFor = DialogActionListener.ValidatedCancelListener
                                                    )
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
                                                setPositiveButton(
                                                    R.string.ok,
                                                    DialogActionListener(
                                                        fragment = fragment,
                                                        listenerFor = DialogActionListener.InvalidHatSwitchOkListener
                                                    )
                                                )
                                                setNegativeButton(
                                                    R.string.cancel_button_text,
                                                    DialogCloseListener(
                                                        fragment = fragment,
                                                        listenerFor = DialogCloseListener.CancelHatSwitchListener
                                                    )
                                                )
                                            }
                                            .create()
                                    fragment.ssoDialog?.show()
                                }
                            }

                            // The id is turned into a label, and that label picks the row to mark.
                            // The dropdown holds just two rows, commercial and other. So
                            // "id_scp_early_access_instance" gives a label that matches neither
                            // row: no row is marked selected and initPos falls back to 0.
                            UiElement.SCP_INSTANCE_SELECTION -> {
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

                                val instanceNames = arrayOf(
                                    fragment.getString(R.string.scp_instance_commercial),
                                    fragment.getString(R.string.scp_instance_other)
                                )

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

                                        // indexOfFirst returns -1 when no row matches. For
                                        // example, with two rows and no match, index is -1, which
                                        // is outside 0..1, so initPos is 0 and the commercial row
                                        // is shown.
                                        if (index !in 0..(size - 1)) 0 else index
                                    }


                                val descResId = item.instanceDescriptionResId
                                fragment.instanceAdapter = ScpInstanceAdapter(

                                    context = fragment.requireActivity(),

                                    items = instanceList,

                                    listener = InstanceDropdownListener(

                                        fragment = fragment,

                                        instanceDescription = descResId
                                    )
                                )

                                fragment.instanceAdapter.selectedPosition = initPos
                                fragment.binding.instanceDropdown.setAdapter(fragment.instanceAdapter)

                                // Passing false for filter sets the text without filtering the
                                // dropdown list, so all rows stay listed.
                                fragment.binding.instanceDropdown.setText(
                                    (fragment.instanceAdapter.getItem(initPos) as ScpInstanceDto?)?.instanceString,
                                    false
                                )

                                fragment.binding.instanceDropdown.setSelection(initPos)
                                fragment.binding.instanceDropdown.isEnabled = item.editable
                                fragment.binding.inputLayout.isEnabled = item.editable

                                // The description and instance name are joined with one space,
                                // e.g. "Instance" and "Commercial" give "Instance Commercial". A
                                // null item gives the text "null" after the space.
                                fragment.binding.instanceDropdown.contentDescription =
                                    fragment.getString(descResId) + " " +
                                            (fragment.instanceAdapter.getItem(initPos) as ScpInstanceDto?)?.instanceString

                                fragment.binding.inputLayout.show()

                                // Only the other-instance id shows the advanced URL layout. An
                                // unknown id falls into the other-instance label above but leaves
                                // the layout as it was.
                                when (id) {
                                    "id_scp_other_instance" ->
                                        fragment.binding.advancedUrlLayout?.show()

                                    "id_scp_early_access_instance",
                                    "id_scp_commercial_instance" ->

                                        fragment.binding.advancedUrlLayout?.hide()

                                    else -> {}
                                }
                            }

                            // With dismissScreen the input layout is shown; otherwise both the
                            // input layout and the advanced URL layout are hidden.
                            UiElement.SCP_LOGIN_VIEW_STATE -> {
                                if (item.dismissScreen) {
                                    fragment.binding.inputLayout?.show()
                                } else {
                                    fragment.binding.inputLayout?.hide()
                                    fragment.binding.advancedUrlLayout?.hide()
                                }
                            }

                            // An enabled item shows the input layout. A disabled one only installs
                            // the toggle listener on the advanced label.
                            UiElement.SCP_ADVANCED_TEXT_LABEL -> {
                                if (item.enabled) {
                                    fragment.binding.inputLayout?.show()
                                } else {
                                    fragment.binding.advancedLabel?.setOnClickListener(
                                        ClickRouter(
                                            ClickRouter.ToggleLabel
                                        )
                                    )
                                }
                            }

                            UiElement.SCP_AUTHORIZATION_ERROR_ALERT -> {
                                if (fragment.twoSvDialog == null) {
                                    fragment.twoSvDialog =
                                        AlertDialog.Builder(fragment.requireActivity())
                                            .setMessage(
                                                fragment.requireActivity()
                                                    .getString(item.errorMessageResId) ?: ""
                                            )
                                            .setCancelable(false)
                                            .setTitle(
                                                item.overrideTitle
                                                    ?: ""
                                            )
                                            .apply {
                                                setPositiveButton(
                                                    item.positiveText,
                                                    DialogActionListener(
                                                        fragment,
                                                        listenerFor = DialogActionListener.Scp2svOption
                                                    )
                                                )
                                            }
                                            .create()

                                    fragment.twoSvDialog?.show()
                                }
                            }

                            // All three token exchange variants and the authorization alert share
                            // twoSvDialog. The first one built blocks the rest while the field is
                            // non-null.
                            UiElement.SCP_AUTHENTICATION_TOKEN_EXCHANGE_ALERT -> {
                                if (item.useTokenExchange) {
                                    val title = item.titleResId.let {
                                        fragment.requireContext().getString(it)
                                    }

                                    val message = item.messageResId.let {
                                        fragment.getString(it)
                                    }
                                    val pos = item.positiveResId.let {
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
                                                        DialogButtonListener(
                                                            fragment,
                                                            listenerFor = DialogButtonListener.RetryTokenExchange
                                                        )
                                                    )
                                                }
                                                .create()

                                        fragment.twoSvDialog?.show()
                                    }

                                } else {
                                    if (item.hasFormatArg) {
                                        val title = item.titleResId.let {
                                            fragment.requireContext().getString(it)
                                        }
                                        // The message resource is used as a format string with one
                                        // argument. For example, "Error %1$s" with formatArg "E1"
                                        // becomes "Error E1".
                                        val message =
                                            fragment.getString(item.messageResId)
                                                .format(
                                                    item.formatArg
                                                )
                                        val pos =
                                            item.positiveResId.let {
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
                                                            DialogActionListener(
                                                                fragment,
                                                                listenerFor = DialogActionListener.ScpTokenExchangeRetry
                                                            )
                                                        )
                                                    }
                                                    .create()

                                            fragment.twoSvDialog?.show()
                                        }

                                    } else {
                                        val title = item.titleResId.let {
                                            fragment.requireContext().getString(it)
                                        }
                                        // The parts are joined with a colon and no space, then one
                                        // space. For example, "Login failed", "Code" and "42" give
                                        // "Login failed:Code 42".
                                        val message =
                                            fragment.requireContext().getString(item.messageResId) +
                                                    ":" + item.detailLabel + " " + item.message
                                        val pos =
                                            fragment.requireContext().getString(item.positiveResId)

                                        if (item.showHelp) {
                                             fragment.requireContext()
                                                .getString(item.helpResId)
                                            // With help requested, the button closes the dialog.
                                            // Otherwise it reports the failure through
                                            // TokenExchangeFailure.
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
                                                                DialogCloseListener(
                                                                    fragment,
                                                                    listenerFor = DialogCloseListener.HelpTokenExchange
                                                                )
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
                                                                DialogButtonListener(
                                                                    fragment,
                                                                    listenerFor = DialogButtonListener.TokenExchangeFailure
                                                                )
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
                    // An empty item list falls back to displayElement. Only logout and finishing
                    // the activity are handled there.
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

            ProjectListEvent.CloseScreen -> {
                fragment.requireActivity().finish()
            }

            ProjectListEvent.ShowAdvancedUrl -> {
                fragment.binding.advancedUrlLayout?.show()
            }

            ProjectListEvent.HideAdvancedUrl -> {
                fragment.binding.advancedUrlLayout?.hide()
            }

            else -> {}
        }
    }
}
