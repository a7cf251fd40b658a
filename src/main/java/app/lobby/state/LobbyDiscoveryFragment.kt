/*
 * Runs the lobby discovery screen, where the user picks a server instance, can type a base URL,
 * and moves on to sign-in. onCreateView finds each view by id and assembles a
 * FragmentLobbyDiscoveryBinding. onViewCreated then gets the view model, attaches click listeners,
 * applies the reauth source from the arguments, observes the view model's results and submits a
 * first event. Every user action and activity result becomes a SessionEvent, and sendEvent is the
 * only place that submits one to the view model. viewModelFactory is lateinit and is set only in
 * initialiseInjector, so that method has to run before onViewCreated reads it.
 */
package app.lobby.state

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.auth.login.lobby.activities.LobbyDiscoveryActivity
import app.ui.binding.ConfigurableItemBinding
import app.ui.binding.FragmentLobbyDiscoveryBinding
import app.ui.binding.ItemViewBinding
import app.ui.binding.LobbyBinding
import app.ui.binding.LobbyOrSectionBinding
import com.oracle.aconex.utils.viewBindingLifecycle
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.callbacks.ViewFinder
import app.callbacks2.CallbackDispatcher
import app.common.BackPressListener
import app.di5.AppComponentBuilder
import androidx.work.WorkManager
import app.lobby.ScpInstanceAdapter
import app.lobby.coroutines.LobbyDiscoveryViewModel
import app.livedata.ResultSource
import app.scp.selection.AuthErrorType
import app.scp.selection.ReauthSource
import app.scp.selection.ScpSelectionState
import app.scp.selection.SessionEvent
import app.util.AppUtils
import app.ui4.FragmentUtils
import app.ui4.ViewUtils

/**
 * Back presses are handled through BackPressListener and passed on to the optional
 * backPressHandler.
 */
class LobbyDiscoveryFragment : BaseFragment(), BackPressListener {
    /**
     * Assigned once in onCreateView; all the view-touching methods below read it, so they are
     * meant to run after onCreateView has returned.
     */
    private var fragmentLobbyDiscoveryBinding: FragmentLobbyDiscoveryBinding by viewBindingLifecycle()
    /**
     * Read-only public access to the same binding that onCreateView stored.
     */
    val binding: FragmentLobbyDiscoveryBinding
        get() = fragmentLobbyDiscoveryBinding
    var scpHatDialog: androidx.appcompat.app.AlertDialog? = null
    var sslErrorDialog: androidx.appcompat.app.AlertDialog? = null
    var loginErrorDialog: androidx.appcompat.app.AlertDialog? = null
    var networkErrorDialog: androidx.appcompat.app.AlertDialog? = null
    var timeoutDialog: androidx.appcompat.app.AlertDialog? = null
    var infoDialog: androidx.appcompat.app.AlertDialog? = null
    var confirmDialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * Declared as ResultSource but filled in onViewCreated with a LobbyDiscoveryViewModel; this
     * class uses only its results stream and its submit method.
     */
    lateinit var lobbyDiscoveryViewModel: ResultSource
    /**
     * Set only in initialiseInjector and read in onViewCreated, so reading it before injection
     * throws an uninitialised-property error.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * When null, onBackPressed returns false and the back press is not consumed here.
     */
    var backPressHandler: FinishOnBackPressAction? = null
    /** Set while the container hidden in onViewCreated for a reauth source awaits its first resume. */
    private var contentHiddenForReauth = false
    var lobbyComponent: ScpInstanceAdapter? = null
    /**
     * Registered as a field initialiser, so it exists before the fragment is created, as the
     * Activity Result API requires; every result goes to a CallbackDispatcher built with this
     * fragment and 5.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 5))

    /**
     * Names the same layout that onCreateView inflates directly.
     */
    override fun getLayout(): Int = R.layout.fragment_lobby_discovery

    /**
     * Returns a new FragmentValueHolder on each call rather than a cached one.
     */
    override fun getPresenter(): ValueHolder = FragmentValueHolder()

    /**
     * The screen name recorded for tracking is the class's simple name, "LobbyDiscoveryFragment".
     */
    override fun getTrackingName(): String = LobbyDiscoveryFragment::class.java.simpleName

    /**
     * Builds a child component whose parent is the application's component and whose apiModule is
     * a new AppUtils. It then copies three parent dependencies into inherited fields and keeps the
     * view model factory. If the fragment has no activity, the null application fails the non-null
     * cast and throws, so this must run while the fragment is attached.
     */
    override fun initialiseInjector() {
        val applicationComponent = (activity?.application as AconexApplication).getApplicationComponent()
        val component = AppComponentBuilder().apply {
            this.parent = applicationComponent
            this.apiModule = AppUtils()
        }.build()
        val parentComponent = component.parent
        // Each dependency is passed through ViewFinder.ensureNotNull before being stored, so a
        // missing binding is caught here rather than at first use.
        parentComponent.screenViewTrackingTask().also {
            ViewFinder.ensureNotNull(it)
            screenViewTrackingTask = it
        }
        parentComponent.loginTask().also {
            ViewFinder.ensureNotNull(it)
            loginTask = it
        }
        parentComponent.networkChecker().also {
            ViewFinder.ensureNotNull(it)
            networkChecker = it
        }
        // Kept for onViewCreated, which uses this factory to create the view model.
        viewModelFactory = component.buildViewModelFactory()
    }

    /**
     * Intentionally empty; all view setup happens in onViewCreated once the binding exists.
     */
    override fun initialiseView() {}

    /**
     * Returns whatever the handler returns; with no handler it returns false and leaves the back
     * press to the host.
     */
    override fun onBackPressed(): Boolean = backPressHandler?.invoke() ?: false

    /**
     * Sends a focus accessibility event for the back arrow, then gives it a
     * ConditionalClickListener that carries hatEnabled. onViewCreated calls this with true.
     */
    fun bindEntryClickListener(hatEnabled: Boolean) {
        fragmentLobbyDiscoveryBinding?.backArrow?.let {
            it.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            it.setOnClickListener(ConditionalClickListener(hatEnabled, this, 0))
        }
    }

    /**
     * Always shows the instance layout first. For the "other" id it hides the lobby root and shows
     * the base URL field. For the three named ids it does the reverse. Any other string shows only
     * the instance layout and leaves both views as they were. Because getBaseUrl reads the base
     * URL field's visibility, this choice decides whether typed text is used.
     */
    fun applyInstanceVisibility(instance: String) {
        fragmentLobbyDiscoveryBinding.instanceLayout?.visibility = View.VISIBLE
        when (instance) {
            "id_scp_other_instance" -> {
                fragmentLobbyDiscoveryBinding.lobbyBinding?.root?.let { ViewUtils.hide(it) }
                fragmentLobbyDiscoveryBinding.advancedBaseUrlLayout?.visibility = View.VISIBLE
            }
            "id_scp_commercial_instance", "id_scp_au2_instance", "id_scp_early_access_instance" -> {
                fragmentLobbyDiscoveryBinding.lobbyBinding?.root?.visibility = View.VISIBLE
                fragmentLobbyDiscoveryBinding.advancedBaseUrlLayout?.let { ViewUtils.hide(it) }
            }
        }
    }

    /**
     * Every activity result submits an error event. Request code 10092 becomes SSO_ERROR, 10093
     * becomes TWOSV_ERROR, and any other code, including unrelated ones, sends NONE.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val authError = when (requestCode) {
            10092 -> AuthErrorType.SSO_ERROR
            10093 -> AuthErrorType.TWOSV_ERROR
            else -> AuthErrorType.NONE
        }
        dispatchError(authError)
    }

    /**
     * Returns the trimmed text only while the advanced base URL layout is visible. For example, "
     * host  " gives "host". When the layout is hidden it returns an empty string, even if the
     * field still holds text.
     */
    fun getBaseUrl(): String {
        return if (fragmentLobbyDiscoveryBinding?.advancedBaseUrlLayout?.let { ViewUtils.isVisible(it) } == true) {
            fragmentLobbyDiscoveryBinding?.baseUrlEditText?.text?.toString()?.trim().orEmpty()
        } else {
            ""
        }
    }

    /**
     * Inflates the layout without attaching it and looks up each view by id. A required view that
     * is missing throws a NullPointerException naming its resource. Optional views such as the web
     * view or toolbar may stay null. All of them are then passed in order into a single binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_lobby_discovery, container, false)
        // Binds the layout's views; a missing required view fails with its resource name
        ViewFinder.findChildView(view, R.id.anchor_line) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.anchor_line))
        // Optional lookup with no throw, so this and the other unchecked lookups can be null in
        // the binding.
        val closeWebviewButton = ViewFinder.findChildView(view, R.id.close_webview_btn) as ImageView?
        val baseUrlEditText = ViewFinder.findChildView(view, R.id.lobby_advanced_base_url_text_inputedittext) as TextInputEditText?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.lobby_advanced_base_url_text_inputedittext))
        val baseUrlInputLayout = ViewFinder.findChildView(view, R.id.lobby_advanced_base_url_text_inputlayout) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.lobby_advanced_base_url_text_inputlayout))
        val authHeader = ViewFinder.findChildView(view, R.id.lobby_auth_header) as RelativeLayout?
        val authText = ViewFinder.findChildView(view, R.id.lobby_auth_text) as TextView?
        val backArrow = ViewFinder.findChildView(view, R.id.lobby_discovery_back_arrow) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.lobby_discovery_back_arrow))
        val contentLayout = ViewFinder.findChildView<View>(view, R.id.lobby_discovery_content_layout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.lobby_discovery_content_layout))
        val formContainer = ViewFinder.findChildView(view, R.id.lobby_discovery_form_container) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.lobby_discovery_form_container))
        val maskLayout = ViewFinder.findChildView(view, R.id.lobby_discovery_mask_layout) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.lobby_discovery_mask_layout))
        val progressBar = ViewFinder.findChildView(view, R.id.lobby_discovery_progress_bar) as ProgressBar?
        val progressBarLayout = ViewFinder.findChildView(view, R.id.lobby_discovery_progressbar_layout) as RelativeLayout?
        ViewFinder.findChildView(view, R.id.lobby_discovery_username_container) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.lobby_discovery_username_container))
        val webView = ViewFinder.findChildView(view, R.id.lobby_discovery_webview) as WebView?
        val webViewContainer = ViewFinder.findChildView(view, R.id.lobby_discovery_webview_container) as RelativeLayout?
        val lobbyLine = ViewFinder.findChildView(view, R.id.lobby_line) as ImageView?
        val lobbyLinearLayout = ViewFinder.findChildView(view, R.id.lobby_linear_layout) as LinearLayout?
        ViewFinder.findChildView(view, R.id.lobby_ribbon) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.lobby_ribbon))
        ViewFinder.findChildView(view, R.id.lobby_title) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.lobby_title))
        val userNameLayout = ViewFinder.findChildView(view, R.id.lobby_user_name_edit_text_layout) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.lobby_user_name_edit_text_layout))
        val userNameEditText = ViewFinder.findChildView(view, R.id.lobby_username_edit_text) as TextInputEditText?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.lobby_username_edit_text))
        val versionsText = ViewFinder.findChildView(view, R.id.lobby_versions_text) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.lobby_versions_text))
        val progressScrollView = ViewFinder.findChildView(view, R.id.lobby_webview_progressbar_scrollview) as ScrollView?
        val logoutText = ViewFinder.findChildView(view, R.id.logoutTextView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.logoutTextView))
        val nextButtonView = ViewFinder.findChildView<View>(view, R.id.next_button)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.next_button))
        // The next-button subtree is wrapped by LobbyOrSectionBinding.bindLobbyNext rather than
        // being kept as raw views.
        val nextButtonBinding = LobbyOrSectionBinding.bindLobbyNext(nextButtonView)
        val policiesHelpView = ViewFinder.findChildView<View>(view, R.id.policies_help_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.policies_help_view))
        val policiesHelpBinding = LobbyBinding.bind(policiesHelpView)
        val defaultInfoView = ViewFinder.findChildView<View>(view, R.id.scp_default_info_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.scp_default_info_view))
        // Searched inside defaultInfoView rather than the root, so only a lobby_message under that
        // view is found.
        val lobbyMessage = ViewFinder.findChildView(defaultInfoView, R.id.lobby_message) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + defaultInfoView.resources.getResourceName(R.id.lobby_message))
        // Hard cast; if the layout changes this view's type, inflation fails here with
        // ClassCastException.
        val defaultInfoLayout = defaultInfoView as RelativeLayout
        val setupLobbyView = ViewFinder.findChildView<View>(defaultInfoView, R.id.setup_lobby_view)
            ?: throw NullPointerException("Missing required view with ID: " + defaultInfoView.resources.getResourceName(R.id.setup_lobby_view))
        val setupLobbyLayout = setupLobbyView as RelativeLayout
        val lobbySetupText = ViewFinder.findChildView(setupLobbyView, R.id.lobby_setup) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + setupLobbyView.resources.getResourceName(R.id.lobby_setup))
        // The id seperator01 is looked up again under expandedView later; searching from each
        // parent picks the separator that belongs to that subtree.
        val setupSeparator = ViewFinder.findChildView<View>(setupLobbyView, R.id.seperator01)
            ?: throw NullPointerException("Missing required view with ID: " + setupLobbyView.resources.getResourceName(R.id.seperator01))
        val setupLobbyBinding = ItemViewBinding(setupLobbyLayout, setupLobbyLayout, lobbySetupText, setupSeparator, 15)
        // The setup binding is nested inside the default-info binding as one of its constructor
        // arguments, so both subtrees are held by one object.
        val defaultInfoBinding = ItemViewBinding(defaultInfoLayout, lobbyMessage, defaultInfoLayout, setupLobbyBinding, 13)
        val instanceLabel = ViewFinder.findChildView(view, R.id.scp_instance_label) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.scp_instance_label))
        val instanceSelection = ViewFinder.findChildView(view, R.id.scp_instance_selection) as AutoCompleteTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.scp_instance_selection))
        val loginLinksView = ViewFinder.findChildView<View>(view, R.id.scp_other_login_links_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.scp_other_login_links_view))
        val legacyLoginContainer = ViewFinder.findChildView(loginLinksView, R.id.legacy_login_container) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + loginLinksView.resources.getResourceName(R.id.legacy_login_container))
        val legacyLoginText = ViewFinder.findChildView(loginLinksView, R.id.legacy_login_text) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + loginLinksView.resources.getResourceName(R.id.legacy_login_text))
        val otherOptionsContainer = ViewFinder.findChildView(loginLinksView, R.id.other_options_container) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + loginLinksView.resources.getResourceName(R.id.other_options_container))
        val otherOptionsText = ViewFinder.findChildView(loginLinksView, R.id.other_options_text) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + loginLinksView.resources.getResourceName(R.id.other_options_text))
        val ssoLinkContainer = ViewFinder.findChildView(loginLinksView, R.id.sso_link_container) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + loginLinksView.resources.getResourceName(R.id.sso_link_container))
        val ssoLinkText = ViewFinder.findChildView(loginLinksView, R.id.sso_link_text) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + loginLinksView.resources.getResourceName(R.id.sso_link_text))
        // The login links root is cast to LinearLayout, and its three container and text pairs are
        // all required.
        val loginLinksBinding = ConfigurableItemBinding(
            loginLinksView as LinearLayout, legacyLoginContainer, legacyLoginText, otherOptionsContainer,
            otherOptionsText, ssoLinkContainer, ssoLinkText
        )
        val expandedView = ViewFinder.findChildView<View>(view, R.id.setup_lobby_view_expanded)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.setup_lobby_view_expanded))
        val companyNetworkText = ViewFinder.findChildView(expandedView, R.id.access_via_company_network_textview) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + expandedView.resources.getResourceName(R.id.access_via_company_network_textview))
        val expandedLayout = expandedView as RelativeLayout
        val expandedSeparator = ViewFinder.findChildView<View>(expandedView, R.id.seperator01)
            ?: throw NullPointerException("Missing required view with ID: " + expandedView.resources.getResourceName(R.id.seperator01))
        val expandedBinding = LobbyBinding(expandedLayout, companyNetworkText, expandedLayout, expandedSeparator, 4)
        val shareLogIcon = ViewFinder.findChildView(view, R.id.share_log_icon) as ImageView?
        val titleCenter = ViewFinder.findChildView(view, R.id.title_center) as TextView?
        val toolbar = ViewFinder.findChildView(view, R.id.toolbar) as Toolbar?
        val binding = FragmentLobbyDiscoveryBinding(
            view as RelativeLayout, closeWebviewButton, baseUrlEditText, baseUrlInputLayout, backArrow,
            contentLayout, formContainer, maskLayout, progressBar, userNameLayout, userNameEditText,
            versionsText, progressScrollView, logoutText, nextButtonBinding, policiesHelpBinding,
            defaultInfoBinding, instanceLabel, instanceSelection, loginLinksBinding, expandedBinding
        )
        // Stored before returning, so the root returned comes from the stored binding.
        fragmentLobbyDiscoveryBinding = binding
        return fragmentLobbyDiscoveryBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The resume right after onViewCreated leaves the container hidden there for the two
        // reauth sources as it is; a later one (back from the sign-in tab) shows it again.
        if (contentHiddenForReauth) {
            contentHiddenForReauth = false
        } else {
            // Also runs on the first resume when no reauth source hid the container, so in that
            // case the container is shown at once.
            fragmentLobbyDiscoveryBinding?.contentContainer?.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment's own viewModelStore, so the same view model instance is
        // returned across configuration changes while the fragment lives.
        lobbyDiscoveryViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(LobbyDiscoveryViewModel::class.java)
        setupNextButton()
        // The version label joins two string resources with a single space.
        fragmentLobbyDiscoveryBinding.versionsText?.let {
            HeapInternal.suppress_android_widget_TextView_setText(
                it,
                getString(R.string.version) + " " + getString(R.string.version_and_build, "25.1.1 BUILD(113)")
            )
        }
        // The arrow gets its listener here, but it is made INVISIBLE a few lines below, so it
        // keeps its space without being shown.
        bindEntryClickListener(true)
        // Hidden at start, so getBaseUrl returns an empty string until applyInstanceVisibility or
        // another caller shows this layout.
        fragmentLobbyDiscoveryBinding.advancedBaseUrlLayout?.let { ViewUtils.hide(it) }
        // The sanitising watcher is attached before the field is prefilled on the next statement.
        fragmentLobbyDiscoveryBinding.baseUrlEditText?.let {
            HeapInternal.instrument_android_widget_TextView_addTextChangedListener(it, InputSanitizingWatcher(this))
        }
        fragmentLobbyDiscoveryBinding.baseUrlEditText?.let {
            HeapInternal.suppress_android_widget_TextView_setText(it, "lobby.example")
        }

        // Casts the footer's third view to ItemViewBinding and takes its first view.
        // setLinksEnabled uses the same expression, so both affect the same view. A different
        // runtime type here throws ClassCastException.
        fragmentLobbyDiscoveryBinding.footerItem?.let { (it.thirdView as ItemViewBinding).firstView as View }?.setOnClickListener(MainMenuClickListener(this, 0))
        // The same listener classes get different int arguments at different views (0, 1, 2)
        // together with this fragment.
        fragmentLobbyDiscoveryBinding.lobbyBinding?.root?.setOnClickListener(LoginClickListener(this, 0))

        fragmentLobbyDiscoveryBinding.backArrow?.visibility = View.INVISIBLE

        // These three loginItem views are exactly the ones whose clickability setLinksEnabled
        // toggles.
        fragmentLobbyDiscoveryBinding.loginItem?.contentFrame?.setOnClickListener(PolicyClickListener(this, 0))
        fragmentLobbyDiscoveryBinding.loginItem?.progressView?.setOnClickListener(MainMenuClickListener(this, 1))
        fragmentLobbyDiscoveryBinding.loginItem?.headerLayout?.setOnClickListener(LoginClickListener(this, 1))

        fragmentLobbyDiscoveryBinding.policiesHelpView?.let { it.helpText as View }?.setOnClickListener(PolicyClickListener(this, 1))

        fragmentLobbyDiscoveryBinding.policiesHelpView?.divider?.setOnClickListener(MainMenuClickListener(this, 2))

        // A missing argument, or one of another type, yields null here, so neither reauth branch
        // below runs.
        val source = arguments?.getSerializable("lobby_discovery_source_key") as? ReauthSource
        // Matches by enum name string. For either source the content container stays hidden until
        // the second resume, and the next button's extra view is shown.
        if (source?.name == "FROM_SCP_HAT_SWITCH" || source?.name == "FROM_SCP_AUTO_SESSION_EXPIRY") {
            ViewUtils.hide(fragmentLobbyDiscoveryBinding.contentContainer)
            contentHiddenForReauth = true
            fragmentLobbyDiscoveryBinding.nextButton?.let { it.extra as View }?.visibility = View.VISIBLE
        }
        // Runs after the reauth branch, so the instance section is reset to its collapsed state
        // for every source.
        resetInstanceSection()

        val data = lobbyDiscoveryViewModel.results
        // Observed with viewLifecycleOwner, so LiveData stops delivering to this observer once the
        // fragment's view is destroyed.
        data.observe(viewLifecycleOwner, Observer(FormFieldModel(this)))
        // The first event carries the whole arguments bundle, which may be null.
        sendEvent(SessionEvent.SessionEventWithBundle(arguments))
    }

    /**
     * Each step is guarded: the preference is saved only when the host is a BaseActivity, and the
     * network checker is unregistered only when an application context exists. WorkManager's
     * cancelAllWork then cancels all of this app's unfinished work. A detached fragment skips
     * these steps instead of throwing.
     */
    fun clearSession() {
        if (activity is BaseActivity) {
            (activity as BaseActivity).saveGalleryPreference()
        }
        if (activity?.applicationContext != null) {
            (activity?.application as AconexApplication).getApplicationComponent().networkChecker().unregister()
        }
        context?.let { WorkManager.getInstance(it).cancelAllWork() }
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes the current task's activities before starting
     * LobbyDiscoveryActivity. The "sso2svUser" extra carries the string form of NONE.
     * requireActivity throws if the fragment is detached.
     */
    fun restartLobbyActivity() {
        val errorType = AuthErrorType.NONE
        val hostActivity = requireActivity()
        val intent = Intent(hostActivity, LobbyDiscoveryActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("sso2svUser", errorType.toString())
        hostActivity.startActivity(intent)
        requireActivity().finish()
    }

    /**
     * Wraps the error type in a SessionEvent and sends it through the single submit path.
     */
    fun dispatchError(errorType: AuthErrorType) {
        sendEvent(SessionEvent.SessionEventWithErrorType(errorType))
    }

    fun sendEvent(event: SessionEvent) {
        // Every event from this class reaches the view model only through this call.
        lobbyDiscoveryViewModel.submit(event)
    }

    /**
     * Makes the next button clickable and focusable and attaches its click listener; onViewCreated
     * calls this before anything else on the binding.
     */
    fun setupNextButton() {
        setButtonsEnabled(true)
        fragmentLobbyDiscoveryBinding?.nextButton?.relativeRoot?.setOnClickListener(LoginClickListener(this, 2))
    }

    /**
     * Clickable and focusable always change together. requestFocus is called whether the button is
     * being enabled or disabled.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        fragmentLobbyDiscoveryBinding?.nextButton?.relativeRoot?.apply {
            isClickable = enabled
            isFocusable = enabled
            requestFocus()
        }
    }

    /**
     * Changes only clickability; the visibility of these four views is left alone.
     */
    fun setLinksEnabled(enabled: Boolean) {
        fragmentLobbyDiscoveryBinding?.loginItem?.progressView?.isClickable = enabled
        fragmentLobbyDiscoveryBinding?.loginItem?.headerLayout?.isClickable = enabled
        fragmentLobbyDiscoveryBinding?.loginItem?.contentFrame?.isClickable = enabled
        fragmentLobbyDiscoveryBinding?.footerItem?.let { (it.thirdView as ItemViewBinding).firstView as View }?.isClickable = enabled
    }

    fun setErrorTextColor(colorRes: Int) {
        // colorRes is a colour resource id, resolved through FragmentUtils.getColor before it is
        // applied.
        fragmentLobbyDiscoveryBinding?.baseUrlEditText?.setTextColor(FragmentUtils.getColor(this, colorRes))
    }

    /**
     * True locks the inputs for the duration of a load. False unlocks them, but the instance
     * dropdown follows state.isEditable instead of being forced on. The error
     * colour is applied in both branches whenever the state carries one.
     */
    fun setLoadingState(boolean: Boolean, state: ScpSelectionState) {
        // The loading branch swaps the button label to the loading text and shows the button's
        // extra view. It disables the inputs and back-arrow clicks and hides the logout button.
        if (boolean) {
            fragmentLobbyDiscoveryBinding.nextButton?.let { it.contentView as TextView }?.let {
                HeapInternal.suppress_android_widget_TextView_setText(it, getString(R.string.loading_projects))
            }
            fragmentLobbyDiscoveryBinding.nextButton?.let { it.extra as View }?.visibility = View.VISIBLE
            fragmentLobbyDiscoveryBinding.userNameEditText?.isEnabled = false
            fragmentLobbyDiscoveryBinding.backArrow?.isClickable = false
            fragmentLobbyDiscoveryBinding.instanceLayout?.isEnabled = false
            fragmentLobbyDiscoveryBinding.baseUrlEditText?.isEnabled = false
            // Only this branch touches the logout button, and it hides it.
            fragmentLobbyDiscoveryBinding.logoutButton?.let { ViewUtils.hide(it) }
            state.textColor?.let { setErrorTextColor(it) }
            fragmentLobbyDiscoveryBinding.lobbyBinding?.root?.isEnabled = false
        } else {
            fragmentLobbyDiscoveryBinding.nextButton?.let { it.extra as View }?.let { ViewUtils.hide(it) }
            fragmentLobbyDiscoveryBinding.nextButton?.let { it.contentView as TextView }?.let {
                HeapInternal.suppress_android_widget_TextView_setText(it, getString(R.string.login_text))
            }
            fragmentLobbyDiscoveryBinding.userNameEditText?.isEnabled = true
            fragmentLobbyDiscoveryBinding.backArrow?.isClickable = true
            fragmentLobbyDiscoveryBinding.instanceLayout?.isEnabled = state.isEditable
            fragmentLobbyDiscoveryBinding.baseUrlEditText?.isEnabled = true
            fragmentLobbyDiscoveryBinding.lobbyBinding?.root?.isEnabled = true

            state.textColor?.let { setErrorTextColor(it) }
        }
        // Both branches end here with the inverse flag: setLoadingState(true, s) calls
        // setButtonsEnabled(false) and setLinksEnabled(false), and false re-enables both.
        setButtonsEnabled(!boolean)
        setLinksEnabled(!boolean)
    }

    /**
     * Collapses the instance section. The loginItem header and progress views are hidden and its
     * content frame and the footer are shown. The back arrow is made invisible, and the lobby
     * root, instance layout and base URL layout are hidden. Since the base URL layout ends hidden,
     * getBaseUrl returns an empty string afterwards.
     */
    fun resetInstanceSection() {
        fragmentLobbyDiscoveryBinding.loginItem?.progressView?.let { ViewUtils.hide(it) }
        fragmentLobbyDiscoveryBinding.loginItem?.headerLayout?.let { ViewUtils.hide(it) }
        fragmentLobbyDiscoveryBinding.loginItem?.contentFrame?.visibility = View.VISIBLE
        fragmentLobbyDiscoveryBinding?.footerItem?.asRelativeLayout()?.visibility = View.VISIBLE
        fragmentLobbyDiscoveryBinding?.backArrow?.visibility = View.INVISIBLE
        fragmentLobbyDiscoveryBinding?.lobbyBinding?.root?.let { ViewUtils.hide(it) }
        fragmentLobbyDiscoveryBinding?.instanceLayout?.let { ViewUtils.hide(it) }
        fragmentLobbyDiscoveryBinding?.advancedBaseUrlLayout?.let { ViewUtils.hide(it) }
    }

    /**
     * Mirrors resetInstanceSection. It first submits a flag event with true, then shows the header
     * and progress views and the instance layout, and hides the content frame and footer.
     */
    fun updateInstanceSection() {
        sendEvent(SessionEvent.SessionEventWithFlag(true))
        fragmentLobbyDiscoveryBinding.loginItem?.headerLayout?.visibility = View.VISIBLE
        fragmentLobbyDiscoveryBinding.loginItem?.progressView?.visibility = View.VISIBLE
        fragmentLobbyDiscoveryBinding.loginItem?.contentFrame?.let { ViewUtils.hide(it) }
        fragmentLobbyDiscoveryBinding?.footerItem?.asRelativeLayout()?.let { ViewUtils.hide(it) }
        fragmentLobbyDiscoveryBinding?.backArrow?.visibility = View.INVISIBLE
        fragmentLobbyDiscoveryBinding?.instanceLayout?.visibility = View.VISIBLE

        // The lobby root is shown only when the base URL field is hidden. For example, after
        // applyInstanceVisibility("id_scp_other_instance") the field is visible, so the root stays
        // hidden.
        if (fragmentLobbyDiscoveryBinding?.advancedBaseUrlLayout?.let { ViewUtils.isVisible(it) } == true) {
            fragmentLobbyDiscoveryBinding?.lobbyBinding?.root?.let { ViewUtils.hide(it) }
        } else {
            fragmentLobbyDiscoveryBinding?.lobbyBinding?.root?.visibility = View.VISIBLE
        }
    }

    companion object
}
