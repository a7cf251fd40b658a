/*
 * Runs the lobby discovery screen: the next button, the advanced link and the back arrow turn user
 * input into session events, and dispatchEvent hands each one to LobbyDiscoveryViewModel. The view
 * model's results come back through an observer tied to the view lifecycle, and a
 * ViewEffectHandler built with this fragment applies them. onViewCreated hides the advanced field
 * and, for two reauth sources, the content. Only then does it create the view model and submit the
 * fragment arguments as the first event. viewModelFactory is set only in initialiseInjector, so
 * that must run before onViewCreated.
 */
package app.lobby.discovery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity
import com.oracle.aconex.databinding.FragmentLegacyLobbyDiscoveryBinding
import com.oracle.aconex.utils.viewBindingLifecycle
import app.util.AppUtils
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.BackPressListener
import app.di5.AppComponentBuilder
import app.lobby.ScpInstanceAdapter
import app.lobby.coroutines.LobbyDiscoveryViewModel
import app.scp.selection.AuthErrorType
import app.scp.selection.ReauthSource
import app.scp.selection.SessionEvent
import app.ui4.FragmentUtils
import app.ui4.ViewUtils
import androidx.work.WorkManager

class LobbyDiscoveryFragment : BaseFragment(), BackPressListener {

    /**
     * Nullable backing binding: the optional-chained reads below do nothing while it is null, but
     * binding and the !! reads throw.
     */
    private var fragmentLobbyDiscoveryBinding: FragmentLegacyLobbyDiscoveryBinding? by viewBindingLifecycle()

    /** The binding of the view; read only while the view exists (the state handler applies its rows to it). */
    val binding: FragmentLegacyLobbyDiscoveryBinding
        get() = fragmentLobbyDiscoveryBinding!!

    var scpInstanceAdapter: ScpInstanceAdapter? = null

    private lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var lobbyDiscoveryViewModel: LobbyDiscoveryViewModel

    /**
     * Nothing in this class assigns it, and while it is null onBackPressed leaves the press
     * unhandled.
     */
    var backPressHandler: BackPressFinisher? = null

    /**
     * These dialog fields are public, and this class never creates or dismisses any of them
     * itself.
     */
    var errorDialog: AlertDialog? = null

    var logoutDialog: AlertDialog? = null

    var invalidUserDialog: AlertDialog? = null

    var twoSvDialog: AlertDialog? = null

    var ssoDialog: AlertDialog? = null

    var networkDialog: AlertDialog? = null

    var versionDialog: AlertDialog? = null

    /** Set while the content hidden in onViewCreated for a reauth source awaits its first resume. */
    private var contentHiddenForReauth = false

    /**
     * Registered as a field initialiser because registerForActivityResult must be called before
     * the fragment is created; its callback ignores every result.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    companion object {
        const val ARG_REAUTH_SOURCE_KEY: String = "lobby_discovery_source_key"

        /**
         * Each step is guarded on its own, so a detached fragment skips the steps it cannot reach.
         * The unregister step casts the application to AconexApplication and would throw for any
         * other type. Cancelling all WorkManager work also cancels work this screen did not
         * schedule.
         */
        fun clearSession(fragment: LobbyDiscoveryFragment) {
            if (fragment.activity is BaseActivity) {
                (fragment.activity as BaseActivity).saveGalleryPreference()
            }
            if (fragment.activity != null && fragment.activity!!.applicationContext != null) {
                (fragment.activity?.application as AconexApplication).applicationComponent.networkMonitor()
                        .unregister()
            }
            if (fragment.context != null) {
                WorkManager.getInstance(fragment.context!!).cancelAllWork()
            }
        }

        /**
         * NEW_TASK with CLEAR_TASK makes the login activity the root of a fresh task. The extra
         * always carries the string form of AuthErrorType.NONE. The finish call needs the fragment
         * to still be attached.
         */
        fun navigateToLegacyLogin(fragment: LobbyDiscoveryFragment) {
            val authErrorType: AuthErrorType = AuthErrorType.NONE
            val activity = fragment.requireActivity()
            val loginIntent: Intent = Intent(activity, LegacyLoginActivity::class.java)
            loginIntent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            loginIntent.putExtra("sso2svUser", authErrorType.toString())
            activity.startActivity(loginIntent)
            fragment.requireActivity().finish()
        }
    }

    /**
     * Focus is requested whatever the flag, so disabling still moves focus to the button.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        fragmentLobbyDiscoveryBinding?.nextButton?.root?.setClickable(enabled)
        fragmentLobbyDiscoveryBinding?.nextButton?.root?.setFocusable(enabled)
        fragmentLobbyDiscoveryBinding?.nextButton?.root?.requestFocus()
    }

    fun getUsername(): String {
        // Example: with the layout visible and the field holding "  abc ", this returns "abc". A
        // hidden layout or a missing binding gives the empty string.
        return if (fragmentLobbyDiscoveryBinding?.lobbyAdvancedBaseUrlTextInputlayout?.let { ViewUtils.isVisible(it) } == true) {
            fragmentLobbyDiscoveryBinding?.lobbyAdvancedBaseUrlTextInputedittext?.text?.toString()?.trim()?.toString() ?: ""
        } else {
            ""
        }
    }

    /**
     * The flag is captured when the listener is made, and each call replaces the previous
     * listener. Passing false leaves the arrow clickable but without any effect. The focus event
     * is sent before the listener is swapped.
     */
    fun setDismissEnabled(enabled: Boolean) {
        fragmentLobbyDiscoveryBinding?.lobbyDiscoveryBackArrow?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        fragmentLobbyDiscoveryBinding?.lobbyDiscoveryBackArrow?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (enabled) {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            }
        })
    }

    private fun setupNextButton() {
        setButtonsEnabled(true)
        fragmentLobbyDiscoveryBinding?.nextButton?.root?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The visibility flag is null if the binding is already gone.
                // The base URL field's text is sent only while its layout is visible (getUsername).
                dispatchEvent(SessionEvent.SessionEventWithMessage(getUsername()))
            }
        })
    }


    fun showErrorResult(authErrorType: AuthErrorType) {
        dispatchEvent(SessionEvent.SessionEventWithErrorType(authErrorType))
    }

    /**
     * lobbyDiscoveryViewModel is lateinit and assigned near the end of onViewCreated, so a call
     * before that throws.
     */
    fun dispatchEvent(event: SessionEvent) {
        lobbyDiscoveryViewModel.submit(event)
    }

    /** The web view's close button: the view model takes the close as a session event, as on the lobby state screen. */
    fun hideWebView() {
        dispatchEvent(SessionEvent.SessionEventSingletonF.INSTANCE)
    }

    fun setTextColorRes(id: Int) {
        fragmentLobbyDiscoveryBinding?.lobbyAdvancedBaseUrlTextInputedittext?.setTextColor(FragmentUtils.getColor(this, id))
    }

    override fun getLayout(): Int {
        return R.layout.fragment_legacy_lobby_discovery
    }

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun getTrackingName(): String {
        return LobbyDiscoveryFragment::class.java.simpleName
    }

    /**
     * Builds a child component whose parent is the application component, fills the inherited task
     * fields from the parent, and takes the view model factory from the child.
     */
    override fun initialiseInjector() {
        val applicationComponent = (activity?.application as AconexApplication).applicationComponent
        val appComponent = AppComponentBuilder().apply {
            this.parent = applicationComponent
            this.apiModule = AppUtils()
        }.build()
        screenViewTrackingTask = applicationComponent.screenViewTrackingTask()
        loginTask = applicationComponent.loginTask()
        networkChecker = applicationComponent.networkMonitor()
        viewModelFactory = appComponent.buildViewModelFactory()
    }

    override fun initialiseView() {
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10092 returns from SSO sign-in, 10093 from two-step verification
        when (requestCode) {
            // Any code other than these two yields a NONE error event.
            10093 -> showErrorResult(AuthErrorType.TWOSV_ERROR)

            10092 -> showErrorResult(AuthErrorType.SSO_ERROR)

            else -> showErrorResult(AuthErrorType.NONE)
        }
    }


    /**
     * Delegates to the handler when one is set; otherwise the host handles the back press.
     */
    override fun onBackPressed(): Boolean {
        return if (null == backPressHandler) {
            false
        } else {
            backPressHandler!!.invoke()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's context and keeps the binding, so the later !! reads are
        // valid until the view is destroyed.
        val rootView = LayoutInflater.from(context).inflate(R.layout.fragment_legacy_lobby_discovery, container, false)
        val binding = FragmentLegacyLobbyDiscoveryBinding.bind(rootView)
        fragmentLobbyDiscoveryBinding = binding
        return fragmentLobbyDiscoveryBinding!!.root
    }

    override fun onResume() {
        super.onResume()
        // The resume right after onViewCreated leaves content hidden there for the two reauth
        // sources as it is; a later one (back from the sign-in tab) shows it again.
        if (contentHiddenForReauth) {
            contentHiddenForReauth = false
        } else {
            fragmentLobbyDiscoveryBinding?.lobbyDiscoveryContentLayout?.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNextButton()
        fragmentLobbyDiscoveryBinding!!.lobbyVersionsText?.text =
                getString(R.string.version) + " " + getString(R.string.version_and_build, "25.1.1 BUILD(113)")
        fragmentLobbyDiscoveryBinding!!.lobbyAdvancedText?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dispatchEvent(SessionEvent.SessionEventWithFlag(true))
            }
        })
        setDismissEnabled(true)
        fragmentLobbyDiscoveryBinding!!.lobbyAdvancedBaseUrlTextInputlayout?.let { ViewUtils.hide(it) }
        fragmentLobbyDiscoveryBinding!!.lobbyAdvancedBaseUrlTextInputedittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The field is filled while its layout is hidden, so getUsername ignores this text until
        // the layout is shown again.
        fragmentLobbyDiscoveryBinding!!.lobbyAdvancedBaseUrlTextInputedittext.setText("instance.example")
        fragmentLobbyDiscoveryBinding!!.scpInstanceLabel?.let { ViewUtils.hide(it) }
        fragmentLobbyDiscoveryBinding!!.lobbyAdvancedBaseUrlTextInputlayout?.let { ViewUtils.hide(it) }
        // A missing argument or a value of another type casts to null, and the content then stays
        // visible.
        val reauthSource: ReauthSource? =
                arguments?.getSerializable(ARG_REAUTH_SOURCE_KEY) as? ReauthSource
        if (reauthSource != null) {
            val reauthName: String = reauthSource.name
            // Only these two names hide the content and show the progress bar; any other source
            // changes nothing here.
            if ((reauthName == "FROM_SCP_HAT_SWITCH") || (reauthName == "FROM_SCP_AUTO_SESSION_EXPIRY")) {
                ViewUtils.hide(fragmentLobbyDiscoveryBinding!!.lobbyDiscoveryContentLayout)
                contentHiddenForReauth = true
                fragmentLobbyDiscoveryBinding!!.nextButton.progressBar.visibility = View.VISIBLE
            }
        }

        // Scoped to this fragment's own store, so the view model lives as long as the fragment and
        // not the activity.
        lobbyDiscoveryViewModel =
                ViewModelProvider(viewModelStore, viewModelFactory).get(LobbyDiscoveryViewModel::class.java)
        // A new handler is built for every emission, and observing stops when the view is
        // destroyed.
        lobbyDiscoveryViewModel.results.observe(viewLifecycleOwner) { ViewEffectHandler(this).invoke(it) }
        // Arguments may be null, and that null is sent as is.
        dispatchEvent(SessionEvent.SessionEventWithBundle(arguments))
    }
}
