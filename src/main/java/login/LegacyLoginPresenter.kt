/*
 * Drives the legacy login screen: it runs password and SSO sign-in, picks the server instance the
 * user signs in to, and routes to project selection once sign-in succeeds. Each suspend entry
 * point wraps its remote call in runCatching, copies the outcome into a CoroutineResult, and on
 * failure shows an error on the attached activity (value, nullable throughout) and returns early.
 * On success, login and loginWithSso post the result to the repository, wait a fixed delay,
 * schedule the reauth countdown and reset the lobby banner, then hand the AuthResponse to
 * handleWhileListingAndProceed, which branches on the project count. multiInstanceList and
 * instanceSelector are shared state: applyInstanceSelection fills the list, and
 * setUserInstanceByIndex and startSsoLogin read it, so an instance must be applied before its
 * index or name can be resolved.
 */
package login

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import app.di18.LoginTask
import app.di18.UserDataFetcher
import app.base.ValueHolder
import com.oracle.aconex.R
import com.oracle.aconex.auth.login.SsoActivity
import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity
import com.oracle.aconex.auth.login.lobby.activities.ProjectLobbyUserSelectionActivity
import com.oracle.aconex.data.auth.model.AuthResponse
import com.oracle.aconex.data.auth.model.LoginType
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.utils.AconexException
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.utils.HeapUtils
import app.common.AconexSharedPreferenceManager
import app.di18.newLogin
import app.di18.ssoFetchWebUrl
import app.di18.ssoLogOn
import app.analytics.events.ProjectSelectEvent
import app.lobby.discovery.SessionExpiryAuthCoroutine
import app.lobby.discovery.SingleProjectSelectionCoroutine
import app.common.InstanceConfig
import app.common.NetworkMonitor
import app.common.SessionHelper
import app.provider.AppConfigTask
import dailyreports.DailyReportsTask
import fieldmetadata2.FieldMetaDataTask
import app.inspection.InspectionEnqueueHelper
import inspections.InspectionListTask
import app.instance.InstanceInfo
import app.issues2.IssueRemoteSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.lobby.discovery.ProjectPermissionsFetch
import app.lobby.discovery.ProjectPermissionsUpdate
import com.oracle.aconex.data.projects.model.ProjectPermissionsResponse
import app.mail.SoltaLioRequestBuilder
import app.projects.usecase.ProjectsTask
import app.scp.selection.SelectionOrigin
import app.instances.InstancesTask
import app.qrcodescan.ShortcutManagerImpl
import java.util.Locale

/**
 * Presenter bound to LegacyLoginActivity through BasePresenter; every view call goes through the
 * nullable value, so work that finishes after the activity detaches does nothing on screen.
 */
class LegacyLoginPresenter(
    val authRepository: LoginTask,
    val sessionManager: InstancesTask,
    val sharedPreferences: SharedPreferences,
    val urlProvider: UrlProvider,
    val applicationDataProvider: NetworkMonitor,
    val projectDataProvider: ProjectsTask,
    val profileDataProvider: UserDataFetcher,
    val issueDataProvider: FieldMetaDataTask,
    val onboardingDataProvider: IssueRemoteSource,
    val projectListDataProvider: SoltaLioRequestBuilder,
    val projectListCacheDataProvider: InspectionListTask,
    val dailyDataProvider: DailyReportsTask,
    val appShortcutManager: ShortcutManagerImpl,
    val appConfigTask: AppConfigTask,
    val BiometricHelper: InspectionEnqueueHelper,
) : app.base.BasePresenter<LegacyLoginActivity>() {
    /**
     * Forwarded by login as the isMultiInstanceOrSSO flag to handleWhileListingAndProceed when
     * details are remembered or SSO is on.
     */
    var isMultiInstanceResponseReceived = false
    /**
     * Instance summaries, replaced wholesale by applyInstanceSelection; while empty,
     * setUserInstanceByIndex may index the local InstanceConfig list instead.
     */
    var multiInstanceList: List<InstanceInfo> = emptyList()
    val TAG = "LoginPresenter"
    /**
     * Created lazily by getInstanceSelector and read by setCoroutineInstance for localized
     * instance names.
     */
    var instanceSelector: InstanceConfig? = null

    init {
        // Built only if a view is already attached when the presenter is constructed; otherwise it
        // stays null until getInstanceSelector is called with a Context.
        this.instanceSelector = value?.let { InstanceConfig(it) }
    }

    /**
     * Clears the inspection cache, resets the issue source and refreshes field metadata after
     * marking the session's user; if fetching the session fails, nothing is cleared.
     */
    suspend fun coroutineLogOut() {
        // runCatching turns any thrown exception, cancellation included, into a failed Result,
        // which is then copied into CoroutineResult as exception, value and success flag; every
        // method here follows this pattern.
        val result = runCatching { profileDataProvider.fetchUserSession() }
            .let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
        if (result.isSuccess) {
            // Passes a null user id when the session call succeeded but returned nothing.
            User.updateLoggedInUser(result.getOrNull()?.userId, false)
            projectListCacheDataProvider.cache.clear()
            onboardingDataProvider.reset()
            issueDataProvider.onRefresh()
        }
    }

    /**
     * Starts SSO: confirms an instance user exists, asks the repository for the identity-provider
     * web URL using the instance whose name equals redirectUrl, then opens SsoActivity with the
     * response fields packed in a Bundle under the extra "Response".
     */
    suspend fun startSsoLogin(
        org: String,
        host: String,
        redirectUrl: String,
    ) {
        val instanceResult = runCatching { sessionManager.getInstanceUser() }
            .let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
        // Without an instance user there is nothing to sign in to, so the loader is hidden and the
        // form error shown before any SSO request is made.
        if (!instanceResult.isSuccess) {
            value?.hideInstanceLoader()
            value?.showLoginFormError()
            return
        }

        val ssoResult = runCatching {
            // the identifier of the selected instance, or empty when it is not in the list
            val selectedInstance = multiInstanceList.firstOrNull { it.name == redirectUrl }
            val identifier = if (selectedInstance != null) selectedInstance.identifier else ""
            authRepository.ssoFetchWebUrl(org, host, identifier)
        }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }

        if (ssoResult.isSuccess) {
            val response = ssoResult.getOrNull()
            // delay suspends this coroutine for 3000 ms before the SSO
            // screen opens.
            delay(3000L)
            // A successful call may still yield null; in that case, or when the activity detached
            // during the delay, no screen opens.
            if (response != null) {
                val activity = value
                if (activity != null) {
                    val intent = Intent(activity, SsoActivity::class.java)
                    val ssoDetails = Bundle()
                    ssoDetails.putString("idp", response.idp)
                    ssoDetails.putString("uuid", response.uuid)
                    ssoDetails.putString("host", response.host)
                    ssoDetails.putString("key", response.key)
                    ssoDetails.putString("region", response.region)
                    ssoDetails.putBoolean(
                        "hasSessionExpired",
                        activity.intent.getBooleanExtra("hasSessionExpired", false),
                    )
                    intent.putExtra("Response", ssoDetails)
                    // Started for result with request code 1357, so the outcome comes back to this
                    // activity's result callback under that code.
                    activity.startActivityForResult(intent, 1357)
                }
            }
        } else {
            val exception = ssoResult.exception
            val aconexException = exception?.let { AconexException.fromThrowable(it) }
            // An SSO-disabled error gets its own message; every other failure falls through to the
            // generic login error.
            if (aconexException?.type == AconexException.Type.SSO_DISABLE_ERROR) {
                value?.showSsoNotAbledMsg()
            } else {
                var errorMsg: String? = null
                if (exception != null) {
                    errorMsg = AconexException.fromThrowable(exception)?.errorBody?.errorMessage
                }
                // A host-resolution failure's raw message replaces the server error text, so an
                // offline device shows "Unable to resolve host …" rather than a null message from
                // an absent error body.
                if (exception?.message?.contains("Unable to resolve host") == true) {
                    errorMsg = exception.message
                }
                value?.showLoginError(errorMsg)
            }
        }
    }

    /**
     * Prefills the form from the stored logged-in user. A stored SSO email wins: the SSO email
     * field is shown filled and locked. With no email, the username is locked in only when the
     * screen came from background or launch; otherwise the form is left alone. Failures and a
     * detached view are ignored silently.
     */
    suspend fun fetchCoroutineLoggedInUser() {
        val result = runCatching { authRepository.getLoggedInUser() }
            .let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
        if (!result.isSuccess) return
        val loggedInUser = result.getOrNull()

        val view = value ?: return

        val userName = loggedInUser?.userName.orEmpty()
        val emailId = loggedInUser?.emailIdForSSOLogin.orEmpty()

        when {
            view.isFromBackgroundOrLaunch && emailId.isEmpty() -> {
                view.activityLoginBinding.loginUsername.setText(userName)
                view.activityLoginBinding.loginUsername.isEnabled = false
            }
            emailId.isNotEmpty() -> {
                view.handleViewsVisibility()
                view.activityLoginBinding.ssoWorkEmailInputLayout.visibility = View.VISIBLE
                view.activityLoginBinding.ssoWorkEmail.setText(SpannableStringBuilder(emailId))
                view.activityLoginBinding.ssoWorkEmail.isEnabled = false
                view.activityLoginBinding.ssoContinueButtonLayout.visibility = View.VISIBLE
                view.handleKeyBoard()
            }
        }
    }

    /**
     * Password sign-in. Order: resolve the instance user, call newLogin with the view's base
     * context, report success or failure to the repository, wait, set default_login, then route.
     * If the view has detached, newLogin is skipped and the result is a success holding null, so
     * the routing and analytics steps that need a response are skipped.
     */
    suspend fun login(
        lifecycleScope: LifecycleCoroutineScope,
        username: String,
        password: ByteArray,
        rememberMyDetails: Boolean,
        ssoEnabled: Boolean,
    ) {
        val instanceResult = runCatching { sessionManager.getInstanceUser() }
            .let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
        if (!instanceResult.isSuccess) {
            value?.apply {
                hideLoading()
                showLoginFormError()
            }
            return
        }
        val instanceResponse = instanceResult.getOrNull()

        val loginResult = runCatching {
            if (instanceResponse != null) {
                value?.baseContext?.let { context ->
                    authRepository.newLogin(username, password, instanceResponse, context)
                }
            } else {
                null
            }
        }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }

        if (!loginResult.isSuccess) {
            val aconexException = loginResult.exception?.let { AconexException.fromThrowable(it) }
            authRepository.postLoginError(aconexException)
            // Two-step verification is recognised only when the error code is the string "403" and
            // the message contains "2-step verification"; it opens the verification prompt instead
            // of an error.
            val isTwoStepVerification = aconexException != null &&
                aconexException.errorBody?.errorCode == "403" &&
                aconexException.errorBody?.errorMessage?.contains("2-step verification") == true
            if (isTwoStepVerification) {
                value?.showTwoStepVerification("", null, true)
                return
            }
            // The host-resolution text is looked for first on the wrapped exception and then on
            // its original cause, so a DNS failure wrapped once still shows its own message.
            var errorMessage = aconexException?.errorBody?.errorMessage
            if (aconexException?.message?.contains("Unable to resolve host") == true) {
                errorMessage = aconexException.message
            } else if (aconexException?.originalException?.message?.contains("Unable to resolve host") == true) {
                errorMessage = aconexException.originalException?.message
            }
            value?.showLoginError(errorMessage)
            return
        }

        authRepository.postLoginSuccess(loginResult.getOrNull())
        val loginResponse = loginResult.getOrNull()
        // Suspends the current coroutine for 4900 ms after a successful result.
        delay(4900L)
        // Written with apply, so the flag is saved asynchronously and only after the delay has
        // passed.
        sharedPreferences.edit().putBoolean("default_login", true).apply()

        value?.applicationContext?.let { context ->
            AconexSharedPreferenceManager().resetLobbyUpgradeBanner(context)
            SessionHelper.ReauthHelper.scheduleReauthCountdown(context)
        }

        // Remembered or SSO sessions go straight to routing with the multi-instance flag;
        // otherwise the instance name is set first and routing runs with all flags false, which
        // opens the project lobby unless the project count decides first.
        if (rememberMyDetails || ssoEnabled) {
            if (loginResponse != null) {
                // Analytics records the login source only for a non-restricted instance with a
                // user; otherwise pending analytics data is flushed.
                if (instanceResponse?.isHeapRestricted != true && loginResponse.user != null) {
                    HeapUtils.HeapUtilsFacade.setPlayStoreLoginSource()
                } else {
                    HeapUtils.HeapUtilsFacade.flushHeapData()
                }
            }
            if (loginResponse != null) {
                handleWhileListingAndProceed(
                    loginResponse,
                    rememberMyDetails,
                    isMultiInstanceResponseReceived,
                    ssoEnabled,
                    lifecycleScope,
                )
            }
        } else {
            // Called with true so the instance name is pushed to the view even though details are
            // not being remembered.
            setCoroutineInstance(true)
            if (loginResponse != null) {
                handleWhileListingAndProceed(
                    loginResponse,
                    false,
                    false,
                    false,
                    lifecycleScope,
                )
                if (instanceResponse?.isHeapRestricted != true && loginResponse.user != null) {
                    loginResponse.user?.let { HeapUtils.HeapUtilsFacade.onUserLogin(it, LoginType.NORMAL) }
                } else {
                    HeapUtils.HeapUtilsFacade.flushHeapData()
                }
            }
        }

        // On SSO-enabled logins, errored inspections are retried with the activity as context.
        if (ssoEnabled) {
            value?.let { BiometricHelper.retryErroredInspections(it) }
        }
    }

    /**
     * Routes after login by project count: an empty list shows a dialog or no-projects error
     * chosen by the early-access error key; exactly one project is selected directly on a
     * background coroutine; otherwise a non-remembered, non-SSO login opens the lobby and finishes
     * this activity, and anything else runs the session-expiry flow. A null projects list fails
     * the first two checks and falls to the flag branches.
     */
    fun handleWhileListingAndProceed(
        loginResponse: AuthResponse,
        rememberMyDetails: Boolean,
        isMultiInstanceOrSSO: Boolean,
        ssoEnabled: Boolean,
        lifecycleScope: LifecycleCoroutineScope,
    ) {
        when {
            loginResponse.projects?.isEmpty() == true -> {
                // NO_ACTIVE_PROJECTS and unknown or missing keys both end in the no-projects
                // error.
                when (loginResponse.earlyAccessError?.errorKey) {
                    "NO_INVITED_PROJECTS" -> {
                        value?.showProjectStatusDialog("NO_INVITED_PROJECTS")
                    }
                    "NO_EAP_ACTIVE_PROJECTS" -> {
                        value?.showProjectStatusDialog("NO_EAP_ACTIVE_PROJECTS")
                    }
                    "NO_ACTIVE_PROJECTS" -> {
                        value?.showNoProjectsError()
                    }
                    else -> {
                        value?.showNoProjectsError()
                    }
                }
            }
            loginResponse.projects?.size == 1 -> {
                // Loads app config first if it is not yet present, then selects the single
                // project; a null project id skips selection.
                lifecycleScope.launch(Dispatchers.IO) {
                    if (kotlinx.coroutines.CoroutineModule.appConfig == null) {
                        appConfigTask.getAppConfigCR()
                    }
                    loginResponse.projects?.get(0)?.projectId?.let {
                        // The selection runs in a new CoroutineScope rather than lifecycleScope,
                        // so it is not cancelled when the activity is destroyed.
                        CoroutineScope(Dispatchers.IO).launch {
                            SingleProjectSelectionCoroutine(this@LegacyLoginPresenter, it, rememberMyDetails).invoke()
                        }
                    }
                }
            }
            !rememberMyDetails && !ssoEnabled -> {
                val activity = value
                if (activity != null) {
                    val extras = Bundle().apply {
                        putSerializable(
                            "project_selection_ui_source_key",
                            SelectionOrigin.FROM_LOGIN_NON_LOBBY_PROJECT_SELECTION,
                        )
                    }
                    val intent = Intent(activity, ProjectLobbyUserSelectionActivity::class.java)
                    intent.putExtras(extras)
                    activity.startActivity(intent)
                    // finish removes the login screen from the back stack, so Back from the lobby
                    // does not return to it.
                    activity.finish()
                }
            }
            else -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    // Reached for remembered or SSO logins with two or more projects, or with a
                    // null project list.
                    SessionExpiryAuthCoroutine(this@LegacyLoginPresenter, isMultiInstanceOrSSO, ssoEnabled).invoke()
                }
            }
        }
    }

    /**
     * Completes SSO with the token returned by the SSO screen. Unlike login, the instance user is
     * looked up after sign-in and a failed lookup is tolerated: getOrNull yields null, so the
     * restriction check passes and analytics records the login when a user exists. Non-remembered,
     * non-SSO results are routed here; otherwise the activity is finished.
     */
    suspend fun loginWithSso(
        org: String,
        host: String,
        key: String,
        region: String,
        rememberMyDetails: Boolean,
        accessToken: String,
        ssoEnabled: Boolean,
        lifecycleScope: LifecycleCoroutineScope,
    ) {
        val loginResult = runCatching {
            val activity = value
            if (activity == null) {
                null
            } else {
                authRepository.ssoLogOn(org, host, key, region, accessToken, activity, rememberMyDetails)
            }
        }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }

        if (!loginResult.isSuccess) {
            // Only an exception that is directly of the app's own exception type supplies a
            // message; any other failure shows the error with null.
            val errorMessage = (loginResult.exception as? AconexException)?.errorBody?.errorMessage

            value?.showLoginError(errorMessage)

            return
        }

        // Scheduled before the instance lookup and the delay, whereas login does this after its
        // delay.
        value?.applicationContext?.let { context ->
            SessionHelper.ReauthHelper.scheduleReauthCountdown(context)
            AconexSharedPreferenceManager().resetLobbyUpgradeBanner(context)
        }
        val instanceResult = runCatching { sessionManager.getInstanceUser() }
            .let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
        val loginResponse = loginResult.getOrNull()
        authRepository.postLoginSuccess(loginResponse)

        // Suspends the current coroutine for 7000 ms before routing.
        delay(7000L)

        // With both flags false, routing reaches the lobby branch unless the project list is empty
        // or holds exactly one project.
        if (!rememberMyDetails && !ssoEnabled) {
            if (loginResponse != null) {
                handleWhileListingAndProceed(
                    loginResponse,
                    false,
                    false,
                    false,
                    lifecycleScope,
                )

                if (instanceResult.getOrNull()?.isHeapRestricted != true && loginResponse.user != null) {
                    loginResponse.user?.let { HeapUtils.HeapUtilsFacade.onUserLogin(it, LoginType.SSO) }
                } else {
                    HeapUtils.HeapUtilsFacade.flushHeapData()
                }
            }
        } else {
            if (loginResponse != null) {
                if (instanceResult.getOrNull()?.isHeapRestricted != true && loginResponse.user != null) {
                    HeapUtils.HeapUtilsFacade.setPlayStoreLoginSource()
                } else {
                    HeapUtils.HeapUtilsFacade.flushHeapData()
                }
            }
            // The remembered or SSO path finishes the activity without routing from here.
            value?.finish()
        }

        if (ssoEnabled) {
            value?.let { BiometricHelper.retryErroredInspections(it) }
        }
    }

    /**
     * Reports pending and failed offline counts for the current project to the view, after
     * publishing the project as a ProjectSelectEvent. A failed lookup, missing project or missing
     * id reports 0 and 0. Example: 2 pending issues, 1 pending inspection and 0 pending mail give
     * a pending count of 3.
     */
    suspend fun coroutineCheckAsyncAndErrorCount() {
        val result = runCatching { projectDataProvider.repository.getCurrentProject() }
            .let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
        if (result.isSuccess) {
            projectDataProvider.localStore.publish(ProjectSelectEvent(result.getOrNull()?.projectId, result.getOrNull()?.projectShortName))
            if (result.getOrNull() != null) {
                val projectId = result.getOrNull()?.projectId
                if (projectId != null) {
                    // The counts run on a new Default-dispatcher scope that outlives this call, so
                    // the function returns before the view receives the counts.
                    CoroutineScope(Dispatchers.Default).launch {
                        // pending and failed counts are each summed over the three data sources
                        val issuePendingCount = onboardingDataProvider.getUnpublishedErrors(projectId).countUnpublished
                        val inspectionPendingCount = projectListCacheDataProvider.countPending(projectId)
                        val mailPendingCount = projectListDataProvider.getUnpublishedErrorItems(projectId).countUnpublished
                        val pendingCount = inspectionPendingCount + issuePendingCount + mailPendingCount
                        val issueFailedCount = onboardingDataProvider.getUnpublishedErrors(projectId).countErrored
                        val inspectionFailedCount = projectListCacheDataProvider.countFailed(projectId)
                        val mailFailedCount = projectListDataProvider.getUnpublishedErrorItems(projectId).countErrored
                        val failedCount = inspectionFailedCount + issueFailedCount + mailFailedCount
                        value?.checkAsyncAndErrorCountSuccess(pendingCount, failedCount)
                    }
                } else {
                    value?.checkAsyncAndErrorCountSuccess(0, 0)
                }
            } else {
                value?.checkAsyncAndErrorCountSuccess(0, 0)
            }
        } else {
            value?.checkAsyncAndErrorCountSuccess(0, 0)
        }
    }

    /**
     * Pushes the instance's display name to the view only when rememberMyDetails is set and an
     * instance exists. The name is shown as returned unless it contains CN1 or the uid is one of
     * two fixed values; those get a localized name from instanceSelector joined with its formatted
     * identifier suffix.
     */
    suspend fun setCoroutineInstance(
        rememberMyDetails: Boolean
    ) {
        val result = runCatching { sessionManager.getInstanceUser() }
            .let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
        if (!result.isSuccess) return
        val response = result.getOrNull()
        val instanceName = response?.name.orEmpty()
        var projectListInstanceName = instanceName
        if (!instanceName.contains("(")) {
            projectListInstanceName += if (response != null) {
                "(${response.identifier?.uppercase(Locale.ROOT)})"
            } else {
                null
            }
        }

        if (rememberMyDetails && response != null) {
            val name = response.name
            if (!name.contains("CN1") &&
                response.uid != "447B1A79-B9B5-49C7-9ABC-B5F4DFAE099A" &&
                response.uid != "28A76C00-1DC4-4CFC-8184-DA4FD0B0D1DE"
            ) {
                value?.setProjectListInstanceName(name)
            } else {
                // If instanceSelector is null, both parts passed in are null; when concat returns
                // null, the raw instanceName is shown instead.
                val localizedName = androidx.activity.ConcatAndRowHelper.concat(
                    instanceSelector?.getLocalizedName(name),
                    if (instanceSelector != null) InstanceConfig.formatSuffix(response.identifier) else null,
                )
                projectListInstanceName = localizedName ?: instanceName
                value?.setProjectListInstanceName(projectListInstanceName)
            }
        }
    }

    /**
     * Creates the selector on the first call and reuses it afterwards, so the context passed to
     * later calls is ignored.
     */
    fun getInstanceSelector(context: Context): InstanceConfig? {
        if (instanceSelector == null) {
            instanceSelector = InstanceConfig(context)
        }
        return instanceSelector
    }

    /**
     * Applies the instance at position. With no loaded list and no saved instance URL, position
     * indexes the local InstanceConfig list; otherwise it indexes multiInstanceList. The selection
     * runs on a new Main-scope coroutine, so onInstanceSelected is called before
     * applyInstanceSelection finishes.
     */
    fun setUserInstanceByIndex(
        position: Int?,
        context: Context,
    ) {
        if (position == null) return
        if (multiInstanceList.isEmpty()) {
            val baseUrl = sharedPreferences.getString("instance", "") ?: ""
            if (baseUrl.isEmpty()) {
                val localInstance = getInstanceSelector(context)?.instanceList?.get(position)
                getInstanceSelector(context)?.let { selector ->
                    val configUrl = "https://" + selector.instanceList[position].url.toString() + "/mobile/config"
                    CoroutineScope(Dispatchers.Main).launch {
                        applyInstanceSelection(configUrl, localInstance?.name)
                    }
                }
                value?.onInstanceSelected()
                return
            }
        }
        // An empty list with a saved URL also reaches here and returns, since every non-negative
        // position is then past the end.
        if (position >= multiInstanceList.size) return
        if (position == -1) return
        val instance = multiInstanceList[position]
        CoroutineScope(Dispatchers.Main).launch {
            applyInstanceSelection(multiInstanceList[position].url, instance.name)
        }
        value?.onInstanceSelected()
    }

    /**
     * Shows the config_fetch_failed string resource through the same error display as login
     * failures.
     */
    fun showConfigFetchError() {
        value?.let { it.showLoginError(it.getString(R.string.config_fetch_failed)) }
    }

    /**
     * Reloads the instance summaries, makes the one matching the cached URL and name current,
     * saves its URL under "instance", sets it as the base URL, refreshes the selector names and
     * stores the choice with sessionManager. If building the summaries fails, the config error is
     * shown and loading hidden.
     */
    suspend fun applyInstanceSelection(
        cachedInstanceUrl: String,
        cachedInstanceName: String?,
    ) {
        val activity = value ?: return
        val result = runCatching { InstanceConfig(activity).let { it.toSummaries(it.instanceList) } }
            .let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
        if (!result.isSuccess) {
            showConfigFetchError()
            value?.hideLoading()
            return
        }

        val instances = result.getOrNull()
        if (instances != null) {
            multiInstanceList = instances

            // Picks the first instance whose url is contained in the cached URL and whose name
            // equals the cached name, both compared case-sensitively; if none matches, first
            // throws NoSuchElementException.
            val cachedInstance = instances.first {
                cachedInstanceUrl.contains(it.url, false) && cachedInstanceName.equals(it.name, false)
            }

            // setUserInstanceByIndex reads this key to decide which list a position refers to.
            sharedPreferences.edit().putString("instance", cachedInstance.url).apply()
            cachedInstance.url?.let { urlProvider.setBaseUrl(it) }

            val instanceList: ArrayList<String> = ArrayList()
            instances.forEach { instanceInfo -> instanceList.add(instanceInfo.name) }
            setInstanceList(instanceList)
            sessionManager.saveSelectedInstance(
                cachedInstance.index,
                cachedInstance.url,
                cachedInstance.identifier,
                cachedInstance.name,
                cachedInstance.uid,
            )
        }
        sharedPreferences.getString("instance", "")
    }

    /** The project's permissions from the server, fetched on the IO dispatcher. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchProjectPermissions(projectId: String): ProjectPermissionsResponse? =
        withContext(
            Dispatchers.IO,
            ProjectPermissionsFetch(this, projectId, null) as suspend CoroutineScope.() -> ProjectPermissionsResponse?,
        )

    /** Stores the fetched permissions on the project, on the IO dispatcher. */
    @Suppress("UNCHECKED_CAST")
    suspend fun updateProjectPermissions(response: ProjectPermissionsResponse?, projectId: String) {
        // The cast lets the permissions-update object run as the withContext block; its result is
        // discarded.
        withContext(Dispatchers.IO, ProjectPermissionsUpdate(response, projectId, null) as suspend CoroutineScope.() -> Unit?)
    }

    /**
     * Shows the selector and login fields, hides both loaders and stores the names on the view;
     * the selected index is looked up from the text currently in projectLocation, so that text
     * decides which entry is marked selected.
     */
    fun setInstanceList(instanceNames: ArrayList<String>) {
        value?.showInstanceSelector()
        value?.showLoginFields()
        value?.apply {
            hideInstanceLoader()
            hideLoading()
            instanceList = instanceNames
            selectedInstanceIndex = getInstanceIndex(activityLoginBinding.projectLocation.text.toString())
        }
    }
}
