/*
 * Runs a sign-in screen with two forms: a username and password form, and a work-email single
 * sign-on form that replaces it once showSsoLogin sets formVisible to false. onCreate builds the
 * view binding by hand from the inflated layout, and setupViews pulls the presenter, tasks and
 * view-model factory from a dependency component. onDeviceSecure loads the instance list and
 * attaches the listeners. A sign-in attempt disables the inputs, sets loading and launches a
 * coroutine; errors come back through showLoginError, which maps server text to string resources
 * and re-enables the form through enableFormInputs and restoreLoginForm. The shared state in
 * selectedIndex, instanceNames, loading and formVisible ties the picker, the connectivity
 * receiver, back handling and the text watchers together.
 */
package com.oracle.aconex.auth.login

import app.dialog.AlertDialogBuilder
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.scp.selection.ReauthSource
import com.oracle.aconex.auth.login.lobby.activities.LobbyDiscoveryActivity
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.base.ValueHolder
import com.google.common.collect.ImmutableMap
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.homescreen.HomeScreenActivity
import app.common.AccessibilityHelper
import app.common.NetworkMonitor
import component.LoginComponentBuilder
import app.ui.binding.ActivityLoginBinding
import com.oracle.aconex.databinding.PoliciesHelpViewBinding
import injector.InjectorModule
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import app.dialog.TwoActionListener
import java.util.Locale
import kotlinx.coroutines.launch
import app.login.EditorActionListener
import app.login.FunctionObserver
import app.login.LoginActionClickListener
import app.login.LoginActivityTextWatcher
import app.login.LoginButtonClickListener
import app.login.LoginContinuation
import app.login.LoginDialogClickListener
import app.login.LoginDialogClickListener2
import app.login.LoginDialogClickListener3
import app.login.LoginFieldTextWatcher
import app.login.LoginPresenter
import app.login.LogoutPromptRunnable
import app.login.ProcessViewModelRequestsCoroutine
import app.login.ProjectListViewModel
import app.login.SelectionListener
import app.login.SessionViewModel
import app.login.SyncItemsObserver
import app.login.SsoLoginClickCoroutine
import app.login.SsoLoginContinuation
import intent.NavAction
import androidx.core.content.ContextCompat
import app.ui4.ActivityUtils
import app.ui4.ViewUtils
import app.viewmodel4.ViewModelFactory

/**
 * Implements SelectionListener, so onPositionSelected receives the row the user picks in the
 * instance list; onDismissed is also overridden here to re-arm the connectivity receiver.
 */
class LoginActivity : BaseActivity(),
    SelectionListener {

    /**
     * Assigned only in setupViews, so getLoginPresenter, createPresenter and every presenter call
     * throw until setupViews has run.
     */
    lateinit var loginPresenter: LoginPresenter
    /**
     * True while a request is in flight. attemptLogin and showLoadingState set it,
     * enableFormInputs and restoreLoginForm clear it, and onBackPressed ignores the back key while
     * it is true.
     */
    var loading: Boolean = false
    /**
     * Position in instanceNames of the chosen instance. setProjectLocation recomputes it from the
     * displayed name, so it can be -1 when no name matches and null when instanceNames is null;
     * ConnectivityReceiver passes it on unchanged.
     */
    var selectedIndex: Int? = null
    /**
     * Assigned in onCreate before setContentView; any view access before that point throws because
     * the property is lateinit.
     */
    lateinit var activityLoginBinding: ActivityLoginBinding
    /**
     * Assigned twice in setupViews, and the later networkChecker() value is the one kept.
     * showLoginError asks it whether the device is online.
     */
    lateinit var networkChecker: NetworkMonitor

    /**
     * setupViews gives it a plain instance built from the application, and onCreate then replaces
     * that with the instance obtained from ViewModelProvider, which is kept across configuration
     * changes.
     */
    lateinit var loginViewModel: ProjectListViewModel
    /**
     * Holds the one receiver this screen registers. Each registration first unregisters the
     * previous receiver, so at most one is active at a time.
     */
    private var connectivityReceiver: ConnectivityReceiver? = null

    var projectDialog: AlertDialog? = null
    /**
     * Copied from the "hasSessionExpired" launch extra in onCreate and handed to the presenter's
     * ssoLogin after single sign-on returns.
     */
    var sessionExpired: Boolean = false
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    var ssoDialog: AlertDialog? = null
    /**
     * Created at most once by showSsoDisabledDialog. onSaveInstanceState records whether it is
     * showing, so the dialog can be rebuilt after recreation.
     */
    var ssoDisableDialog: AlertDialog? = null
    var serverDialog: AlertDialog? = null
    /**
     * True while the password form is shown and false after showSsoLogin. refreshLoginButton acts
     * only when it is false, and the text watcher updates the clear button only when it is true.
     */
    var formVisible: Boolean = true
    /**
     * Display names behind the location picker. onPositionSelected reads the picked row from it
     * and findInstanceIndex searches it, so it must line up with the positions the picker reports.
     */
    var instanceNames: List<String>? = null

    companion object {
        /**
         * Index passed to saveSelectedInstance when selectAustraliaInstance stores its fixed
         * instance.
         */
        const val DEFAULT_INDEX: Int = 0

        @JvmStatic
        fun refreshLoginButton(activity: LoginActivity) {
            if (!activity.formVisible) {
                activity.activityLoginBinding.ssoWorkEmail.text.toString().apply {
                    if (this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()) {
                        activity.activityLoginBinding.ssoContinueButton.isEnabled = true
                        activity.activityLoginBinding.ssoContinueButton.isClickable = true
                    }
                }
            }
        }

        /**
         * Stores a fixed host in three places, in order: the "instance" preference that
         * clearInstanceConfig later removes, the URL provider's base URL, and the project
         * repository at DEFAULT_INDEX together with a code, a display label and an identifier.
         */
        suspend fun selectAustraliaInstance(activity: LoginActivity) {
            val ausInstanceUrl = "au1.platform.example"
            activity.getLoginPresenter().prefs.edit().putString("instance", ausInstanceUrl).apply()
            activity.getLoginPresenter().urlProvider.setBaseUrl(ausInstanceUrl)

            activity.getLoginPresenter().projectRepository.saveSelectedInstance(
                DEFAULT_INDEX,
                ausInstanceUrl,
                "au1",
                "Australia/NZ (AU1)",
                "8A3167B3-8454-460A-8ED7-280494B3E677"
            )
        }
    }


    /**
     * Builds the login component from the application component and a new InjectorModule. It then
     * fills the URL provider, the task fields, the network checker and the presenter from that
     * component and its appComponent.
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
        networkChecker = defaultComponent.networkMonitor()
        loginPresenter = component.loginPresenterProvider.get()
        // The factory maps each view-model class to its provider. onCreate relies on this map to
        // obtain ProjectListViewModel, so onCreate needs setupViews to have run first.
        viewModelFactory = ViewModelFactory(
            ImmutableMap.of(
                ProjectListViewModel::class.java, component.projectListViewModelProvider,
                SessionViewModel::class.java, component.sessionViewModelProvider
            )
        )
        // the view model is built from the application alone; the other lookups are still made
        defaultComponent.loginTask()
        defaultComponent.networkChecker()
        val app = defaultComponent.getApplication()
        component.appComponent.getContext()
        defaultComponent.networkMonitor()
        loginViewModel = ProjectListViewModel(app)
        // This replaces the networkMonitor() value assigned a few lines earlier, so
        // showLoginError's offline check uses networkChecker().
        networkChecker = defaultComponent.networkChecker()
    }

    /**
     * Puts focus and the soft keyboard on the username field and announces the focus for
     * accessibility. It then loads the instance list and attaches every listener and text watcher.
     */
    override fun onDeviceSecure() {
        activityLoginBinding.loginUsername.requestFocus()
        activityLoginBinding.loginUsernameInputLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        val loginP = getLoginPresenter()

        // When the presenter has no instance selector, or the selector returns no names, the whole
        // block is skipped and populateInstances is never called.
        val instances = loginP.getInstanceSelector(this)?.getInstanceNames()
        instances?.let {
            val instance = loginP.getInstanceSelector(this)
            instance?.let {
                val instanceList = it.instanceList
                val instanceInfoList = it.toSummaries(instanceList)

                // Non-empty summaries are stored on the presenter and their names are populated;
                // an empty list shows the config fetch error instead. Afterwards populateInstances
                // runs again with the selector's own name list, so that list is the one applied
                // last.
                if (instanceInfoList.isNotEmpty()) {
                    loginP.instances = instanceInfoList
                    val instanceNames = instanceInfoList.map { it.name }
                    loginP.populateInstances(ArrayList(instanceNames))
                } else {
                    loginP.showConfigFetchError()
                }
            }
            loginP.populateInstances(it)
        }

        // Launched in lifecycleScope, so the call is cancelled if the activity is destroyed before
        // it finishes.
        lifecycleScope.launch {
            getLoginPresenter().setCoroutineInstance(true)
        }

        formVisible = true
        // The tag records which icon the toggle shows; setupPasswordToggle sets the same tag
        // together with the drawable.
        val desiredTag = R.drawable.ic_show_password
        activityLoginBinding.passwordToggleButton.tag = desiredTag
        // One FieldTextWatcher instance serves all three fields, so typing in any of them clears
        // the password and work-email errors and re-checks the continue button.
        activityLoginBinding.loginUsername.addTextChangedListener(textWatcher)
        activityLoginBinding.loginPassword.addTextChangedListener(textWatcher)
        activityLoginBinding.ssoWorkEmail.addTextChangedListener(textWatcher)
        activityLoginBinding.loginPassword.setOnEditorActionListener(EditorActionListener(this, 0))

        activityLoginBinding.loginUsername.addTextChangedListener(
            LoginFieldTextWatcher(
                this
            )
        )



        activityLoginBinding.loginPassword.addTextChangedListener(LoginActivityTextWatcher(this))


        // The same listener classes serve several views, and only the integer argument differs per
        // view: 0 for the login button, 3 for the location field, 1 for single sign-on continue
        // and 2 for the privacy link.
        activityLoginBinding.loginButton.setOnClickListener(LoginButtonClickListener(this, 0))

       activityLoginBinding.passwordToggleButton.setOnClickListener(LoginActionClickListener(this, 0))

       activityLoginBinding.clearTextButton.setOnClickListener(LoginDialogClickListener3(this, 0))

        // A null key listener stops keyboard editing of the location field, so it changes only
        // through the picker opened by its click listener.
        activityLoginBinding.projectLocation.setKeyListener(null)
       activityLoginBinding.projectLocation.setOnClickListener(
            LoginButtonClickListener(
                this,
                3
            )
        )

        activityLoginBinding.ssoContinueButton.setOnClickListener(
            LoginButtonClickListener(
                this,
                1
            )
        )
       activityLoginBinding.ssoHelp.setOnClickListener(
            LoginActionClickListener(
                this,
                1
            )
        )


        // Safe calls leave both policy links without listeners when policiesHelpView is null.
        activityLoginBinding.policiesHelpView?.poweredByLink?.setOnClickListener(LoginDialogClickListener3(this, 1))
        activityLoginBinding.policiesHelpView?.privacyPolicyLink?.setOnClickListener(
            LoginButtonClickListener(
                this,
                2
            )
        )
        activityLoginBinding.ssoBackArrow?.setOnClickListener(LoginActionClickListener(this, 2))

        val versionString = getString(R.string.version) + " " +
                getString(R.string.version_and_build, "25.1.1 BUILD(113)")
        activityLoginBinding.lobbyVersionsText.setText(versionString)
    }

    /**
     * When keepSignedIn is true, empty fields are flagged first, but the method does not stop
     * there. It continues only if validateCredentials passes, which needs a non-blank domain,
     * isSsoEnabled true, a non-empty user and a non-empty password. For example, user "a",
     * password "p", domain "x" and isSsoEnabled false fail hasSsoFlag, so the method returns
     * without showing any error.
     */
    fun attemptLogin(
        user: String?,
        pass: String,
        domain: String?,
        isSsoEnabled: Boolean,
        keepSignedIn: Boolean
    ) {
        if (keepSignedIn) {
            // Trimming makes a username of only spaces count as empty.
            if (activityLoginBinding.loginUsername.text.toString().trim().length == 0) {
                val errorMessage: String = this.getString(R.string.lobby_email_required)
                activityLoginBinding.loginUsernameInputLayout.isErrorEnabled = true
                val errorIcon = ContextCompat.getDrawable(this, R.drawable.ic_lobby_edit_text_error)
                errorIcon?.setBounds(0, 0, errorIcon.intrinsicWidth, errorIcon.intrinsicHeight)
                activityLoginBinding.loginUsernameInputLayout.error = errorMessage
                activityLoginBinding.loginUsernameInputLayout.errorIconDrawable = errorIcon
            }

            // The error goes on the password layout through showEmailError with true, which also
            // hides the password action buttons until clearEmailError shows them again.
            if (activityLoginBinding.loginPassword.text.toString().isEmpty()) {
                val enterPasswordForIdentity =
                    getString(R.string.lobby_email_required)
                showEmailError(enterPasswordForIdentity, true)
            }

            // An empty location puts its error on projectLocationLayout through showUsernameError.
            if (activityLoginBinding.projectLocation.text.isEmpty()) {
                val errorMessage = this.getString(R.string.lobby_email_required)
                showUsernameError()
            }
        }
        if (validateCredentials(user, pass, domain, isSsoEnabled)) {
            if (!hasSsoFlag(domain, isSsoEnabled)) {
                return
            }
            // clearEmailError clears the password layout, and clearPasswordError clears the
            // work-email layout.
            clearEmailError()
            clearPasswordError()
            if (validateCredentials(user, pass, domain, isSsoEnabled)) {
                if (!hasSsoFlag(domain, isSsoEnabled)) {
                    return
                }
                // The password leaves this method only as UTF-8 bytes handed to LoginContinuation.
                val passwordByteArray = pass.toByteArray(Charsets.UTF_8)
                ActivityUtils.hideKeyboard(this)

                val preferences = AccessibilityHelper.ContentDescriptionHelper
                val loginInProgress = getString(R.string.login_in_progress)
                // Screen readers hear that sign-in has started, because the button text is blanked
                // just below.
                activityLoginBinding.rootLayout.announceForAccessibility(loginInProgress)


                // Locks every input and blanks the button label so the spinner shows alone.
                // enableFormInputs reverses this, except that it keeps username and location
                // locked during a session-expired sign-in.
                activityLoginBinding.let {
                    it.loginSpinner.visibility = View.VISIBLE
                    it.logout.isClickable = false
                    it.logout.isEnabled = false
                    it.loginPasswordInputLayout.isEnabled = false
                    it.clearTextButton.isEnabled = false
                    it.passwordToggleButton.isEnabled = false
                    it.loginUsername.isEnabled = false
                    it.projectLocation.isEnabled = false
                    it.loginButton.isEnabled = false
                    it.loginButton.isClickable = false
                    it.loginButton.setText("")
                    setSsoLinksEnabled(false)
                }

                // From here the back key is ignored until enableFormInputs or restoreLoginForm
                // clears the flag.
                loading = true
                activityLoginBinding.projectLocation.isClickable = false

                lifecycleScope.launch {
                   // user!! holds, because validateCredentials has already rejected a null user.
                   // The coroutine is tied to lifecycleScope.
                   LoginContinuation(this@LoginActivity, user!!, passwordByteArray, keepSignedIn).run()
                }
            }
        }
    }

    /**
     * A null text gives false, so the clear button stays visible. An empty password sets
     * INVISIBLE, which keeps its layout space so the row does not shift.
     */
    fun updateClearButtonVisibility() {
        val isPasswordEmpty = activityLoginBinding.loginPassword.text?.isEmpty() ?: false

        if (isPasswordEmpty)
            activityLoginBinding.clearTextButton.visibility = View.INVISIBLE
        else
            activityLoginBinding.clearTextButton.visibility = View.VISIBLE
    }

    /**
     * Undoes the locking done in attemptLogin and clears loading. Username and location are
     * re-enabled only when the launch extra "hasSessionExpired" is false, so a user signing in
     * again after expiry cannot change identity or instance.
     */
    fun enableFormInputs() {
        activityLoginBinding.loginSpinner.visibility = View.INVISIBLE
        activityLoginBinding.logout.isClickable = true
        activityLoginBinding.logout.isEnabled = true
        activityLoginBinding.loginPasswordInputLayout.isEnabled = true
        activityLoginBinding.passwordToggleButton.isEnabled = true
        activityLoginBinding.clearTextButton.isEnabled = true
        activityLoginBinding.loginButton.isEnabled = true
        activityLoginBinding.loginButton.isClickable = true
        activityLoginBinding.loginButton.text = resources.getText(R.string.login)

        val sessionHasExpiredBool =
            intent.getBooleanExtra("hasSessionExpired", false)

        val sessionExpired: Boolean = sessionHasExpiredBool

        if (!sessionExpired) {
            activityLoginBinding.loginUsername.isEnabled = true
            activityLoginBinding.projectLocation.isEnabled = true
        }

        setSsoLinksEnabled(true)

        loading = false
    }


    /**
     * The single sign-on counterpart of the locking in attemptLogin: it disables the work-email
     * form and location, shows the spinner and sets loading. restoreLoginForm reverses it.
     */
    fun showLoadingState() {
        activityLoginBinding.let {
            it.ssoContinueSpinner.visibility = View.VISIBLE
            it.ssoWorkEmailInputLayout.isEnabled = false
            it.projectLocation.isEnabled = false
            it.ssoContinueButton.isEnabled = false
            it.ssoContinueButton.isClickable = false
            it.ssoContinueButton.text = ""
        }
        loading = true
        activityLoginBinding.ssoHelp.isEnabled = false
        setSsoLinksEnabled(false)
    }

    /**
     * Hides the keyboard, records the row and shows its name. setProjectLocation then recomputes
     * selectedIndex from that name; for names ["A","B"] and position 1, the text is "B" and
     * findInstanceIndex returns 1. A position past the end of instanceNames throws, and a null
     * list shows no text and sets the index to null.
     */
    override fun onPositionSelected(position: Int) {
        activityLoginBinding.rootLayout.requestFocus()

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        activityLoginBinding.loginPassword.clearFocus()

        selectedIndex = position
        setProjectLocation(instanceNames?.get(position))
        getLoginPresenter().setUserInstanceByIndex(position, this)

        // When the session manager reports no connection, a fresh receiver is registered with a
        // broadcast permission, so only senders holding that permission reach it. The old receiver
        // is removed first.
        if (!getLoginPresenter().sessionManager.isConnected()) {
            unregisterConnectivityReceiver()
            connectivityReceiver = ConnectivityReceiver()
            registerReceiver(
                connectivityReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                "aconex.permission.ALLOW_BROADCAST",
                null
            )
        }
        // The form is reset after every pick, which also clears any location error left over from
        // attemptLogin.
        enableFormInputs()
        enableProjectLocationClick()
        restoreLoginForm()
        clearUsernameError()
    }

    /**
     * Reverses showLoadingState and clears loading. The continue button is always re-enabled, but
     * it becomes clickable only when the work email is a valid address.
     */
    fun restoreLoginForm() {
        activityLoginBinding.ssoContinueSpinner.visibility = View.INVISIBLE
        activityLoginBinding.projectLocation.isEnabled = true
        activityLoginBinding.ssoWorkEmailInputLayout.isEnabled = true
        activityLoginBinding.ssoContinueButton.isEnabled = true


        val emailText = activityLoginBinding.ssoWorkEmail.text.toString()
        if (emailText.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
            activityLoginBinding.ssoContinueButton.isClickable = true
        }

        val continueButtonText = resources.getString(R.string.continue_login_button_text)
        activityLoginBinding.ssoContinueButton.setText(continueButtonText)
        this.loading = false
        activityLoginBinding.ssoHelp.isEnabled = true
        setSsoLinksEnabled(true)
    }

    fun enableProjectLocationClick() {
        activityLoginBinding.projectLocation.isClickable = true
    }

    /** The location field shows once there are instances to pick from. */
    fun showInstancePicker() {
        activityLoginBinding.projectLocationLayout.visibility = View.VISIBLE
    }

    /** A two-step verification answer ends the attempt and shows its message, as the legacy sign-in does. */
    fun showTwoStepVerification(message: String, url: String?, fromLogin: Boolean) {
        restoreLoginForm()
        // An empty message becomes null. When online, showLoginError then falls through every
        // check to login_failed; when offline it shows device_offline.
        showLoginError(message.ifEmpty { null })
    }

    /**
     * Both a non-blank domain and isSsoEnabled true are required before the user and password are
     * checked. For example, domain "x", isSsoEnabled true, user "u" and password "" give false
     * because the password is empty.
     */
    fun validateCredentials(
        user: String?,
        pass: String,
        domain: String?,
        isSsoEnabled: Boolean
    ): Boolean {
        return if (!hasSsoFlag(domain, isSsoEnabled)) {
            false
        } else {
            getLoginPresenter()
            user != null && user.isNotEmpty() && pass.isNotEmpty()
        }
    }


    /**
     * Returns null only when instanceNames is null. An exact indexOf match is tried first. On a
     * miss, a target containing "(" falls back to the first name that contains the target,
     * ignoring case, so "australia/nz (au1)" matches "Australia/NZ (AU1)"; a miss without "("
     * stays -1.
     */
    fun findInstanceIndex(targetInstance: String?): Int? {
        var index = instanceNames?.indexOf(targetInstance)
        if (index == -1 && targetInstance != null) {
            // fall back to a case-insensitive partial match for names such as "Region (X)"
            if (targetInstance.contains("(")) {
                var matchIndex = -1
                if (instanceNames != null) {
                    for ((additionalIndex, item) in instanceNames!!.withIndex()) {
                        if (item != null) {
                            if (item.contains(targetInstance, ignoreCase = true)) {
                                matchIndex = additionalIndex
                                break
                            }
                        }
                    }
                }
                index = matchIndex

            }
        }
        return index
    }

    /**
     * The lateinit property already produces a JVM getter named getLoginPresenter, so this
     * function takes a different JVM name to avoid a clashing declaration. Kotlin callers still
     * write getLoginPresenter().
     */
    @JvmName("loginPresenterOf")
    fun getLoginPresenter(): LoginPresenter {
        return this.loginPresenter
    }

    /**
     * The prompt is posted to the UI thread, so this can be called from a background thread.
     * Counts of unsynced and errored records decide which logout prompt shows.
     */
    fun showSyncProgress(asyncCount: Int, errorCount: Int) =
        runOnUiThread(LogoutPromptRunnable(errorCount, this, asyncCount))

    /** The stored instance goes with the user; the next sign-in picks one again. */
    fun clearInstanceConfig() {
        // Removes the same "instance" key that selectAustraliaInstance writes.
        loginPresenter.prefs.edit().remove("instance").apply()
        loginPresenter.instances = emptyList()
    }

    /**
     * Restores password masking, then focuses the field and puts the cursor at the end; null text
     * places the cursor at 0.
     */
    fun focusPasswordField() {
        activityLoginBinding.loginPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        activityLoginBinding.loginPassword.requestFocus()
        activityLoginBinding.loginPassword.run {
            setSelection(text?.length ?: 0)
        }
    }

    /**
     * A null domain becomes "" and fails, as does one of only spaces such as "  ". A non-blank
     * domain passes only when isSsoEnabled is true.
     */
    fun hasSsoFlag(domain: String?, isSsoEnabled: Boolean): Boolean {
        return domain.orEmpty().isNotBlank() && isSsoEnabled
    }

    /**
     * A location made of whitespace counts as missing.
     */
    fun hasProjectLocation(): Boolean {
        return !activityLoginBinding.projectLocation.text.isNullOrBlank()
    }

    /**
     * Opens lobby discovery after a logout from this screen. The task is cleared, so back does not
     * return to the login screen.
     */
    fun goToLobby() {
        val intent = Intent(this, LobbyDiscoveryActivity::class.java)
        intent.putExtra("lobby_discovery_source_key", ReauthSource.FROM_LOGIN)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Registers the application's default network callback and sets the sync scheduler status; a
     * null scheduler skips that call. The clear and new task flags make the home screen the new
     * root, and finishAffinity also finishes the activities below this one that share its
     * affinity.
     */
    fun navigateToHome() {
        val cm = (application as AconexApplication).applicationComponent.networkChecker()
        val context = this.applicationContext
        cm.connectivityManager.registerDefaultNetworkCallback(cm.networkCallback)
        (application as AconexApplication).syncScheduler?.setAppStatus(true, false)
        val intent = Intent(this, HomeScreenActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        )
        this.startActivity(intent)
        this.finishAffinity()
    }

    /**
     * A non-null domain goes to SsoLoginClickCoroutine along with the domain, and a null one goes
     * to SsoLoginContinuation without it. Both run in lifecycleScope.
     */
    fun startLogin(user: String, domain: String?, keepSignedIn: Boolean) {
        domain?.let {
            lifecycleScope.launch {
                SsoLoginClickCoroutine(this@LoginActivity,user,domain,keepSignedIn)
            }
        } ?: run {
            lifecycleScope.launch {
                SsoLoginContinuation(this@LoginActivity,user,keepSignedIn).run()
            }
        }
    }

    /**
     * Re-enables both forms first, then maps the message. The two exact texts map to their own
     * strings even when offline. Any message containing "Unable to resolve host" becomes
     * device_offline, and when networkChecker reports no connection, every other message does too.
     * Online, the locked and disabled texts are formatted with the trimmed username, null becomes
     * login_failed, and any other text is shown unchanged.
     */
    fun showLoginError(s: String?) {
        var errorString: String? = s

        enableFormInputs()
        enableProjectLocationClick()
        restoreLoginForm()



        when (errorString) {
            "User is enabled to login via his company's network." -> {
                errorString = getString(R.string.sso_required_sso_login)
            }

            "Idp.Lookup.NoUser" -> {
                errorString = getString(R.string.sso_invalid_work_email)
            }

            else -> {
                if (errorString?.contains(
                        "Unable to resolve host"
                    ) == true
                ) {
                    errorString = getString(R.string.device_offline)
                } else {
                    if (!this.networkChecker.isConnected()) {
                        errorString = getString(R.string.device_offline)
                    } else {
                        when {
                            errorString?.contains(
                                "User account is locked contact organization administrator"
                            ) ?: false -> {
                                var string = getString(R.string.account_locked_message)
                                errorString = String.format(
                                    string,
                                    activityLoginBinding.loginUsername.text.toString().trim()
                                )
                            }

                            errorString?.contains(
                                "User account {0} is disabled"
                            ) ?: false -> {
                                var string =
                                    getString(R.string.account_disabled_message)
                                errorString = String.format(
                                    string, activityLoginBinding.loginUsername.text.toString().trim()
                                )
                            }

                            errorString == null -> {
                                errorString = getString(R.string.login_failed)
                            }
                        }
                    }
                }
            }
        }
        // The same text goes on both the password layout and the work-email layout, so it appears
        // on whichever form is visible. The false argument keeps the password action buttons
        // shown.
        showEmailError(errorString, false)
        showWorkEmailError(errorString)
    }

    /**
     * Clears the error and icon on the location layout, the one showUsernameError sets.
     */
    fun clearUsernameError() {
        activityLoginBinding.projectLocationLayout.error = ""
        activityLoginBinding.projectLocationLayout.setErrorIconDrawable(null)
    }

    /**
     * Besides clearing the password layout's error, this shows the password action buttons again
     * that showEmailError hid when called with true.
     */
    fun clearEmailError() {
       activityLoginBinding.loginPasswordInputLayout.error = ""
        activityLoginBinding.loginPasswordInputLayout.isErrorEnabled = false
        activityLoginBinding.passwordActionLayouts?.visibility = View.VISIBLE
    }

    /**
     * Clears the error and icon on the work-email layout, the one showWorkEmailError sets.
     */
    fun clearPasswordError() {
       activityLoginBinding.ssoWorkEmailInputLayout.error = ""
        activityLoginBinding.ssoWorkEmailInputLayout.isErrorEnabled = false
        activityLoginBinding.ssoWorkEmailInputLayout.setErrorIconDrawable(null)
    }

    /**
     * Keeps selectedIndex tied to the displayed name. A null location with a non-null list gives
     * -1, because a null target skips the partial-match fallback.
     */
    fun setProjectLocation(location: String?) {
        activityLoginBinding.let {
            it.projectLocation.setText(location)
            this.selectedIndex = findInstanceIndex(location)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // result of the SSO sign-in screen
        if (requestCode == 1357) {
            // A cancelled result re-enables both forms, while any other non-OK code leaves them as
            // they are. A successful result goes on to the presenter only when code, state, host
            // and region are all present.
            if (resultCode != Activity.RESULT_OK) {
                if (resultCode == Activity.RESULT_CANCELED) {
                    restoreLoginForm()
                    enableFormInputs()
                }
            } else if (data != null) {
                val code = data.getStringExtra("code")
                val state = data.getStringExtra("state")
                val host = data.getStringExtra("host")
                val region = data.getStringExtra("region")
                lifecycleScope.launch {
                    if (host != null && code != null && state != null && region != null) {
                        // The presenter receives the work email currently typed in, the
                        // session-expired flag and the "fromManualReauth" launch extra, along with
                        // lifecycleScope for its own work.
                        getLoginPresenter().ssoLogin(
                            host,
                            code,
                            state,
                            region,
                            sessionExpired,
                            activityLoginBinding.ssoWorkEmail.text.toString(),
                            intent.getBooleanExtra("fromManualReauth", false),
                            lifecycleScope
                        )
                    }
                }
            }
        }
        // Reached on every path, so the base class also sees each result, including this request
        // code.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * While a request runs, the back key does nothing, so the screen cannot be left mid sign-in.
     */
    override fun onBackPressed() {
        if (!loading) {
            super.onBackPressed()
        }
    }

    /**
     * Builds the binding by hand from the inflated layout, then sets it as the content before
     * super.onCreate. Any view access triggered from the base class during that call therefore
     * finds the binding ready. The factory used further down is assigned only by setupViews, so
     * setupViews must have run by then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached, and
        // setContentView attaches it later.
        val view = LayoutInflater.from(this).inflate(R.layout.activity_login, null, false)

        // a required view that is missing from the layout aborts with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        view.findViewById<RelativeLayout>(R.id.access_via_company_net_container)
        view.findViewById<TextView>(R.id.access_via_company_network_textview)
        view.findViewById<RelativeLayout>(R.id.access_via_construction_eng_container)
        view.findViewById<TextView>(R.id.access_via_construction_eng_container_text)
        val appReviewText = view.findViewById<TextView>(R.id.app_review_text)
            ?: throw missingView(R.id.app_review_text)
        val clearTextButton = view.findViewById<ImageButton>(R.id.clear_text_button)
            ?: throw missingView(R.id.clear_text_button)
        view.findViewById<RelativeLayout>(R.id.container_view)
        view.findViewById<TextView>(R.id.forgot_username_password_textview)
        view.findViewById<ImageView>(R.id.lobby_ribbon)
            ?: throw missingView(R.id.lobby_ribbon)
        val lobbyVersionsText = view.findViewById<TextView>(R.id.lobby_versions_text)
            ?: throw missingView(R.id.lobby_versions_text)
        val loginButton = view.findViewById<Button>(R.id.login_button)
            ?: throw missingView(R.id.login_button)
        val loginButtonLayout = view.findViewById<RelativeLayout>(R.id.login_button_layout)
            ?: throw missingView(R.id.login_button_layout)
        view.findViewById<RelativeLayout>(R.id.login_dialog)
            ?: throw missingView(R.id.login_dialog)
        view.findViewById<LinearLayout>(R.id.login_form_container)
            ?: throw missingView(R.id.login_form_container)
        view.findViewById<LinearLayout>(R.id.login_form_container_layout)
            ?: throw missingView(R.id.login_form_container_layout)
        view.findViewById<ImageView>(R.id.login_lobby_line)
            ?: throw missingView(R.id.login_lobby_line)
        val loginPassword = view.findViewById<TextInputEditText>(R.id.login_password)
            ?: throw missingView(R.id.login_password)
        val loginPasswordInputLayout = view.findViewById<TextInputLayout>(R.id.login_password_input_layout)
            ?: throw missingView(R.id.login_password_input_layout)
        view.findViewById<FrameLayout>(R.id.login_password_text_buttons_layout)
            ?: throw missingView(R.id.login_password_text_buttons_layout)
        val loginSpinner = view.findViewById<ProgressBar>(R.id.login_spinner)
            ?: throw missingView(R.id.login_spinner)
        val loginUsername = view.findViewById<TextInputEditText>(R.id.login_username)
            ?: throw missingView(R.id.login_username)
        val loginUsernameInputLayout = view.findViewById<TextInputLayout>(R.id.login_username_input_layout)
            ?: throw missingView(R.id.login_username_input_layout)
        val logoLayout = view.findViewById<LinearLayout>(R.id.logo_layout)
            ?: throw missingView(R.id.logo_layout)
        val logout = view.findViewById<TextView>(R.id.logout)
            ?: throw missingView(R.id.logout)
        // The layout root must be a RelativeLayout or this cast throws. The root is passed to the
        // binding twice, once as the binding's root and once as rootLayout.
        val rootLayout = view as RelativeLayout
        val passwordActionLayouts = view.findViewById<LinearLayout>(R.id.password_action_layouts)
            ?: throw missingView(R.id.password_action_layouts)
        val passwordToggleButton = view.findViewById<ImageButton>(R.id.password_toggle_button)
            ?: throw missingView(R.id.password_toggle_button)
        val policiesHelpView = view.findViewById<View>(R.id.policies_help_view)
            ?: throw missingView(R.id.policies_help_view)
        // The help links are reached through a nested binding bound to this included view.
        val policiesHelpBinding = PoliciesHelpViewBinding.bind(policiesHelpView)
        val projectLocation = view.findViewById<EditText>(R.id.project_location)
            ?: throw missingView(R.id.project_location)
        val projectLocationLayout = view.findViewById<TextInputLayout>(R.id.project_location_layout)
            ?: throw missingView(R.id.project_location_layout)
        view.findViewById<ScrollView>(R.id.scroll_container)
        // This lookup has no required-view check, so a layout without it passes null into the
        // binding.
        val seperator01 = view.findViewById<View>(R.id.seperator01)
        val ssoBackArrow = view.findViewById<ImageView>(R.id.sso_back_arrow)
            ?: throw missingView(R.id.sso_back_arrow)
        val ssoContinueButton = view.findViewById<Button>(R.id.sso_continue_button)
            ?: throw missingView(R.id.sso_continue_button)
        val ssoContinueButtonLayout = view.findViewById<RelativeLayout>(R.id.sso_continue_button_layout)
            ?: throw missingView(R.id.sso_continue_button_layout)
        val ssoContinueSpinner = view.findViewById<ProgressBar>(R.id.sso_continue_spinner)
            ?: throw missingView(R.id.sso_continue_spinner)
        val ssoHelp = view.findViewById<ImageView>(R.id.sso_help)
            ?: throw missingView(R.id.sso_help)
        val ssoLoginLoader = view.findViewById<ProgressBar>(R.id.sso_login_loader)
            ?: throw missingView(R.id.sso_login_loader)
        val ssoWorkEmail = view.findViewById<TextInputEditText>(R.id.sso_work_email)
            ?: throw missingView(R.id.sso_work_email)
        val ssoWorkEmailInputLayout = view.findViewById<TextInputLayout>(R.id.sso_work_email_input_layout)
            ?: throw missingView(R.id.sso_work_email_input_layout)

        activityLoginBinding = ActivityLoginBinding(
            rootLayout, appReviewText, clearTextButton, lobbyVersionsText,
            loginButton, loginButtonLayout, loginPassword, loginPasswordInputLayout, loginSpinner,
            loginUsername, loginUsernameInputLayout, logoLayout, logout, rootLayout,
            passwordActionLayouts, passwordToggleButton, policiesHelpBinding, projectLocation, projectLocationLayout,
            seperator01, ssoBackArrow, ssoContinueButton, ssoContinueButtonLayout, ssoContinueSpinner,
            ssoHelp, ssoLoginLoader, ssoWorkEmail, ssoWorkEmailInputLayout
        )
        ViewUtils.hide(appReviewText)
        setContentView(activityLoginBinding.root)
        super.onCreate(savedInstanceState)
        // Locking orientation prevents the recreation a rotation would cause while a request runs.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        sessionExpired = intent.getBooleanExtra("hasSessionExpired", false)
        val fromManualReauth = intent.getBooleanExtra("fromManualReauth", false)
        // A session-expired or manual re-auth launch hides the location picker. If the single
        // sign-on form is active, every input hides and only the loader shows; otherwise the
        // logout link appears.
        if (sessionExpired || fromManualReauth) {
            activityLoginBinding.projectLocationLayout.visibility = View.GONE
            if (!formVisible) {
                activityLoginBinding.ssoHelp.visibility = View.GONE
                activityLoginBinding.projectLocation.isEnabled = false
                activityLoginBinding.ssoWorkEmailInputLayout.visibility = View.GONE
                activityLoginBinding.ssoContinueButtonLayout.visibility = View.GONE
                activityLoginBinding.ssoWorkEmail.visibility = View.GONE
                activityLoginBinding.logoLayout.visibility = View.GONE
                activityLoginBinding.ssoLoginLoader.visibility = View.VISIBLE
            } else {
                activityLoginBinding.logout.visibility = View.VISIBLE
                activityLoginBinding.logout.setOnClickListener(LoginDialogClickListener3(this, 2))
            }
            lifecycleScope.launch {
                // fromBroadcast is set before the fetch, so the fetch sees the value from this
                // launch.
                getLoginPresenter().fromBroadcast = intent.getBooleanExtra("intent_from_broadcast", false)
                getLoginPresenter().fetchCoroutineLoggedInUser()
            }
        }
        // Replaces the plain instance from setupViews with one held in viewModelStore, so the same
        // view model survives recreation.
        loginViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(ProjectListViewModel::class.java)
        loginViewModel.projects.observe(this, FunctionObserver(SyncItemsObserver(this) as (Any?) -> Unit, 0))
        val request = NavAction.Launch(intent)
        // The launch intent is wrapped as NavAction.Launch and processed in viewModelScope, which
        // is cancelled only when the view model is cleared rather than when the activity is.
        loginViewModel.viewModelScope.launch {
            ProcessViewModelRequestsCoroutine(request, loginViewModel)
        }
        // A launch with the "SSO_LOGIN" extra opens directly on the single sign-on form.
        if (intent.getBooleanExtra("SSO_LOGIN", false)) {
            showSsoLogin()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // After recreation, a disabled-SSO dialog that was showing is rebuilt; the new instance's
        // dialog field starts null, so showSsoDisabledDialog creates it again and the single
        // sign-on form is restored with it.
        if (savedInstanceState.getBoolean("IS_SSO_DISABLE_ALERT_SHOWING")) {
            showSsoDisabledDialog()
            showSsoLogin()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A dialog that was never created counts as not showing.
        outState.putBoolean("IS_SSO_DISABLE_ALERT_SHOWING", ssoDisableDialog?.isShowing ?: false)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        // Stopping drops the receiver. A new one is registered only by the next onPositionSelected
        // while offline, or by onDismissed.
        unregisterConnectivityReceiver()
    }

    /**
     * Safe calls make this a no-op when policiesHelpView is null.
     */
    fun setSsoLinksEnabled(enabled: Boolean) {
        val privacyPolicyLink = activityLoginBinding.policiesHelpView?.privacyPolicyLink
        privacyPolicyLink?.isEnabled = enabled
        val poweredByLink = activityLoginBinding.policiesHelpView?.poweredByLink
        poweredByLink?.isEnabled = enabled
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
     * and that is swallowed here. The field keeps its reference, so later calls try again and are
     * caught the same way.
     */
    private fun unregisterConnectivityReceiver() {
        connectivityReceiver?.let {
            try {
                unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                // receiver was not registered
            }
        }
    }

    /**
     * Unlike onPositionSelected, this registers a fresh receiver without first checking the
     * connection.
     */
    override fun onDismissed() {
        unregisterConnectivityReceiver()
        this.connectivityReceiver = ConnectivityReceiver()
        registerReceiver(
            this.connectivityReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
            "aconex.permission.ALLOW_BROADCAST",
            null
        )
    }


    /**
     * Despite its name, this sets the error on the password layout, with the icon bounds set to
     * the drawable's intrinsic size. Passing true also hides the password action buttons until
     * clearEmailError shows them again.
     */
    fun showEmailError(errorMessage: String?, isSsoEnabled: Boolean) {
        activityLoginBinding.loginPasswordInputLayout.isErrorEnabled = true
        val errorIcon = ContextCompat.getDrawable(this, R.drawable.ic_lobby_edit_text_error)
        errorIcon?.setBounds(0, 0, errorIcon.intrinsicWidth, errorIcon.intrinsicHeight)
        activityLoginBinding.loginPasswordInputLayout.error = errorMessage
        activityLoginBinding.loginPasswordInputLayout.setErrorIconDrawable(errorIcon)

        if (isSsoEnabled) {
            activityLoginBinding.passwordActionLayouts?.let { ViewUtils.hide(it) }
        }
    }

    /**
     * Always uses the same required-field text and puts it on the location layout.
     */
    fun showUsernameError() {
        val getString = this.getString(R.string.lobby_email_required)
        activityLoginBinding.projectLocationLayout.error = getString
        val errorIcon = ContextCompat.getDrawable(this, R.drawable.ic_lobby_edit_text_error)
        errorIcon?.setBounds(0, 0, errorIcon.intrinsicWidth, errorIcon.intrinsicHeight)
        activityLoginBinding.projectLocationLayout.setErrorIconDrawable(errorIcon)
    }

    /**
     * Puts the message and icon on the work-email layout of the single sign-on form.
     */
    fun showWorkEmailError(message: String?) {
        activityLoginBinding.ssoWorkEmailInputLayout.isErrorEnabled = true
        activityLoginBinding.ssoWorkEmailInputLayout.error = message
        val errorIcon = ContextCompat.getDrawable(this, R.drawable.ic_lobby_edit_text_error)
        errorIcon?.setBounds(0, 0, errorIcon.intrinsicWidth, errorIcon.intrinsicHeight)
        activityLoginBinding.ssoWorkEmailInputLayout.setErrorIconDrawable(errorIcon)
    }

    /**
     * Resets both forms, then builds a dialog that cannot be cancelled, so the user must pick help
     * or OK. While the field is non-null, later calls create nothing and do not show the dialog
     * again.
     */
    fun showSsoDisabledDialog() {
        enableFormInputs()
        enableProjectLocationClick()
        restoreLoginForm()


        if (ssoDisableDialog == null) {
            ssoDisableDialog = AlertDialog.Builder(this).apply {
                setMessage(R.string.legacy_sso_disabled_message)
                setTitle(R.string.sso_disable_error_alert_title)
                setNegativeButton(
                    R.string.sso_disable_error_alert_help,
                    LoginDialogClickListener(this@LoginActivity, 0)
                )
                setPositiveButton(
                    R.string.sso_disable_error_alert_ok,
                    LoginDialogClickListener2(this@LoginActivity, 0)
                )
                setCancelable(false)
            }.create()
            ssoDisableDialog?.show()
        }
    }


    fun showNoActiveProjects() {
        showProjectStatusDialog("NO_ACTIVE_PROJECTS")
    }


    /**
     * Returns the activity's content view as the container the base class works with.
     */
    override fun getStateContainer(): ViewGroup {
        return ActivityUtils.getContentView(this)
    }


    /**
     * Three error types are known. "NO_ACTIVE_PROJECTS" and "NO_INVITED_PROJECTS" share the
     * support button and the same help link, while "NO_EAP_ACTIVE_PROJECTS" uses no_access and a
     * store link. An unknown type gets empty title, message and button texts, and its positive
     * button only resets the form.
     */
    fun showProjectStatusDialog(errorType: String) {
        AlertDialogBuilder(TwoActionDialogBuilder()).apply {
            setTitle(
                when (errorType) {
                    "NO_INVITED_PROJECTS" -> {
                        getString(R.string.no_active_projects)
                    }

                    "NO_EAP_ACTIVE_PROJECTS" -> {
                        getString(R.string.no_access)
                    }

                    "NO_ACTIVE_PROJECTS" -> {
                        getString(R.string.no_active_projects)
                    }

                    else -> ""
                }
            )

            setMessage(
                when (errorType) {
                    "NO_INVITED_PROJECTS" -> {
                        getString(R.string.no_invited_projects)
                    }

                    "NO_EAP_ACTIVE_PROJECTS" -> {
                        getString(R.string.no_active_ea_projects_message)
                    }

                    "NO_ACTIVE_PROJECTS" -> {
                        getString(R.string.no_active_projects_message)
                    }

                    else -> ""
                }
            )

            // Button labels are uppercased with the device's default locale.
            setPositiveText(
                when (errorType) {
                    "NO_INVITED_PROJECTS" -> {
                        getString(R.string.support).uppercase(Locale.getDefault())
                    }

                    "NO_EAP_ACTIVE_PROJECTS" -> {
                        getString(R.string.go_to_app_store).uppercase(Locale.getDefault())
                    }

                    "NO_ACTIVE_PROJECTS" -> {
                        getString(R.string.support).uppercase(Locale.getDefault())
                    }

                    else -> ""
                }
            )
            setNegativeText(
                when (errorType) {
                    "NO_INVITED_PROJECTS" -> {
                        getString(R.string.close_dialog).uppercase(Locale.getDefault())
                    }

                    "NO_EAP_ACTIVE_PROJECTS" -> {
                        getString(R.string.close_dialog).uppercase(Locale.getDefault())
                    }

                    "NO_ACTIVE_PROJECTS" -> {
                        getString(R.string.close_dialog).uppercase(Locale.getDefault())
                    }

                    else -> ""
                }
            )
            setButtonColor(R.color.black)

            setListener(object : TwoActionListener {
                // Closing the dialog returns the user to a usable form.
                override fun onNegative(dialog: AlertDialogFragment) {
                    dialog.dismiss()
                    enableFormInputs()
                    restoreLoginForm()
                }

                // Each known type opens its link in a browsable view intent, then resets both
                // forms and dismisses the dialog.
                override fun onPositive(thisDialog: AlertDialogFragment) {
                    when (errorType) {

                        "NO_ACTIVE_PROJECTS" -> {

                            startActivity(Intent().apply {
                                action = Intent.ACTION_VIEW
                                addCategory(Intent.CATEGORY_BROWSABLE)
                                data =
                                    Uri.parse("https://help.platform.example/our-main-application/who-org-admin-organization-administrator")
                            })
                            enableFormInputs()
                            restoreLoginForm()
                            thisDialog.dismiss()
                        }

                        "NO_INVITED_PROJECTS" -> {
                            startActivity(Intent().apply {
                                action = Intent.ACTION_VIEW
                                addCategory(Intent.CATEGORY_BROWSABLE)
                                data =
                                    Uri.parse("https://help.platform.example/our-main-application/who-org-admin-organization-administrator")
                            })
                            enableFormInputs()
                            restoreLoginForm()
                            thisDialog.dismiss()
                        }

                        "NO_EAP_ACTIVE_PROJECTS" -> {

                            startActivity(Intent().apply {
                                action = Intent.ACTION_VIEW
                                addCategory(Intent.CATEGORY_BROWSABLE)
                                data =
                                    Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")

                            })
                            enableFormInputs()
                            restoreLoginForm()
                            thisDialog.dismiss()
                        }

                        else -> {
                            enableFormInputs()
                            restoreLoginForm()
                            thisDialog.dismiss()
                        }
                    }
                }
            })
        }.build()?.let {
            it.apply {
                isCancelable = false
                show(
                    supportFragmentManager,
                    "Project status"
                )
            }
        }
    }

    /**
     * Switches to the single sign-on form by hiding the password form parts, showing the
     * work-email parts and setting formVisible to false. Because the flag changes before the
     * username is copied into the work email, the text watcher's refreshLoginButton already treats
     * the form as single sign-on and can enable continue for a valid address.
     */
    fun showSsoLogin() {
        activityLoginBinding.ssoBackArrow?.visibility = View.VISIBLE
        formVisible = false

        activityLoginBinding.let {
            it.loginUsernameInputLayout.visibility = View.GONE
            it.loginButtonLayout.visibility = View.GONE
            it.loginPasswordInputLayout.visibility = View.GONE
            it.clearTextButton.visibility = View.GONE
            it.passwordToggleButton.visibility = View.GONE
            activityLoginBinding.ssoContinueButton.isEnabled = true
            it.projectLocation.isEnabled = true
            it.ssoWorkEmailInputLayout.visibility = View.VISIBLE
            it.ssoContinueButtonLayout.visibility = View.VISIBLE
        }

        clearUsernameError()

        val textToSet = activityLoginBinding.loginUsername.text
        activityLoginBinding.ssoWorkEmail.setText(textToSet)
    }

    /**
     * Resets the toggle to its show-password state: the icon, the matching tag and the content
     * description.
     */
    fun setupPasswordToggle() {
        val setIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_show_password)

        activityLoginBinding.passwordToggleButton.setImageDrawable(
            setIcon
        )

        val iconTag = R.drawable.ic_show_password
        activityLoginBinding.passwordToggleButton.tag = iconTag


        val showPasswordText = AccessibilityHelper.ContentDescriptionHelper
        val strShowPasswordText =
            getString(R.string.password_toggle_content_description_show)
        strShowPasswordText.also { activityLoginBinding.passwordToggleButton?.contentDescription = it }
    }

    /**
     * Hands the base class the same presenter that setupViews injected, so it fails if called
     * before setupViews.
     */
    override fun createPresenter(): ValueHolder {
        return getLoginPresenter()
    }

    /**
     * One shared instance, so attaching it to three fields gives them all the same behaviour.
     */
    private val textWatcher = FieldTextWatcher()

    /**
     * Every callback re-checks the continue button. onTextChanged also clears the password and
     * work-email errors, so a single typed character removes a message left by showLoginError. The
     * clear button is updated only while the password form is shown.
     */
    private inner class FieldTextWatcher : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            refreshLoginButton(this@LoginActivity)

            val usernameCursorPosition =
                activityLoginBinding.loginUsername.selectionEnd

            val passwordCursorPosition =
                activityLoginBinding.loginPassword.selectionEnd

            val accessibilitySpan =
                activityLoginBinding.loginPassword.text?.getSpanEnd("Span") ?: 0

            if (formVisible) {
                updateClearButtonVisibility()
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            refreshLoginButton(this@LoginActivity)

            val usernameCursorPosition =
                activityLoginBinding.loginUsername.selectionEnd
            val passwordCursorPosition =
                activityLoginBinding.loginPassword.selectionEnd
            activityLoginBinding.loginPassword.text?.getSpanEnd("Span") ?: 0

            if (formVisible) {
                updateClearButtonVisibility()
            }
        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            clearEmailError()
            clearPasswordError()
            refreshLoginButton(this@LoginActivity)

            val usernameCursorPosition =
                activityLoginBinding.loginUsername.selectionEnd
            val passwordCursorPosition =
                activityLoginBinding.loginPassword.selectionEnd
            activityLoginBinding.loginPassword.text?.getSpanEnd("Span") ?: 0
        }
    }

    /**
     * On any matching broadcast it does nothing while the session manager reports no connection.
     * Once connected, it re-applies the instance at selectedIndex, which may be null or -1, and
     * re-enables both forms. It stays registered until onStop or the next registration replaces
     * it.
     */
    private inner class ConnectivityReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val sessionValid: Boolean =
                this@LoginActivity.getLoginPresenter().sessionManager.isConnected()
            if (sessionValid) {
                getLoginPresenter().setUserInstanceByIndex(this@LoginActivity.selectedIndex, this@LoginActivity)
                enableFormInputs()
                enableProjectLocationClick()
                restoreLoginForm()
            }
        }
    }
}
