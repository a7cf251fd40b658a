/*
 * Shows the settings screen: it builds its own dependency graph, obtains view models, and picks a
 * logout prompt based on how many queued items are errored or unsynced. initialiseInjector must
 * run before onViewCreated, because onViewCreated reads the lateinit viewModelFactory and would
 * throw if it were still unassigned. initialiseInjector also packs one request handler per queue
 * type into a factory and wraps it in the queue facade held as settingsPresenter. onViewCreated
 * subscribes three observers to view-model state and then sends the startup actions. The remaining
 * public methods switch the progress view, the biometric switch and the dialogs.
 */
package com.oracle.aconex.homescreen

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.builder.ComponentBuilder
import app.checklist.queue.ChecklistRequestHandler
import app.checklist.queue.ChecklistTemplatePdfHandler
import app.checklist.queue.DailyReportQueueHandler
import app.checklist.queue.DocumentDownloadHandler
import app.checklist.queue.DocumentRefreshRequestHandler
import app.checklist.queue.DocumentUploadHandler
import app.checklist.queue.ItpRequestHandler
import app.checklist.queue.IssueRequestHandler
import app.checklist.queue.MailRequestHandler
import app.checklist.queue.ModelDownloadRequestHandler
import app.checklist.queue.EvsaRiaQueueHandler
import app.common.AconexSharedPreferenceManager
import app.di17.AconexQueueFacade
import app.di17.AconexRequestHandlerFactory
import app.dailyreports.ui.ViewModelObserver
import app.dialog.AlertDialogFragment
import app.dialog.DialogActionListener
import app.dialog.AlertDialogBuilder
import app.dialog.OneActionDialogBuilder
import app.homescreen.actions.HomeActionClickListener
import app.homescreen.actions.HomeScreenActionHandler
import app.homescreen.actions.GalleryDialogClickListener
import app.homescreen.actions.DialogClickListener
import app.homescreen.actions.AccountDialogClickListener
import app.homescreen.actions.SwitchUserDialog
import app.homescreen.actions.DialogConfirmListener
import app.lobby.coroutines.LobbyDiscoveryViewModel
import app.mail.MailFormDbTask
import app.models.ModelTask
import app.state.Command
import app.state.MigrationAction
import app.sync.CallbackDispatcher
import app.ui4.ViewUtils
import app.util.AppUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentSettingsScreenBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import homescreen2.HomeScreenViewModel
import homescreen2.SettingsViewModel
import java.util.Objects
import javax.inject.Inject
import models.mapper.ModelListMapper

class SettingsScreenFragment : BaseFragment() {
    val helpUrl = "https://help.vendor.example"
    override fun getLayout(): Int {
        return R.layout.fragment_settings_screen
    }
    /**
     * Builds a new FragmentValueHolder on every call instead of caching one.
     */
    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var settingsPresenter: AconexQueueFacade

    /**
     * Assigned by hand at the end of initialiseInjector, like the other injected fields.
     */
    @Inject
    lateinit var navigationHandler: AconexSharedPreferenceManager
    var activityViewModel: HomeScreenViewModel? = null
    var settingsViewModel: SettingsViewModel? = null
    var profileViewModel: LobbyDiscoveryViewModel? = null
    var syncDialog: AlertDialog? = null
    var offlineDialog: AlertDialog? = null
    var retryDialog: AlertDialog? = null
    /**
     * Kept so that showLogoutDialog can tell whether a logout prompt is already visible before it
     * builds another.
     */
    var logoutDialog: AlertDialog? = null
    var encryptionDialog: AlertDialog? = null
    private var noInternetDialog: AlertDialogFragment? = null

    public override fun getTrackingName() = "Settings Screen Fragment"

    override fun initialiseInjector() {
        val componentBuilder = ComponentBuilder()
        // Needs an attached activity whose application is an AconexApplication; with a null
        // activity or another application type, the non-null cast throws before any dependency is
        // built.
        componentBuilder.realmModule = (activity?.application as AconexApplication).applicationComponent
        componentBuilder.networkModule = AppUtils()
        val graphManager = componentBuilder.build()
        val component = graphManager.component
        // Each requireNonNull makes a missing component dependency fail here, during injection,
        // rather than later when a screen first uses it.
        screenViewTrackingTask = Objects.requireNonNull(component.screenViewTrackingTask())
        loginTask = Objects.requireNonNull(component.loginTask())
        networkChecker = Objects.requireNonNull(component.networkMonitor())
        viewModelFactory = graphManager.createViewModelFactory()
        // The factory collects one handler per queue type (mail, daily reports, models, issues,
        // documents, checklists and others); it is only read once all of its slots are filled,
        // when it is passed to the facade.
        val handlerBuilder = AconexRequestHandlerFactory()
        handlerBuilder.mailHandler = (
                MailRequestHandler(
                    graphManager.createNavigationHelper(),
                    MailFormDbTask(Objects.requireNonNull(component.mailStore))
                )
                )
        handlerBuilder.dailyReportsHandler = (
                DailyReportQueueHandler(
                    graphManager.createNavigationHelper(),
                    Objects.requireNonNull(component.dailyReportsTask()),
                    Objects.requireNonNull(component.networkMonitor())
                )
                )
        handlerBuilder.modelHandler =
            ModelDownloadRequestHandler(
                graphManager.createNavigationHelper(),
                ModelTask(
                    Objects.requireNonNull(component.modelRepository),
                    Objects.requireNonNull(component.fileRepository),
                    Objects.requireNonNull(component.currentContext()),
                    ModelListMapper()
                )
            )
        handlerBuilder.evsaRiaHandler = (
                EvsaRiaQueueHandler(
                    graphManager.createNavigationHelper(),
                    Objects.requireNonNull(component.dalvefenTask)
                )
                )
        handlerBuilder.issueHandler = (IssueRequestHandler(graphManager.createNavigationHelper()))
        handlerBuilder.itpHandler = (ItpRequestHandler(graphManager.createNavigationHelper()))
        handlerBuilder.documentHandler = (
                DocumentUploadHandler(graphManager.createNavigationHelper())
                )
        val checklistNavigationHelper = graphManager.createNavigationHelper()
        val checklistReportsTask = Objects.requireNonNull(component.dailyReportsTask())
        Objects.requireNonNull(component.networkMonitor())
        handlerBuilder.checklistHandler = (
                ChecklistRequestHandler(
                    checklistNavigationHelper,
                    checklistReportsTask
                )
                )

        handlerBuilder.documentDownloadHandler = (
                DocumentDownloadHandler(
                    graphManager.createNavigationHelper(),
                    Objects.requireNonNull(component.documentTask)
                )
                )

        handlerBuilder.updateDocumentDownloadHandler = (
                DocumentRefreshRequestHandler(
                    graphManager.createNavigationHelper(),
                    Objects.requireNonNull(component.documentTask)
                )
                )

        handlerBuilder.checklistPdfHandler = (ChecklistTemplatePdfHandler(graphManager.createNavigationHelper()))

        // Although settingsPresenter is marked @Inject, it is assigned here from the handlers
        // filled in above.
        settingsPresenter = (
                AconexQueueFacade(
                    handlerBuilder,
                    graphManager.createNavigationHelper()
                )
                )
        navigationHandler = Objects.requireNonNull(component.sharedPreferenceManager())
    }

    override fun initialiseView() {
        // Sets the app bar title through the binding; the safe calls make this do nothing when the
        // binding has not been created yet.
        fragmentSettingsScreenBinding?.settingsAppBar?.contentView?.title = getString(R.string.profile_settings)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, before it starts, as the activity-result API requires.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 14))
    var fragmentSettingsScreenBinding: FragmentSettingsScreenBinding? by viewBindingLifecycleNullable()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        fragmentSettingsScreenBinding = FragmentSettingsScreenBinding.inflate(
            inflater,
            container, false
        )
        return fragmentSettingsScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // profileViewModel and settingsViewModel are scoped to this fragment, so they are
        // recreated along with it.
        profileViewModel = ViewModelProvider(this, viewModelFactory).get(
            LobbyDiscoveryViewModel::class.java
        )

        // Scoped to the host activity, so it is the same instance other fragments of that activity
        // obtain; it stays null when the fragment is detached, and every later use is a safe call.
        activityViewModel = activity?.let {
            ViewModelProvider(it, viewModelFactory).get(HomeScreenViewModel::class.java)
        }

        settingsViewModel = ViewModelProvider(this, viewModelFactory).get(
            SettingsViewModel::class.java
        )

        // Each observer is bound to viewLifecycleOwner, so it is dropped when the view is
        // destroyed and a recreated view subscribes again without duplicates.
        settingsViewModel?.getState()?.observe(viewLifecycleOwner, SwitchUserDialog(this))

        activityViewModel?.getContentState()?.observe(viewLifecycleOwner, ViewModelObserver(this, 20))

        profileViewModel?.viewState?.observe(viewLifecycleOwner, HomeScreenActionHandler(this))

        // Startup actions are sent after the observers are registered, so state they produce
        // reaches the subscribers above.
        settingsViewModel?.dispatchAction(Command.Redo.INSTANCE)
        activityViewModel?.processRequest(MigrationAction.Save.INSTANCE)
        // The logout button is wired between the two activity-view-model requests, before the
        // Select action is sent.
        fragmentSettingsScreenBinding?.logoutButton?.setOnClickListener(HomeActionClickListener(this, 0))
        activityViewModel?.processRequest(MigrationAction.Select.INSTANCE)
    }

    // Errored items take precedence over unsynced ones when choosing the logout prompt.
    fun showLogoutDialog(erroredCount: Int, unsyncedCount: Int) {
        // Any errored item selects the first prompt even when unsynced items also exist, e.g.
        // erroredCount 2 and unsyncedCount 3 gives totalCount 5, used for both the plural text and
        // the positive-button listener.
        if (erroredCount > 0) {
            val totalCount = erroredCount + unsyncedCount
            // A prompt is built only when none is currently showing; a dismissed dialog is simply
            // replaced, so repeated taps never stack two prompts.
            if (logoutDialog == null || logoutDialog?.isShowing != true) {
                val message = resources.getQuantityString(
                    R.plurals.settings_unsaved_items,
                    totalCount,
                    totalCount
                ) + "\n \n" + getString(R.string.logout_prompt_errored_only)
                val builder = MaterialAlertDialogBuilder(requireContext())
                builder.setTitle(R.string.unsaved_data)
                builder.setMessage(message)
                builder.setOnCancelListener(DialogClickListener(this, 3))
                builder.setNegativeButton(R.string.logout_and_discard, AccountDialogClickListener(this, 6))
                    .setPositiveButton(R.string.view_unsaved_changes, DialogConfirmListener(this, totalCount))
                    .setCancelable(false)
                logoutDialog = builder.create()
                // Buttons are styled only after show(), because an AlertDialog creates its buttons
                // when it is shown; before that, getButton would return null and the safe calls
                // would skip the styling.
                logoutDialog?.show()
                logoutDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isAllCaps = false
                logoutDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.isAllCaps = false
                // The discard-and-logout action is tinted with the rust colour; in this branch it
                // is the negative button.
                logoutDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)
                    ?.setTextColor(resources.getColor(R.color.rust, null))
                logoutDialog?.getButton(AlertDialog.BUTTON_NEUTRAL)?.isAllCaps = false
            }
        } else if (unsyncedCount > 0 && erroredCount == 0) {
            if (logoutDialog == null || logoutDialog?.isShowing != true) {
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(R.string.unsaved_data)
                builder.setMessage(getString(R.string.logout_prompt_unsynced_only))
                logoutDialog = builder
                    .setNegativeButton(R.string.cancel, AccountDialogClickListener(this, 4))
                    .setPositiveButton(R.string.logout_and_discard, GalleryDialogClickListener(this, 3))
                    .setCancelable(false)
                    .create()
                logoutDialog?.show()
                logoutDialog?.getButton(AlertDialog.BUTTON_POSITIVE)
                    ?.setTextColor(resources.getColor(R.color.rust, null))
                logoutDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isAllCaps = false
                logoutDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.isAllCaps = false
                logoutDialog?.getButton(AlertDialog.BUTTON_NEUTRAL)?.isAllCaps = false
            }
        } else if (activity != null) {
            val currentActivity = activity
            if (currentActivity != null && !currentActivity.isFinishing) {
                if (logoutDialog == null || logoutDialog?.isShowing != true) {
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle(R.string.logout)
                    builder.setMessage(R.string.normal_logout_prompt)
                    logoutDialog = builder
                        .setNegativeButton(R.string.cancel_button_text, DialogClickListener(this, 2))
                        .setPositiveButton(R.string.logout, AccountDialogClickListener(this, 5))
                        .setCancelable(false)
                        .create()
                    logoutDialog?.show()
                    logoutDialog?.getButton(AlertDialog.BUTTON_NEUTRAL)?.isAllCaps = false
                    logoutDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isAllCaps = false
                    logoutDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.isAllCaps = false
                }
            }
        }
    }

    /**
     * Builds a single-button dialog whose only action dismisses it, and keeps a reference to it in
     * noInternetDialog.
     */
    fun showNoInternetDialog() {
        val builder = AlertDialogBuilder(OneActionDialogBuilder())
        builder.setTitle(getString(R.string.no_internet_connection))
        builder.setMessage(getString(R.string.mail_no_internet_check_message))
        builder.setSingleActionText(getString(R.string.ok))
        builder.setListener(DismissDialogAction())
        val dialog = builder.build()
        noInternetDialog = dialog
        // build() may return null, in which case nothing is shown; the dialog is added to the
        // parent fragment manager under a tag taken from a string resource.
        dialog?.show(parentFragmentManager, getString(R.string.encryption))
    }

    /**
     * The listener passed to the no-internet dialog; its single action closes the dialog that
     * invoked it.
     */
    class DismissDialogAction : DialogActionListener {
        override fun onAction(fragment: AlertDialogFragment) {
            fragment.dismiss()
        }
    }

    /**
     * Paired with hideProgress: shows the progress view and locks the bottom navigation while work
     * runs. requireActivity throws if the fragment is detached.
     */
    fun fetchProgress() {
        fragmentSettingsScreenBinding?.progressView?.visibility = View.VISIBLE
        (requireActivity() as? HomeScreenActivity)?.disableBottomNavItems()
    }

    /**
     * Closes the offline retry dialog before its help link opens in the browser; the caller then
     * drops the dialog reference.
     */
    fun prepareToOpenLink() {
        // A safe call, so this does nothing when no retry dialog is held.
        retryDialog?.dismiss()
    }

    /**
     * Sets the biometric switch to the given state; a null state leaves it unchecked.
     */
    fun updateSwitch(enabled: Boolean?) {
        fragmentSettingsScreenBinding?.biometricSwitch?.isChecked = enabled == true
    }

    /**
     * Reverses fetchProgress: hides the progress view through ViewUtils and re-enables the bottom
     * navigation when the host is a HomeScreenActivity.
     */
    fun hideProgress() {
        fragmentSettingsScreenBinding?.progressView?.let { ViewUtils.hide(it) }
        (requireActivity() as? HomeScreenActivity)?.enableBottomNavItems()
    }

    companion object
}
