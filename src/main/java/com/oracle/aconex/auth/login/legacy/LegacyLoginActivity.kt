/*
 * Runs the legacy sign-in screen: it builds the activity_login binding by hand, attaches small
 * listener classes that call back into the public methods here, and hands requests to
 * LegacyLoginPresenter, whose outcomes return through calls such as showLoginError, navigateToHome
 * or checkAsyncAndErrorCountSuccess. One layout holds two forms, the password form and the SSO
 * work-email form, switched by visibility, with isLoginFormShown recording which one is up. A
 * loading flag, set by disableLoginForm and cleared by resetLoginState, makes back do nothing
 * while a request runs. setupViews must run before the presenter or networkChecker is used,
 * because it assigns both from a newly built login component. Re-authentication (an expired
 * session or a manual re-auth) hides the instance picker, shows logout and keeps the username
 * locked.
 */
package com.oracle.aconex.auth.login.legacy

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.login.ProcessViewModelRequestsCoroutine
import app.login.ProjectListViewModel
import app.lobby.discovery.FunctionObserverAdapter
import app.lobby.discovery.LoginEventDialogHandler
import intent.NavAction
import app.base.BaseActivity
import app.base.ValueHolder
import app.common.NetworkMonitor
import app.common.SessionHelper
import app.login.SelectionListener
import app.lobby.discovery.LegacyLoginClickListener
import app.lobby.discovery.LegacyLoginSecondaryClickListener
import app.lobby.discovery.LoginClickListener
import app.lobby.discovery.LoginDialogClickListener
import app.lobby.discovery.LoginCoroutine
import app.lobby.discovery.LoginEditorActionListener
import app.lobby.discovery.LoginErrorClearWatcher
import app.lobby.discovery.LoginTextWatcher
import app.lobby.discovery.LogoutDialogListener
import app.lobby.discovery.LogoutPromptRunnable
import app.lobby.discovery.SsoLoginCoroutine
import app.ui.binding.ActivityLoginBinding
import app.ui4.ActivityUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.PoliciesHelpViewBinding
import com.oracle.aconex.homescreen.HomeScreenActivity
import component.LoginComponentBuilder
import injector.InjectorModule
import kotlinx.coroutines.launch
import login.LegacyLoginPresenter

/**
 * Password and SSO sign-in of a user who is not on the lobby (SCP) platform: the activity_login form, driven by
 * [LegacyLoginPresenter], with the app-review password dialog and the logout prompts of a session re-authentication.
 */
class LegacyLoginActivity : BaseActivity(), SelectionListener {

    /**
     * Assigned in setupViews and read by createPresenter and by most action methods, so none of
     * them may run before setupViews.
     */
    lateinit var loginPresenter: LegacyLoginPresenter
    /**
     * Built in onCreate before setContentView; every view method reads it, so none may run before
     * onCreate.
     */
    lateinit var activityLoginBinding: ActivityLoginBinding
    /**
     * Used by showLoginError to report the device as offline whatever text the server sent.
     */
    lateinit var networkChecker: NetworkMonitor

    /**
     * Read from the launching intent in onCreate; when true, resetLoginState leaves username and
     * instance disabled and showInstanceSelector keeps the picker hidden.
     */
    var hasSessionExpired: Boolean = false
    var isFromBackgroundOrLaunch: Boolean = false
    /** The password form (not the SSO work-email form) is showing. */
    var isLoginFormShown: Boolean = true
    /**
     * True from disableLoginForm until resetLoginState; while it is set, onBackPressed returns
     * without doing anything.
     */
    private var loading: Boolean = false

    /**
     * Kept as fields so repeat calls do not stack copies: showProjectStatusDialog returns early
     * while noAccessDialog is set, and showSsoNotAbledMsg builds errorDialog only when the field
     * is null.
     */
    @JvmField var noAccessDialog: Dialog? = null
    @JvmField var errorDialog: Dialog? = null
    @JvmField var generalErrorDialog: Dialog? = null
    @JvmField var invalidLobbyUserDialog: Dialog? = null
    var reauthDialog: Dialog? = null
    var progressDialog2: Dialog? = null

    /**
     * Display names from the presenter's instance selector, read by picker position in
     * onPositionSelected.
     */
    var instanceNames: List<String>? = null
    /**
     * Searched by getInstanceIndex; while it is null, that lookup returns null.
     */
    var instanceList: ArrayList<String>? = null
    /**
     * Picker position of the chosen instance; null until a position is picked or a name is
     * matched, and -1 when setProjectListInstanceName gets a name missing from a non-null list,
     * since indexOf returns -1.
     */
    var selectedInstanceIndex: Int? = null

    companion object {
        /**
         * Index passed to saveSelectedInstance for the fixed app-review instance in setAuInstance.
         */
        @JvmField
        val DEFAULT_INDEX: Int = 0

        @JvmField
        val `$stable`: Int = 0
    }

    /**
     * Builds a login component on top of the application component, then copies its providers into
     * inherited fields (urlProvider, appConfigTask, loginTask, sessionTask, versioningTask) and
     * into networkChecker.
     */
    override fun setupViews() {
        val builder = LoginComponentBuilder()
        builder.appComponent = (application as AconexApplication).applicationComponent
        builder.injectorModule = InjectorModule()
        val component = builder.build()
        val defaultComponent = component.appComponent
        urlProvider = defaultComponent.urlProvider()
        appConfigTask = component.appConfigTask()
        loginTask = defaultComponent.loginTask()
        sessionTask = defaultComponent.getInstancesTask()
        versioningTask = component.versioningTask()
        networkChecker = defaultComponent.networkChecker()
        // the legacy presenter takes the same bindings as the login screen's presenter
        val p = component.loginPresenterProvider.get()
        loginPresenter = LegacyLoginPresenter(
            p.authRepository, p.projectRepository, p.prefs, p.urlProvider, p.sessionManager, p.configRepository,
            p.logoutRepository, p.cacheManager, p.serverInfoRepository, p.subdomainRepository, p.lookupCacheStore,
            p.analyticsTracker, p.featureFlags, p.deviceRegistration, p.biometricHelper
        )
    }

    /**
     * Returns the presenter assigned in setupViews, so it is valid only after setupViews has run.
     */
    override fun createPresenter(): ValueHolder = loginPresenter

    override fun getStateContainer(): ViewGroup = ActivityUtils.getContentView(this)

    /**
     * Inflates and binds before super.onCreate runs, so activityLoginBinding and the content view
     * already exist by then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val view = LayoutInflater.from(this).inflate(R.layout.activity_login, null, false)
        // Local lookup that fails at once, naming the missing view's resource; seperator01 alone
        // is fetched without it, so it may be null.
        fun <T : View> req(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The root is a RelativeLayout and is passed twice, as root and as rootLayout;
        // onPositionSelected gives rootLayout the focus to take it off the fields.
        val rootLayout = view as RelativeLayout
        // Arguments follow the ActivityLoginBinding constructor order, and the policies help view
        // gets its own nested binding.
        activityLoginBinding = ActivityLoginBinding(
            rootLayout, req<TextView>(R.id.app_review_text), req<ImageButton>(R.id.clear_text_button),
            req<TextView>(R.id.lobby_versions_text), req<Button>(R.id.login_button),
            req<RelativeLayout>(R.id.login_button_layout), req<TextInputEditText>(R.id.login_password),
            req<TextInputLayout>(R.id.login_password_input_layout), req<ProgressBar>(R.id.login_spinner),
            req<TextInputEditText>(R.id.login_username), req<TextInputLayout>(R.id.login_username_input_layout),
            req<LinearLayout>(R.id.logo_layout), req<TextView>(R.id.logout), rootLayout,
            req<LinearLayout>(R.id.password_action_layouts), req<ImageButton>(R.id.password_toggle_button),
            PoliciesHelpViewBinding.bind(req<View>(R.id.policies_help_view)), req<EditText>(R.id.project_location),
            req<TextInputLayout>(R.id.project_location_layout), view.findViewById(R.id.seperator01),
            req<ImageView>(R.id.sso_back_arrow), req<Button>(R.id.sso_continue_button),
            req<RelativeLayout>(R.id.sso_continue_button_layout), req<ProgressBar>(R.id.sso_continue_spinner),
            req<ImageView>(R.id.sso_help), req<ProgressBar>(R.id.sso_login_loader),
            req<TextInputEditText>(R.id.sso_work_email), req<TextInputLayout>(R.id.sso_work_email_input_layout)
        )
        setContentView(activityLoginBinding.root)
        super.onCreate(savedInstanceState)
        // Both flags default to false when the extras are absent.
        hasSessionExpired = intent.getBooleanExtra("hasSessionExpired", false)
        isFromBackgroundOrLaunch = intent.getBooleanExtra("intent_from_broadcast", false)
        // fromManualReauth shows the same re-auth layout but leaves hasSessionExpired false, so in
        // that case resetLoginState re-enables username and instance.
        if (hasSessionExpired || intent.getBooleanExtra("fromManualReauth", false)) {
            // re-authentication keeps the signed-in user and instance; the user may log out instead
            activityLoginBinding.projectLocationLayout.visibility = View.GONE
            activityLoginBinding.logout.visibility = View.VISIBLE
            activityLoginBinding.logout.setOnClickListener { showLogoutPrompt() }
            // Fetches the signed-in user on the activity's lifecycleScope, so the fetch is
            // cancelled if the activity is destroyed.
            lifecycleScope.launch { loginPresenter.fetchCoroutineLoggedInUser() }
        }
        // the alerts the launching intent asks for (expired session, SSO and 2-step messages)
        val loginViewModel = ViewModelProvider(this).get(ProjectListViewModel::class.java)
        // Each value of projects goes to LoginEventDialogHandler through the adapter; with the
        // activity as lifecycle owner, delivery stops once it is destroyed.
        loginViewModel.projects.observe(this, FunctionObserverAdapter(LoginEventDialogHandler(this)))
        loginViewModel.viewModelScope.launch { ProcessViewModelRequestsCoroutine(NavAction.Launch(intent), loginViewModel) }
        // SSO_LOGIN opens the screen on the work-email form instead of the password form.
        if (intent.getBooleanExtra("SSO_LOGIN", false)) {
            showSsoLoginForm()
        }
    }

    /**
     * Wires the form once the device is reported secure; apart from logout, no control set up here
     * responds before this runs.
     */
    override fun onDeviceSecure() {
        val b = activityLoginBinding
        b.loginUsername.requestFocus()
        // Null-safe chain: with no selector or no names, instanceNames keeps its old value and the
        // presenter's list is not replaced; the presenter gets its own ArrayList copy.
        loginPresenter.getInstanceSelector(this)?.getInstanceNames()?.let {
            instanceNames = it
            loginPresenter.setInstanceList(ArrayList(it))
        }
        lifecycleScope.launch { loginPresenter.setCoroutineInstance(true) }
        // The toggle's tag records which icon is showing; it starts at the show-password drawable,
        // the same value that setPasswordToggleIcon writes back.
        b.passwordToggleButton.tag = R.drawable.ic_show_password
        b.loginUsername.addTextChangedListener(LoginErrorClearWatcher(this))
        b.loginPassword.addTextChangedListener(LoginTextWatcher(this))
        // The int argument selects the action inside each shared listener class, so one class
        // serves several views with different kinds.
        b.loginPassword.setOnEditorActionListener(LoginEditorActionListener(this, 0))
        b.loginButton.setOnClickListener(LegacyLoginSecondaryClickListener(this, 1))
        b.passwordToggleButton.setOnClickListener(LegacyLoginSecondaryClickListener(this, 2))
        b.clearTextButton.setOnClickListener(LoginClickListener(this, 1))
        // A null key listener makes the instance field read-only, so its text changes only through
        // the picker its click opens.
        b.projectLocation.keyListener = null
        b.projectLocation.setOnClickListener(LoginClickListener(this, 3))
        b.ssoContinueButton.setOnClickListener(LegacyLoginClickListener(this, 3))
        b.ssoHelp.setOnClickListener(LegacyLoginClickListener(this, 4))
        b.ssoBackArrow.setOnClickListener(LegacyLoginClickListener(this, 1))
        b.appReviewText.setOnClickListener(LegacyLoginClickListener(this, 0))
        b.policiesHelpView.privacyPolicyLink?.setOnClickListener(LoginClickListener(this, 2))
    }

    override fun onBackPressed() {
        // While a request runs back is ignored; from the SSO form it returns to the password form.
        if (loading) return
        if (!isLoginFormShown) {
            refreshLoginViews()
            return
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for request code 1357 are handled here; every result still reaches super
        // afterwards.
        if (requestCode == 1357) {
            // Success needs data; code, state, host and region may each be null and are passed on
            // as they are.
            if (resultCode == RESULT_OK && data != null) {
                val code = data.getStringExtra("code")
                val state = data.getStringExtra("state")
                val host = data.getStringExtra("host")
                val region = data.getStringExtra("region")
                lifecycleScope.launch { loginWithSsoResult(code, state, host, region) }
            } else if (resultCode == RESULT_CANCELED) {
                resetLoginState()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Called by the instance picker; the name comes from instanceNames at that position, and an
     * out-of-range position or a missing list gives empty text instead of throwing.
     */
    override fun onPositionSelected(position: Int) {
        activityLoginBinding.rootLayout.requestFocus()
        selectedInstanceIndex = position
        activityLoginBinding.projectLocation.setText(instanceNames?.getOrNull(position))
        // The presenter receives the index, not the name, so instanceNames and the presenter's
        // list must stay in the same order, as they do when both are filled in onDeviceSecure.
        loginPresenter.setUserInstanceByIndex(position, this)
        activityLoginBinding.projectLocationLayout.error = ""
    }

    override fun onDismissed() {
    }

    /** Index of the instance named [name] in the instance list, null without a list. */
    fun getInstanceIndex(name: String): Int? = instanceList?.indexOf(name)

    /** Signs in with user name and password; [isSsoEnabled] false or an empty field stops it. */
    fun performLogin(user: String?, pass: String, domain: String?, isSsoEnabled: Boolean, keepSignedIn: Boolean) {
        // With keepSignedIn set, each empty field gets an error mark, but marking does not stop
        // the request; the check below does. For example, an empty password marks the password
        // layout and then returns there.
        if (keepSignedIn) {
            if (activityLoginBinding.loginUsername.text.toString().trim().isEmpty()) {
                showFieldError(activityLoginBinding.loginUsernameInputLayout, getString(R.string.lobby_email_required))
            }
            if (pass.isEmpty()) {
                showPasswordError(getString(R.string.lobby_email_required))
            }
            if (activityLoginBinding.projectLocation.text.isEmpty()) {
                showFieldError(activityLoginBinding.projectLocationLayout, getString(R.string.lobby_email_required))
            }
        }
        // Returns without a message when the domain is blank, SSO is off, or user or password is
        // empty; a domain of " " stops here too, since isBlank ignores whitespace.
        if (domain.orEmpty().isBlank() || !isSsoEnabled || user.isNullOrEmpty() || pass.isEmpty()) {
            return
        }
        clearEmailError()
        ActivityUtils.hideKeyboard(this)
        disableLoginForm()
        // The password leaves as UTF-8 bytes, so a non-ASCII character such as é becomes two
        // bytes.
        val password = pass.toByteArray(Charsets.UTF_8)
        // Runs on lifecycleScope, so the sign-in is cancelled if the activity is destroyed; the
        // form stays disabled until resetLoginState is called.
        lifecycleScope.launch { LoginCoroutine(this@LegacyLoginActivity, user, password, keepSignedIn).invoke() }
    }

    /** Starts the SSO sign-in of the work email [user] on the instance named [domain]. */
    fun startLogin(user: String, domain: String?, keepSignedIn: Boolean) {
        lifecycleScope.launch { SsoLoginCoroutine(this@LegacyLoginActivity, user, keepSignedIn).invoke() }
    }

    fun hasSsoWorkEmail(): Boolean {
        val email = activityLoginBinding.ssoWorkEmail.text.toString()
        return email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Locks every input and button, logout included, and sets loading so back is ignored;
     * resetLoginState undoes this and must follow every path that ends a request.
     */
    fun disableLoginForm() {
        loading = true
        activityLoginBinding.let {
            it.loginSpinner.visibility = View.VISIBLE
            // The SSO spinner shows only when the SSO form is up; the login spinner is made
            // visible either way, though its layout is hidden on the SSO form.
            it.ssoContinueSpinner.visibility = if (isLoginFormShown) View.INVISIBLE else View.VISIBLE
            it.loginUsername.isEnabled = false
            it.loginPasswordInputLayout.isEnabled = false
            it.clearTextButton.isEnabled = false
            it.passwordToggleButton.isEnabled = false
            it.projectLocation.isEnabled = false
            it.ssoWorkEmailInputLayout.isEnabled = false
            it.loginButton.isEnabled = false
            it.ssoContinueButton.isEnabled = false
            it.logout.isEnabled = false
        }
    }

    /** Enables the form again after a request ended. */
    fun resetLoginState() {
        loading = false
        activityLoginBinding.let {
            it.loginSpinner.visibility = View.INVISIBLE
            it.ssoContinueSpinner.visibility = View.INVISIBLE
            // Re-enables the password layout rather than the field itself, matching what
            // disableLoginForm disabled.
            it.loginPasswordInputLayout.isEnabled = true
            it.clearTextButton.isEnabled = true
            it.passwordToggleButton.isEnabled = true
            it.ssoWorkEmailInputLayout.isEnabled = true
            it.loginButton.isEnabled = true
            it.ssoContinueButton.isEnabled = true
            it.logout.isEnabled = true
            // after an expired session the user and instance stay fixed
            if (!hasSessionExpired) {
                it.loginUsername.isEnabled = true
                it.projectLocation.isEnabled = true
            }
        }
    }

    /** Shows the password form (not the SSO form). */
    fun refreshLoginViews() {
        // Sets the flag before changing the views, so showLoginError and disableLoginForm treat
        // the password form as current from here on.
        isLoginFormShown = true
        activityLoginBinding.let {
            it.ssoBackArrow.visibility = View.GONE
            it.loginUsernameInputLayout.visibility = View.VISIBLE
            it.loginPasswordInputLayout.visibility = View.VISIBLE
            it.loginButtonLayout.visibility = View.VISIBLE
            it.passwordActionLayouts.visibility = View.VISIBLE
            it.ssoWorkEmailInputLayout.visibility = View.GONE
            it.ssoContinueButtonLayout.visibility = View.GONE
        }
        // The clear button depends on the password text, so its visibility is worked out again
        // whenever the password form reappears.
        updateClearButtonVisibility()
    }

    fun showSsoLoginForm() {
        isLoginFormShown = false
        activityLoginBinding.let {
            it.ssoBackArrow.visibility = View.VISIBLE
            it.loginUsernameInputLayout.visibility = View.GONE
            it.loginPasswordInputLayout.visibility = View.GONE
            it.loginButtonLayout.visibility = View.GONE
            it.passwordActionLayouts.visibility = View.GONE
            it.ssoWorkEmailInputLayout.visibility = View.VISIBLE
            it.ssoContinueButtonLayout.visibility = View.VISIBLE
            // Copies whatever the username field holds into the work-email field, so an address
            // already typed carries over to the SSO form.
            it.ssoWorkEmail.setText(it.loginUsername.text)
        }
    }

    /** Shows the SSO work-email field when the signed-in user signs in through SSO. */
    fun handleViewsVisibility() {
        showSsoLoginForm()
    }

    fun handleKeyBoard() {
        ActivityUtils.hideKeyboard(this)
    }

    fun updateClearButtonVisibility() {
        // A null Editable counts as not empty, so the button then stays visible.
        val empty = activityLoginBinding.loginPassword.text?.isEmpty() ?: false
        activityLoginBinding.clearTextButton.visibility = if (empty) View.INVISIBLE else View.VISIBLE
    }

    fun clearEmailError() {
        // Clears the password layout's error, not the username's, and shows the password action
        // row again.
        activityLoginBinding.loginPasswordInputLayout.error = ""
        activityLoginBinding.loginPasswordInputLayout.isErrorEnabled = false
        activityLoginBinding.passwordActionLayouts.visibility = View.VISIBLE
    }

    fun showPasswordError(message: String?) {
        showFieldError(activityLoginBinding.loginPasswordInputLayout, message)
    }

    fun showSsoEmailError(message: String?) {
        showFieldError(activityLoginBinding.ssoWorkEmailInputLayout, message)
    }

    private fun showFieldError(layout: TextInputLayout, message: String?) {
        // Enables the error slot before setting its text; the icon is sized to its intrinsic
        // bounds, and a missing drawable leaves the icon null.
        layout.isErrorEnabled = true
        val errorIcon = ContextCompat.getDrawable(this, R.drawable.ic_lobby_edit_text_error)
        errorIcon?.setBounds(0, 0, errorIcon.intrinsicWidth, errorIcon.intrinsicHeight)
        layout.error = message
        layout.errorIconDrawable = errorIcon
    }

    fun showPasswordMasked() {
        // Masks the password, focuses it and puts the cursor at the end; with null text the cursor
        // goes to 0.
        activityLoginBinding.loginPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        activityLoginBinding.loginPassword.requestFocus()
        activityLoginBinding.loginPassword.setSelection(activityLoginBinding.loginPassword.text?.length ?: 0)
    }

    fun setPasswordToggleIcon() {
        activityLoginBinding.passwordToggleButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_show_password))
        // The tag is reset together with the icon, so the stored state matches what is drawn.
        activityLoginBinding.passwordToggleButton.tag = R.drawable.ic_show_password
        activityLoginBinding.passwordToggleButton.contentDescription =
            getString(R.string.password_toggle_content_description_show)
    }

    /** Maps the server's and the device's failures to a message under the visible form. */
    fun showLoginError(message: String?) {
        // Unlocks the form first, so every failure reported here also ends the loading state.
        resetLoginState()
        // Checked in order and the first match wins: being offline beats the locked and disabled
        // cases, so "User account is locked contact organization administrator" received while
        // offline shows device_offline. The locked and disabled messages have the trimmed username
        // formatted into them.
        val error = when {
            message == "User is enabled to login via his company's network." -> getString(R.string.sso_required_sso_login)
            message == "Idp.Lookup.NoUser" -> getString(R.string.sso_invalid_work_email)
            message?.contains("Unable to resolve host") == true || !networkChecker.isConnected() ->
                getString(R.string.device_offline)
            message?.contains("User account is locked contact organization administrator") == true ->
                String.format(getString(R.string.account_locked_message), activityLoginBinding.loginUsername.text.toString().trim())
            message?.contains("User account {0} is disabled") == true ->
                String.format(getString(R.string.account_disabled_message), activityLoginBinding.loginUsername.text.toString().trim())
            // A null message reaches this branch only when the device is connected; any other
            // unmatched server text is shown as it is.
            message == null -> getString(R.string.login_failed)
            else -> message
        }
        // The message appears under whichever form isLoginFormShown marks as visible.
        if (isLoginFormShown) showPasswordError(error) else showSsoEmailError(error)
    }

    fun showLoginFormError() {
        showLoginError(getString(R.string.config_fetch_failed))
    }

    fun showSsoNotAbledMsg() {
        resetLoginState()
        // Built once; while the field holds a dialog, later calls only unlock the form.
        if (errorDialog == null) {
            errorDialog = AlertDialog.Builder(this)
                .setTitle(R.string.sso_disable_error_alert_title)
                .setMessage(R.string.legacy_sso_disabled_message)
                .setNegativeButton(R.string.sso_disable_error_alert_help, LoginDialogClickListener(this, 1))
                .setPositiveButton(R.string.sso_disable_error_alert_ok, LogoutDialogListener(this, 0))
                .setCancelable(false)
                .create()
            errorDialog?.show()
        }
    }

    fun showNoProjectsError() {
        showProjectStatusDialog("NO_ACTIVE_PROJECTS")
    }

    /** A sign-in without a project the user may open: the only way on is to log out. */
    fun showProjectStatusDialog(errorType: String) {
        resetLoginState()
        // The early return comes after resetLoginState, so a repeat call still unlocks the form
        // but shows no second dialog.
        if (noAccessDialog != null) return
        // Only NO_EAP_ACTIVE_PROJECTS gets the no-access title; NO_INVITED_PROJECTS and unknown
        // types use no_active_projects, and unknown types also get its message.
        val title = if (errorType == "NO_EAP_ACTIVE_PROJECTS") R.string.no_access else R.string.no_active_projects
        val message = when (errorType) {
            "NO_EAP_ACTIVE_PROJECTS" -> R.string.no_active_ea_projects_message
            "NO_INVITED_PROJECTS" -> R.string.no_invited_projects
            else -> R.string.no_active_projects_message
        }
        noAccessDialog = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.logout, LoginDialogClickListener(this, 0))
            .setCancelable(false)
            .create()
        noAccessDialog?.show()
    }

    fun showTwoStepVerification(message: String, url: String?, fromLogin: Boolean) {
        resetLoginState()
        // An empty message becomes null, which showLoginError turns into login_failed.
        showLoginError(message.ifEmpty { null })
    }

    fun setProjectListInstanceName(name: String) {
        activityLoginBinding.projectLocation.setText(name)
        // The index follows the name: getInstanceIndex gives null with no list and -1 for a name
        // not in it.
        selectedInstanceIndex = getInstanceIndex(name)
    }

    fun onInstanceSelected() {
        resetLoginState()
        activityLoginBinding.projectLocationLayout.error = ""
    }

    fun showInstanceSelector() {
        // Stays hidden after an expired session, as onCreate set it; after a manual re-auth
        // without expiry this makes the picker visible again.
        activityLoginBinding.projectLocationLayout.visibility =
            if (hasSessionExpired) View.GONE else View.VISIBLE
    }

    fun showLoginFields() {
        // Redraws the form that isLoginFormShown names, without changing the flag.
        if (isLoginFormShown) refreshLoginViews() else showSsoLoginForm()
    }

    fun hideInstanceLoader() {
        activityLoginBinding.ssoLoginLoader.visibility = View.GONE
    }

    fun hideLoading() {
        resetLoginState()
    }

    /** The app-review account always signs in on the AU1 instance. */
    suspend fun setAuInstance() {
        // Writes the same instance to prefs, the URL provider and the session manager, so all
        // three agree before sign-in goes on.
        val url = "au1.platform.example"
        loginPresenter.sharedPreferences.edit().putString("instance", url).apply()
        loginPresenter.urlProvider.setBaseUrl(url)
        loginPresenter.sessionManager.saveSelectedInstance(
            DEFAULT_INDEX, url, "au1", "Australia/NZ (AU1)", "8A3167B3-8454-460A-8ED7-280494B3E677"
        )
    }

    fun navigateToHome() {
        (application as AconexApplication).syncScheduler?.setAppStatus(true, false)
        val intent = Intent(this, HomeScreenActivity::class.java)
        // CLEAR_TASK with NEW_TASK starts home in a fresh task, and finishAffinity then closes
        // this activity and those below it in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finishAffinity()
    }

    /** Counts of unsynced and errored records decide which logout prompt shows. */
    fun checkAsyncAndErrorCountSuccess(unsyncedCount: Int, erroredCount: Int) {
        // runOnUiThread runs the runnable at once when already on the main thread and posts it
        // otherwise; note that the runnable takes the errored count before the unsynced one.
        runOnUiThread(LogoutPromptRunnable(erroredCount, this, unsyncedCount))
    }

    private fun showLogoutPrompt() {
        // Launched on lifecycleScope, so the count check stops if the activity is destroyed before
        // it returns.
        lifecycleScope.launch { loginPresenter.coroutineCheckAsyncAndErrorCount() }
    }

    /** The stored instance goes with the user; the next sign-in picks one again. */
    fun clearInstanceConfig() {
        // Removes the stored instance pref and sets the presenter's list to an empty list rather
        // than null.
        loginPresenter.sharedPreferences.edit().remove("instance").apply()
        loginPresenter.multiInstanceList = emptyList()
    }

    fun finishLogout() {
        // Cancels the scheduled re-auth work, then restarts this screen in a new task with no
        // re-auth extras, so it opens on the plain password form with hasSessionExpired false.
        SessionHelper.ReauthHelper.cancelReauthWork(application)
        val intent = Intent(this, LegacyLoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }
}
