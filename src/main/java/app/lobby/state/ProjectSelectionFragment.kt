/*
 * Shows a searchable project list screen. onCreateView builds the view binding by hand, and
 * onViewCreated fetches three view models from the factory prepared in initialiseInjector,
 * observes them through handler objects that hold this fragment, and then sends the first load
 * action. Search text, pull-to-refresh and the close button are routed through handler objects,
 * and sendAction feeds actions into the selection view model's value. The companion functions each
 * take the fragment plus a ProjectEntry and apply one piece of state to the screen: alerts,
 * header, refresh indicator, navigation or logout cleanup. viewModelFactory is lateinit, so
 * initialiseInjector must run before onViewCreated.
 */
package app.lobby.state

import dagger.internal.Preconditions
import androidx.viewbinding.ViewBindings
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.homescreen.HomeScreenActivity
import com.oracle.aconex.utils.viewBindingLifecycle
import kotlin.jvm.internal.FunctionAdapter
import app.dialog.AlertDialogBuilder
import androidx.work.WorkManager
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.AconexSharedPreferenceManager
import app.common.BackPressListener
import app.di5.AppComponentBuilder
import app.dialog.OneActionDialogBuilder
import app.clicks.ClickRouter
import app.dispatch.CallbackDispatcher
import app.mail.source.FilterStateSource
import app.lobby.coroutines.LobbyDiscoveryViewModel
import app.lobby.coroutines.ProjectLobbyUserSelectionViewModel
import app.lobby.LobbyListAdapter
import app.scp.selection.ProjectEntry
import app.scp.selection.ProjectListAction
import app.scp.selection.ViewType
import homescreen2.SettingsViewModel
import app.util.AppUtils
import app.ui.binding.FragmentProjectSelectionBinding
import app.callbacks.CommonUtils as Checks
import app.ui4.FragmentUtils
import app.ui4.ViewUtils
import app.livedata.ValueSource

class ProjectSelectionFragment : BaseFragment(), BackPressListener {
    private val screenName = "PROJECT_SELECTION_SCREEN"
    /**
     * Set only in initialiseInjector; reading it earlier throws
     * UninitializedPropertyAccessException, so onViewCreated depends on injection having run
     * first.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Typed as ValueSource but filled with ProjectLobbyUserSelectionViewModel in onViewCreated;
     * sendAction writes into it, and its value is observed by ViewStateHandler.
     */
    private lateinit var projectLobbyUserSelectionViewModel: ValueSource
    lateinit var settingsViewModel: FilterStateSource
    var projectViewModel: LobbyDiscoveryViewModel? = null
    var binding: FragmentProjectSelectionBinding by viewBindingLifecycle()
    var sessionTracker: AconexSharedPreferenceManager? = null
    lateinit var connectivityMonitor: LobbyListAdapter
    /**
     * Exposed as a plain field to Java callers; showAlert treats a non-null value as a dialog
     * already showing and skips building another.
     */
    @JvmField
    var dialogFragment: DialogFragment? = null
    var alertDialog: AlertDialog? = null
    /**
     * While this stays null, onBackPressed returns false and leaves the back event unhandled by
     * this fragment.
     */
    var backPressAction: (() -> Boolean)? = null
    /**
     * Registered in the property initializer, during construction, because the Activity Result API
     * requires registration before the fragment is started; results go to a CallbackDispatcher
     * built with this fragment and a fixed code.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(this, 11)
    )

    override fun getLayout(): Int {
        return R.layout.fragment_project_selection
    }

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun getTrackingName(): String {
        return ProjectSelectionFragment::class.java.simpleName
    }

    companion object {
        fun newInstance(): ProjectSelectionFragment = ProjectSelectionFragment()

        /**
         * Does nothing while dialogFragment is set. When state.visible is false, it shows a
         * two-button dialog whose title, message, positive text and negative text come from
         * region, owner, notes and category, and both listeners get the type checks; when visible
         * is true, it builds a single-action dialog whose only button uses category. Only the
         * single-action path stores its dialog in dialogFragment, so only that path blocks later
         * calls. Both dialogs are non-cancelable, so the user must pick a button.
         */
        fun showAlert(dialog: ProjectSelectionFragment, state: ProjectEntry) {
            val type = state.viewType
            val title = state.region
            val message = state.owner
            val isOneAction = state.visible
            val negativeButtonText = state.category
            val positiveButtonText = state.notes
            val isSsoAlert = type == ViewType.SSO_ERROR_ALERT
            val isTwoSvAlert = type == ViewType.TWO_SV_ERROR_ALERT
            val isNoActiveProject = type == ViewType.NO_ACTIVE_PROJECT
            val isLogoutAlert = type == ViewType.LOGOUT_ALERT

            if (dialog.dialogFragment == null) {
                if (!isOneAction) {
                    // Built only when the fragment has a context; when it is detached, let yields
                    // null and nothing is shown.
                    val alertDialog = dialog.context?.let {
                        AlertDialog.Builder(it)
                            .setTitle(title)
                            .setMessage(message)
                            .setPositiveButton(
                                positiveButtonText,
                                ConfirmClickListener(
                                    isSsoAlert,
                                    isTwoSvAlert,
                                    isNoActiveProject,
                                    isLogoutAlert,
                                    dialog
                                )
                            )
                            .setNegativeButton(
                                negativeButtonText,
                                LinkClickListener(
                                    isSsoAlert,
                                    isTwoSvAlert,
                                    isNoActiveProject,
                                    state.label,
                                    dialog,
                                    isLogoutAlert
                                )
                            )
                            .setCancelable(false)
                            .create()
                    }

                    alertDialog?.show()
                } else {
                    val alertDialogBuilder = AlertDialogBuilder(OneActionDialogBuilder())
                        .apply {
                            setTitle(title)
                            setMessage(message)
                            setSingleActionText(negativeButtonText)
                            setListener(ModeChangeAction(type, state.enabled, dialog))
                        }

                    // Stored before showing, so a second showAlert call made while this dialog is
                    // up returns at the null check.
                    dialog.dialogFragment = alertDialogBuilder.build()
                    dialog.dialogFragment?.setCancelable(false)
                    // requireActivity throws IllegalStateException if the fragment is detached at
                    // this point.
                    dialog.dialogFragment?.show(
                        dialog.requireActivity().supportFragmentManager,
                        AlertDialogBuilder::class.java.simpleName
                    )
                }
            }
        }
        /**
         * Acts only when state.archived is true: it shows the close-button layout and tints the
         * root background, then either shows the close button with a click handler (pinned true)
         * or hides it. With archived false nothing changes, so views shown earlier stay as they
         * were.
         */
        fun updateHeader(view: ProjectSelectionFragment, state: ProjectEntry) {
            val isLobby = state.archived

            if (isLobby) {
                view.binding.closeButtonLayout.visibility = View.VISIBLE

                val headerColor = view.requireActivity().getColor(R.color.redwood_lilac)
                view.binding.rootLayout.setBackgroundColor(headerColor)
                val isShowCloseButton = state.pinned
                if (isShowCloseButton) {

                    view.binding.closeButton.visibility = View.VISIBLE

                    view.binding.closeButton.setOnClickListener(ClickRouter(view, 2))
                } else {

                    ViewUtils.hide(view.binding.closeButton)
                }
            }
        }

        /**
         * Saves the gallery preference when the host is a BaseActivity, unregisters the network
         * checker, and cancels every WorkManager job for the context. Each step is skipped when
         * the activity or context is missing.
         */
        fun logoutAndDismiss(view: ProjectSelectionFragment) {
            (view.activity as? BaseActivity)?.saveGalleryPreference()

            // The application cast is unchecked and throws ClassCastException if the application
            // object is of another class.
            if (view.activity != null && view.activity?.applicationContext != null) {
                (view.activity?.application as AconexApplication).applicationComponent.getNetworkChecker().unregister()
            }

            view.context?.let {
                WorkManager.getInstance(it).cancelAllWork()
            }
        }

        /**
         * Maps two flags onto the refresh container: selected drives the spinner, and pinned
         * enables the pull gesture. For example, selected true with pinned false shows the spinner
         * while blocking a new pull.
         */
        fun updateRefresh(view: ProjectSelectionFragment, state: ProjectEntry) {
            view.binding.swipeRefreshContainer.apply {
                isRefreshing = state.selected
                isEnabled = state.pinned
            }
        }

        fun navigateToHome(view: ProjectSelectionFragment) {
            val intent = Intent(view.activity, HomeScreenActivity::class.java)
            // CLEAR_TASK together with NEW_TASK starts the home activity as the root of a fresh
            // task, dropping this screen and everything under it from the back stack.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK
            view.startActivity(intent)
        }
    }

    /**
     * Builds a component whose parent is the application's component, copies four dependencies
     * into fields and creates the view model factory. The activity must be attached, because a
     * null activity makes the cast throw.
     */
    override fun initialiseInjector() {
        val myModule = AppComponentBuilder().apply {
            parent = (activity?.application as AconexApplication)
                .applicationComponent
            apiModule = AppUtils()
        }.build()
        // Each provided dependency is verified before it is assigned
        val trackingTask = myModule.getApplicationComponent().getScreenViewTrackingTask()
        Preconditions.checkNotNull(trackingTask)
        screenViewTrackingTask = trackingTask
        val login = myModule.getApplicationComponent().getLoginTask()
        Preconditions.checkNotNull(login)
        loginTask = login
        val checker = myModule.getApplicationComponent().getNetworkChecker()
        Preconditions.checkNotNull(checker)
        networkChecker = checker
        val preferenceManager = myModule.getApplicationComponent().getAconexSharedPreferenceManager()
        Preconditions.checkNotNull(preferenceManager)
        sessionTracker = preferenceManager
        // Must be assigned before onViewCreated, which passes it to every ViewModelProvider.
        viewModelFactory = myModule.buildViewModelFactory()
    }

    fun hideViews() {
        ViewUtils.hide(binding.maskLayout)
        ViewUtils.hide(binding.progressBar)
    }

    /**
     * Sends one load action carrying the fragment arguments, which may be null, and whether
     * FragmentUtils treats this fragment as a tablet layout.
     */
    fun loadProjects() {
        sendAction(
            ProjectListAction.ProjectListActionWithBundle(
                arguments,
                FragmentUtils.isTablet(this)
            )
        )
    }

    // Wraps a function as a LiveData observer that compares equal by the wrapped function
    private class FunctionObserver<T>(private val function: Function1<T, Unit>) :
        Observer<T>, FunctionAdapter {
        /**
         * Matches any observer that also exposes a function delegate and compares the wrapped
         * functions, so two wrappers of the same function count as the same observer; hashCode
         * follows the same function to keep equals and hashCode consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return function == other.getFunctionDelegate()
            }
            return false
        }

        override fun onChanged(value: T) {
            function.invoke(value)
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

    }

    /**
     * The only path for actions into the selection view model; results come back through the
     * observer on its value.
     */
    fun sendAction(action: ProjectListAction) {
        projectLobbyUserSelectionViewModel.setValue(action)
    }

    override fun onBackPressed(): Boolean {
        return backPressAction?.invoke() ?: false
    }

    override fun initialiseView() = Unit


    /**
     * Inflates without attaching, since the fragment manager adds the returned view to the
     * container itself; it then looks up each required child and builds the binding from them.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_project_selection, container, false)

        // Every required child must be present; a missing one fails with its resource name
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        val swipeRefreshContainer = ViewBindings.findChildViewById(
            view,
            R.id.id_project_lobby_user_swipe_to_refresh_container
        ) as SwipeRefreshLayout? ?: missingView(R.id.id_project_lobby_user_swipe_to_refresh_container)
        // Result unused: this lookup and the two like it below only check that the view exists,
        // failing through missingView if not.
        ViewBindings.findChildViewById(view, R.id.layout_title_view) as RelativeLayout?
            ?: missingView(R.id.layout_title_view)
        val accountsText = ViewBindings.findChildViewById(view, R.id.lobby_accounts_text) as TextView?
            ?: missingView(R.id.lobby_accounts_text)
        val closeButton = ViewBindings.findChildViewById(view, R.id.lobby_project_user_close_button) as ImageView?
            ?: missingView(R.id.lobby_project_user_close_button)
        val closeButtonLayout = ViewBindings.findChildViewById(
            view,
            R.id.lobby_project_user_close_button_layout
        ) as RelativeLayout? ?: missingView(R.id.lobby_project_user_close_button_layout)
        // The inflated root must be a RelativeLayout or this cast throws ClassCastException; it is
        // passed twice below, as the binding root and as rootLayout.
        val rootLayout = view as RelativeLayout
        val contentLayout = ViewBindings.findChildViewById(view, R.id.lobby_tab_content_layout) as LinearLayout?
            ?: missingView(R.id.lobby_tab_content_layout)
        val maskLayout = ViewBindings.findChildViewById(view, R.id.mask_layout) as RelativeLayout?
            ?: missingView(R.id.mask_layout)
        val headerLayout = ViewBindings.findChildViewById(view, R.id.oracle_header_layout) as LinearLayout?
            ?: missingView(R.id.oracle_header_layout)
        val recyclerView = ViewBindings.findChildViewById(
            view,
            R.id.project_list_lobby_user_recycler_view
        ) as RecyclerView? ?: missingView(R.id.project_list_lobby_user_recycler_view)
        val searchEditText = ViewBindings.findChildViewById(
            view,
            R.id.project_search_input_edit_text
        ) as TextInputEditText? ?: missingView(R.id.project_search_input_edit_text)
        ViewBindings.findChildViewById(view, R.id.project_search_input_layout) as TextInputLayout?
            ?: missingView(R.id.project_search_input_layout)
        val searchLayout = ViewBindings.findChildViewById(view, R.id.project_search_layout) as LinearLayout?
            ?: missingView(R.id.project_search_layout)
        ViewBindings.findChildViewById(view, R.id.project_selection_content_layout) as RelativeLayout?
            ?: missingView(R.id.project_selection_content_layout)
        val progressBar = ViewBindings.findChildViewById(view, R.id.project_selection_progress) as ProgressBar?
            ?: missingView(R.id.project_selection_progress)
        val titleText = ViewBindings.findChildViewById(view, R.id.project_title_text) as TextView?
            ?: missingView(R.id.project_title_text)

        // Arguments are positional and several share a type, such as the two TextViews and the
        // RelativeLayouts, so swapping them still compiles but wires the wrong view to a binding
        // property.
        binding = FragmentProjectSelectionBinding(
            rootLayout,
            swipeRefreshContainer,
            accountsText,
            closeButton,
            closeButtonLayout,
            rootLayout,
            maskLayout,
            headerLayout,
            recyclerView,
            searchEditText,
            searchLayout,
            progressBar,
            titleText,
            contentLayout
        )
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Providers built on this fragment's viewModelStore return the same instances while the
        // store lives, for example across configuration changes, instead of creating new ones.
        projectLobbyUserSelectionViewModel =
            ViewModelProvider(
                viewModelStore,
                viewModelFactory
            ).get(
                ProjectLobbyUserSelectionViewModel::class.java
            )
        settingsViewModel =
            ViewModelProvider(viewModelStore, viewModelFactory).get(
                SettingsViewModel::class.java
            )

        projectViewModel =
            ViewModelProvider(viewModelStore, viewModelFactory).get(
                LobbyDiscoveryViewModel::class.java
            )

        // Observing with viewLifecycleOwner ties each observer to the view, so it is removed when
        // the view is destroyed and added again on the next onViewCreated without piling up
        // duplicates.
        settingsViewModel.getState().observe(
            viewLifecycleOwner,
            FunctionObserver(TwoFactorResultHandler(this))
        )
        projectLobbyUserSelectionViewModel.value.observe(
            viewLifecycleOwner,
            FunctionObserver(ViewStateHandler(this))
        )
        projectViewModel?.viewState?.observe(
            viewLifecycleOwner,
            FunctionObserver(LoginResultHandler(this))
        )

        binding.searchEditText.addTextChangedListener(SearchTextWatcher(this))
        // Created with a StateRenderer holding this fragment as its event sink; requireContext
        // throws if the fragment is detached.
        connectivityMonitor = LobbyListAdapter(
            requireContext(),
            eventSink = StateRenderer(this)
        )
        // Pull-to-refresh goes to a RefreshDispatcher built with this fragment and a fixed code.
        binding.swipeRefreshContainer.setOnRefreshListener(RefreshDispatcher(this, 1))
        // Runs last, so all three observers are attached before the first action is dispatched.
        loadProjects()
    }
}
