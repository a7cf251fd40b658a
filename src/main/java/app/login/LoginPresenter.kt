/*
 * Runs the login screen through the attached activity `value`, which is nullable, so most UI calls
 * are skipped when no activity is attached. It handles password and SSO sign-in, sends each result
 * to the auth repository, waits a fixed delay and then either routes the user by the number of
 * projects in the response or finishes, depending on the remember and offlineUnlock flags.
 * Instance choice runs from setUserInstanceByIndex into applyInstanceSelection, which stores the
 * URL under "instance", sets the base URL, refreshes the picker and saves the selection. The
 * `instances` list is filled by that fetch and read by setUserInstanceByIndex and
 * coroutineFetchSso.
 */
package app.login

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import app.di18.LoginTask
import app.di18.UserDataFetcher
import app.di18.newLogin
import app.di18.ssoFetchWebUrl
import app.di18.ssoLogOn
import app.base.ValueHolder
import app.callbacks.AppUtils
import com.oracle.aconex.R
import com.oracle.aconex.auth.login.LoginActivity
import com.oracle.aconex.auth.login.SsoActivity
import com.oracle.aconex.auth.login.lobby.activities.ProjectLobbyUserSelectionActivity
import com.oracle.aconex.data.auth.model.AuthResponse
import com.oracle.aconex.data.auth.model.LoginType
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.utils.AconexException
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.utils.HeapUtils
import app.common.AconexSharedPreferenceManager
import app.common.InstanceConfig
import app.common.InstanceUrlCoroutine
import app.common.NetworkMonitor
import app.common.SessionHelper
import app.provider.AppConfigTask
import dailyreports.DailyReportsTask
import app.analytics.events.ProjectSelectEvent
import fieldmetadata2.FieldMetaDataTask
import app.inspection.InspectionEnqueueHelper
import inspections.InspectionListTask
import app.instance.InstanceInfo
import app.instances.InstancesTask
import app.issues2.IssueRemoteSource
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.mail.SoltaLioRequestBuilder
import app.projects.usecase.ProjectsTask
import app.scp.selection.SelectionOrigin
import app.qrcodescan.ShortcutManagerImpl
import strings.ProviderUtils

/**
 * Presenter for [LoginActivity]: normal and SSO login, logout, sync counts
 * and instance selection.
 */
class LoginPresenter(

    val authRepository:        LoginTask,
    val projectRepository:     InstancesTask,
    val prefs:                 SharedPreferences,
    val urlProvider:           UrlProvider,
    val sessionManager:        NetworkMonitor,
    val configRepository:      ProjectsTask,
    val logoutRepository:      UserDataFetcher,
    val cacheManager:          FieldMetaDataTask,
    val serverInfoRepository:  IssueRemoteSource,
    val subdomainRepository:   SoltaLioRequestBuilder,
    val lookupCacheStore:      InspectionListTask,
    val analyticsTracker:      DailyReportsTask,
    val featureFlags:          ShortcutManagerImpl,
    val deviceRegistration:    AppConfigTask,
    val biometricHelper:       InspectionEnqueueHelper

) : app.base.BasePresenter<LoginActivity>() {

    // ── Internal state ────────────────────────────────────────────────────────
    var isRetrying: Boolean = false

    /**
     * Whether the login screen was opened by the session broadcast (its intent extra).
     */
    var fromBroadcast: Boolean = false
    /**
     * Stays empty until applyInstanceSelection fetches a list. Before then, setUserInstanceByIndex
     * can only build a config URL from the selector's own list, and coroutineFetchSso finds no
     * identifier.
     */
    var instances: List<InstanceInfo> = emptyList()
    val TAG = "LoginPresenter"

    /**
     * Instance selector — created here when the activity is already attached,
     * otherwise on first use in [getInstanceSelector].
     */
    var instanceSelector: InstanceConfig? =
        value?.let { InstanceConfig(it) }

    // ── Instance selection helper ─────────────────────────────────────

    suspend fun applyInstanceSelection(url: String, fallbackName: String?) {
        // The fetch builds its InstanceConfig from the activity, so nothing can be done without
        // one.
        val activity = value ?: return
        // The fetch does not use `url`. That argument only picks the matching entry further down.
        // A thrown error shows the config-fetch message and re-enables the form instead of
        // propagating.
        val result = runCatching {
            InstanceUrlCoroutine(InstanceConfig(activity))()
        }
        if (!result.isSuccess) {
            showConfigFetchError()
            value?.enableFormInputs()
            return
        }

        // A null list keeps the previous `instances` and skips every step below that needs the
        // list.
        val instanceList = result.getOrNull()
        if (instanceList != null) {
            instances = instanceList
        }

        if (instanceList != null) {
            // An entry matches when `url` contains the entry's url and its name equals
            // fallbackName, using Kotlin's null-safe equals on the nullable receiver. `first`
            // throws NoSuchElementException when nothing matches. That happens outside
            // runCatching, so the method leaves before any preference is written.
            val matchedInstance = instanceList.first {
                url.contains(it.url) && fallbackName.equals(it.name)
            }
            // setUserInstanceByIndex reads this key to decide whether it must build a config URL
            // itself.
            prefs.edit().putString("instance", matchedInstance.url).apply()
        }

        if (instanceList != null) {
            val selectedInstanceUrl = instanceList
                .first { url.contains(it.url) && fallbackName.equals(it.name) }
                .url
            if (selectedInstanceUrl != null) {
                // Requests made through urlProvider after this point go to the chosen instance.
                urlProvider.setBaseUrl(selectedInstanceUrl)
            }
        }

        if (instanceList != null) {
            // The activity's picker needs the names as an ArrayList, so they are copied into one.
            populateInstances(ArrayList(instanceList.map { it.name }))
        }

        if (instanceList != null) {
            val instance = instanceList.first {
                url.contains(it.url) && fallbackName.equals(it.name)
            }
            // Stores all five identifying fields of the matched entry in the project repository.
            projectRepository.saveSelectedInstance(
                instance.index, instance.url, instance.identifier,
                instance.name,  instance.uid
            )
        }
        prefs.getString("instance", "")
    }

    // ── Navigation helpers ────────────────────────────────────────────────────

    fun proceedWithResponse(authResponse: AuthResponse, scope: LifecycleCoroutineScope) {
        // All three flags are false. A response with more than one project, or with no project
        // list, therefore opens the project selection screen.
        navigateAfterLogin(authResponse, false, false, false, scope)
    }

    // ── Sync / reset ─────────────────────────────────────────────────────────

    suspend fun coroutineCheckAsyncAndErrorCount() {
        // A failed lookup, a null project or a null projectId each end in showSyncProgress(0, 0).
        val result = runCatching {
            configRepository.repository.getCurrentProject()
        }
        if (result.isSuccess) {
            val selectedProject = result.getOrNull()
            // The selection event is published whenever the lookup succeeds, even with null ids
            // when there is no current project.
            configRepository.localStore.publish(ProjectSelectEvent(selectedProject?.projectId, selectedProject?.projectShortName))
            if (result.getOrNull() != null) {
                val projectId = result.getOrNull()?.projectId
                if (projectId != null) {
                    // The counts run in a new Default-dispatcher scope, so this function returns
                    // before the counts are shown. showSyncProgress is then called from that
                    // coroutine.
                    AppUtils.newCoroutineScope(Dispatchers.Default).launch {
                        val issueProgress = serverInfoRepository.getUnpublishedErrors(projectId).countUnpublished
                        val inspectionProgress = lookupCacheStore.getAsyncCount(projectId)
                        val mailProgress = subdomainRepository.getUnpublishedErrorItems(projectId).countUnpublished
                        // Pending items are summed across the three sources. For example, 2
                        // inspections, 1 issue and 0 mail items give 3.
                        val asyncCount = inspectionProgress + issueProgress + mailProgress

                        // Both repository queries run a second time, this time for their errored
                        // counts.
                        val issueErrors = serverInfoRepository.getUnpublishedErrors(projectId).countErrored
                        val inspectionErrors = lookupCacheStore.getErrorCount(projectId)
                        val mailErrors = subdomainRepository.getUnpublishedErrorItems(projectId).countErrored
                        val errorCount = inspectionErrors + issueErrors + mailErrors
                        value?.showSyncProgress(asyncCount, errorCount)
                    }
                } else {
                    value?.showSyncProgress(0, 0)
                }
            } else {
                value?.showSyncProgress(0, 0)
            }
        } else {
            value?.showSyncProgress(0, 0)
        }
    }

    suspend fun coroutineLogOut() {
        // Cleanup happens only when the session fetch succeeds. On failure the user stays marked
        // and no cache is cleared.
        val result = runCatching {
            logoutRepository.fetchUserSession()
        }
        if (result.isSuccess) {
            val user = result.getOrNull()
            // A null session passes a null username.
            User.updateLoggedInUser(user?.username, false)
            lookupCacheStore.cache.clear()
            serverInfoRepository.reset()
            cacheManager.onRefresh()
        }
    }

    // ── Login ─────────────────────────────────────────────────────────────────

    suspend fun login(
        scope: LifecycleCoroutineScope,
        email: String, password: ByteArray,
        remember: Boolean, offlineUnlock: Boolean
    ) {
        // Without a readable selected instance, the form is re-enabled and no login is attempted.
        val instanceResult = runCatching {
            projectRepository.getUserSelectedInstance()
        }
        if (!instanceResult.isSuccess) {
            value?.enableFormInputs()
            value?.let { LoginActivity.refreshLoginButton(it) }
            return
        }
        val instance = instanceResult.getOrNull()

        // A null instance or a missing activity gives a successful null response. That case still
        // runs postLoginSuccess(null), the delay and the preference write, but the response?.let
        // blocks skip navigation.
        val result = runCatching {
            if (instance != null) {
                value?.baseContext?.let { baseContext ->
                    authRepository.newLogin(email, password, instance, baseContext)
                }
            } else {
                null
            }
        }
        val response = result.getOrNull()

        if (!result.isSuccess) {
            val throwable = result.exceptionOrNull()
            val exception = throwable?.let { AconexException.fromThrowable(it) }
            // Every failure is posted to the repository before the message is chosen.
            authRepository.postLoginError(exception)

            // Two-step verification is recognised by the string code "403" together with that text
            // in the message. It opens the verification prompt instead of showing an error.
            val is2Step = exception?.errorBody?.errorCode == "403" &&
                    exception.errorBody?.errorMessage?.contains("2-step verification") == true
            if (is2Step) {
                value?.showTwoStepVerification("", null, true)
                return
            }

            // A host-resolution message replaces the server's errorMessage. The exception's own
            // message is checked first, then the message of its original exception.
            var errorMessage = exception?.errorBody?.errorMessage
            if (exception?.message?.contains("Unable to resolve host") == true) {
                errorMessage = exception.message
            } else if (exception?.originalException?.message?.contains("Unable to resolve host") == true) {
                errorMessage = exception.originalException?.message
            }
            value?.showLoginError(errorMessage)
            return
        }

        authRepository.postLoginSuccess(response)
        // Suspends for 4.9 seconds after posting success, before preferences, re-auth scheduling
        // and navigation.
        delay(4900)

        prefs.edit().putBoolean("default_login", true).apply()
        val context = value?.applicationContext
        if (context != null) {
            AconexSharedPreferenceManager().resetLobbyUpgradeBanner(context)
            SessionHelper.ReauthHelper.scheduleReauthCountdown(context)
        }

        // Here remember becomes disableProjectSelection, isRetrying becomes deviceRegistration and
        // offlineUnlock becomes fromLogin. Trace: remember true with three projects skips the
        // lobby branch and runs SessionExpiryAuthContinuation.
        if (remember || offlineUnlock) {
            response?.let {
                // HeapUtils data is released when the instance is heap-restricted or the response
                // has no user. Otherwise only the login source is set, and onUserLogin is not
                // called on this path.
                if (instance?.isHeapRestricted == true || it.user == null) HeapUtils.HeapUtilsFacade.releaseHeapData()
                else HeapUtils.HeapUtilsFacade.setPlayStoreLoginSource()
            }
            response?.let {
                navigateAfterLogin(it, remember, isRetrying, offlineUnlock, scope)
            }
        } else {
            // On a plain login, the location label is refreshed first. The default navigation then
            // runs, and the user is reported with LoginType.NORMAL.
            setCoroutineInstance(true)
            response?.let {
                proceedWithResponse(it, scope)
                if (instance?.isHeapRestricted == true || it.user == null) {
                    HeapUtils.HeapUtilsFacade.releaseHeapData()
                } else {
                    it.user?.let { user -> HeapUtils.HeapUtilsFacade.onUserLogin(user, LoginType.NORMAL) }
                }
            }
        }

        // Runs after either path, so an offline unlock always retries errored inspections when an
        // activity is attached.
        if (offlineUnlock) {
            value?.let { biometricHelper.retryErroredInspections(it) }
        }
    }

    // ── Logged-in user ────────────────────────────────────────────────────────

    suspend fun fetchCoroutineLoggedInUser() {
        // A failed lookup leaves the form untouched.
        val result = runCatching { authRepository.getLoggedInUser() }
        if (!result.isSuccess) return
        val user = result.getOrNull()
        val activity = value ?: return
        val username = user?.userName ?: ""
        val email    = user?.emailIdForSSOLogin ?: ""

        // An expired session without an SSO email pre-fills the username and locks it, so the same
        // user signs in again by password.
        if (activity.sessionExpired && email.isEmpty()) {
            activity.activityLoginBinding.loginUsername?.setText(username)
            activity.activityLoginBinding.loginUsername.isEnabled = false
            return
        }
        if (email.isEmpty()) return

        // A stored SSO email switches the form to SSO mode, with the email shown and locked and
        // the continue button visible.
        activity.showSsoLogin()
        activity.activityLoginBinding.ssoWorkEmailInputLayout.visibility = View.VISIBLE
        activity.activityLoginBinding.ssoWorkEmail.setText(SpannableStringBuilder(email))
        activity.activityLoginBinding.ssoWorkEmail.isEnabled = false
        activity.activityLoginBinding.ssoContinueButtonLayout.visibility = View.VISIBLE
        LoginActivity.refreshLoginButton(activity)
    }

    // ── Instance config ───────────────────────────────────────────────────────

    fun getInstanceSelector(context: Context): InstanceConfig? {
        // The selector is created lazily from the given context only when the property initializer
        // had no activity. After that the same selector is returned whatever context is passed.
        if (instanceSelector == null) {
            instanceSelector = InstanceConfig(context)
        }
        return instanceSelector
    }

    // ── Navigation after login ────────────────────────────────────────────────

    fun navigateAfterLogin(
        authResponse: AuthResponse,
        disableProjectSelection: Boolean,
        deviceRegistration: Boolean,
        fromLogin: Boolean,
        scope: LifecycleCoroutineScope
    ) {
        val projects = authResponse.projects

        // Only a non-null empty list lands here. An unknown or missing errorKey falls back to the
        // no-active-projects message, while a null list goes to the later branches.
        if (projects != null && projects.isEmpty()) {
            when (authResponse.earlyAccessError?.errorKey) {
                "NO_ACTIVE_PROJECTS"     -> value?.showNoActiveProjects()
                "NO_EAP_ACTIVE_PROJECTS" -> value?.showProjectStatusDialog("NO_EAP_ACTIVE_PROJECTS")
                "NO_INVITED_PROJECTS"    -> value?.showProjectStatusDialog("NO_INVITED_PROJECTS")
                else -> value?.showNoActiveProjects()
            }
        } else if (authResponse.projects?.size == 1) {
            // Exactly one project — skip the selection screen and go straight in.
            scope.launch(Dispatchers.IO) {
                // The app config is loaded first if it is still missing, before the single project
                // is selected.
                if (kotlinx.coroutines.CoroutineModule.appConfig == null) {
                    this@LoginPresenter.deviceRegistration.getAppConfigCR()
                }
                val project = authResponse.projects?.get(0)
                project?.projectId?.let { projectId ->
                    AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                        // The continuation runs in a fresh AppUtils IO scope rather than in the
                        // lifecycle scope that launched this block.
                        SingleProjectSelectionContinuation(this@LoginPresenter, projectId, disableProjectSelection).run()
                    }
                }
            }
        } else if (!disableProjectSelection && !fromLogin) {
            // Reached only when both flags are false. The lobby is started with the non-lobby
            // login origin and the login activity is finished. Without an activity nothing
            // happens.
            val activity = value
            if (activity != null) {
                val bundle = Bundle()
                bundle.putSerializable(
                    "project_selection_ui_source_key",
                    SelectionOrigin.FROM_LOGIN_NON_LOBBY_PROJECT_SELECTION
                )
                val intent = Intent(activity, ProjectLobbyUserSelectionActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                activity.finish()
            }
        } else {
            // Reached when either flag is set and there is not exactly one project. The
            // continuation receives deviceRegistration and fromLogin unchanged.
            scope.launch(Dispatchers.IO) {
                SessionExpiryAuthContinuation(this@LoginPresenter, deviceRegistration, fromLogin).run()
            }
        }
    }

    // ── SSO login ─────────────────────────────────────────────────────────────

    suspend fun ssoLogin(
        mobile: String, accountID: String, idName: String,
        regionUrl: String, remember: Boolean,
        greenDAOSessionJID: String, offlineUnlock: Boolean,
        scope: LifecycleCoroutineScope
    ) {
        // Without an activity the call is skipped and the result is a successful null.
        val result = runCatching {
            value?.let { activity ->
                authRepository.ssoLogOn(mobile, accountID, idName, regionUrl, greenDAOSessionJID, activity, remember)
            }
        }
        if (!result.isSuccess) {
            val throwable = result.exceptionOrNull()
            // Unlike password login, only a direct AconexException supplies a message. Any other
            // throwable shows a null message.
            val exception = throwable as? AconexException
            val errorMsg = exception?.errorBody?.errorMessage
            value?.showLoginError(errorMsg)
            return
        }

        // Re-auth is scheduled here, before the delay, whereas password login schedules it after
        // its delay.
        value?.applicationContext?.let { ctx ->
            SessionHelper.ReauthHelper.scheduleReauthCountdown(ctx)
            AconexSharedPreferenceManager().resetLobbyUpgradeBanner(ctx)
        }

        // A failed instance lookup is not fatal. It reads as null, which counts as not
        // heap-restricted in both branches below.
        val instanceResult = runCatching {
            projectRepository.getUserSelectedInstance()
        }

        val authResponse = result.getOrNull()
        authRepository.postLoginSuccess(authResponse)
        // Suspends for 7 seconds after posting success, before navigation or finishing.
        delay(7000)

        // When remember or offline unlock is set, the activity finishes instead of navigating.
        if (remember || offlineUnlock) {
            authResponse?.let {
                val selectedInstance = instanceResult.getOrNull()
                if (selectedInstance?.isHeapRestricted == true || it.user == null) HeapUtils.HeapUtilsFacade.releaseHeapData()
                else HeapUtils.HeapUtilsFacade.setPlayStoreLoginSource()
            }
            value?.finish()
        } else {
            // A plain SSO sign-in uses the default navigation and reports the user with
            // LoginType.SSO.
            authResponse?.let {
                navigateAfterLogin(it, false, false, false, scope)
                val selectedInstance = instanceResult.getOrNull()
                if (selectedInstance?.isHeapRestricted == true || it.user == null) {
                    HeapUtils.HeapUtilsFacade.releaseHeapData()
                } else {
                    it.user?.let { user -> HeapUtils.HeapUtilsFacade.onUserLogin(user, LoginType.SSO) }
                }
            }
        }

        if (offlineUnlock) {
            value?.let { biometricHelper.retryErroredInspections(it) }
        }
    }

    // ── Instance UI ───────────────────────────────────────────────────────────

    suspend fun setCoroutineInstance(updateUI: Boolean) {
        // A failed lookup changes nothing on screen.
        val result = runCatching { projectRepository.getUserSelectedInstance() }
        if (!result.isSuccess) return
        val instanceInfo = result.getOrNull()
        // Instance name with its upper-cased identifier appended in brackets
        var selectedInstanceName = instanceInfo?.name ?: ""

        // The bracketed identifier is appended only when the name does not already contain "(", so
        // a name that has one is not extended twice.
        if (!selectedInstanceName.contains("(")) {
            selectedInstanceName += instanceInfo?.let {
                ProviderUtils.concat("(", it.identifier?.uppercase(Locale.ROOT), ")")
            }
        }

        if (updateUI && instanceInfo != null) {
            val instanceName = instanceInfo.name
            val instanceUID  = instanceInfo.uid
            // Instances whose name contains "CN1", or whose uid equals either fixed value, show a
            // localized name plus a formatted suffix taken from instanceSelector. All other
            // instances show their raw name.
            if (instanceName.contains("CN1") ||
                instanceUID == "447B1A79-B9B5-49C7-9ABC-B5F4DFAE099A" ||
                instanceUID == "28A76C00-1DC4-4CFC-8184-DA4FD0B0D1DE"
            ) {
                val displayName = androidx.activity.ConcatAndRowHelper.concat(
                    instanceSelector?.getLocalizedName(instanceName),
                    instanceSelector?.let { InstanceConfig.formatSuffix(instanceInfo.identifier) }
                )
                // Falls back to the raw name when the concatenation returns null.
                selectedInstanceName = displayName ?: instanceName
                value?.setProjectLocation(selectedInstanceName)
            } else {
                value?.setProjectLocation(instanceName)
            }
        }
    }

    fun setUserInstanceByIndex(index: Int?, context: Context) {
        // A null index is ignored.
        if (index == null) return

        // When nothing has been fetched and no URL is saved, a config URL is built from the
        // selector's own entry at `index` and then fetched.
        if (instances.isEmpty()) {
            val instanceUrl = prefs.getString("instance", "")
            if (instanceUrl.isNullOrEmpty()) {
                val config = getInstanceSelector(context)?.instanceList?.get(index)
                getInstanceSelector(context)?.let { selector ->
                    val url = ProviderUtils.concat("https://", selector.instanceList[index].url.toString(), "/mobile/config")
                    url?.let {
                        AppUtils.newCoroutineScope(Dispatchers.Main)
                            .launch { applyInstanceSelection(it, config?.name) }
                    }
                }
                value?.showLoadingState()
                return
            }
        }

        // Trace: with instances empty but a saved URL, index 0 meets 0 >= 0 and the method returns
        // without doing anything.
        if (index >= instances.size) return
        if (index == -1) return

        val instanceName = instances[index].name
        // The loaded entry's url and name are passed on, and applyInstanceSelection matches on
        // both of them.
        AppUtils.newCoroutineScope(Dispatchers.Main)
            .launch { applyInstanceSelection(instances[index].url, instanceName) }
        // The loading state is shown at once, while the fetch is still running.
        value?.showLoadingState()
    }

    fun showConfigFetchError() {
        value?.let { it.showLoginError(it.getString(R.string.config_fetch_failed)) }
    }

    suspend fun coroutineFetchSso(mobile: String, instanceUrl: String, callback: String) {
        // Only the success of this lookup matters. Its value is not used afterwards.
        val instanceResult = runCatching { projectRepository.getUserSelectedInstance() }
        if (!instanceResult.isSuccess) {
            value?.restoreLoginForm()
            value?.let { LoginActivity.refreshLoginButton(it) }
            return
        }

        val result = runCatching {
            // The identifier comes from the loaded instance whose name equals `callback`. It is ""
            // when there is no match, for example before any list has been fetched.
            val matchedInstance = instances.firstOrNull { it.name == callback }
            val identifier = if (matchedInstance != null) matchedInstance.identifier else ""
            authRepository.ssoFetchWebUrl(mobile, instanceUrl, identifier)
        }
        if (result.isSuccess) {
            val ssoResponse = result.getOrNull()
            // Waits 3 seconds after a successful fetch before opening the SSO screen.
            delay(3000)
            if (ssoResponse != null) {
                val activity = value
                if (activity != null) {
                    val intent = Intent(activity, SsoActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("idp",      ssoResponse.idp)
                    bundle.putString("uuid",     ssoResponse.uuid)
                    bundle.putString("host",     ssoResponse.host)
                    bundle.putString("key",      ssoResponse.key)
                    bundle.putString("region",   ssoResponse.region)
                    // The login intent's session-expired flag is passed on to the SSO screen.
                    bundle.putBoolean("hasSessionExpired", activity.intent.getBooleanExtra("hasSessionExpired", false))
                    intent.putExtra("Response", bundle)
                    // The login activity must check the same request code when the SSO result
                    // comes back.
                    activity.startActivityForResult(intent, 1357)
                }
            }
        } else {
            val throwable = result.exceptionOrNull()
            val exception = throwable?.let { AconexException.fromThrowable(it) }
            // A disabled-SSO error gets its own dialog. Every other error becomes a message, and
            // only the throwable's own message is checked for the host-resolution text.
            if (exception?.type == AconexException.Type.SSO_DISABLE_ERROR) {
                value?.showSsoDisabledDialog()
            } else {
                var msg = throwable?.let { AconexException.fromThrowable(it) }?.errorBody?.errorMessage
                if (throwable?.message?.contains("Unable to resolve host") == true) {
                    msg = throwable.message
                }
                value?.showLoginError(msg)
            }
        }
    }

    /**
     * The picker is enabled and the form restored first. selectedIndex is then found from the
     * current location label, so the label must already hold the chosen name for the index to
     * match.
     */
    fun populateInstances(instanceArray: ArrayList<String>) {
        value?.enableProjectLocationClick()

        value?.showInstancePicker()

        value?.let {
            it.restoreLoginForm()
            it.enableFormInputs()
            it.instanceNames = instanceArray
            it.selectedIndex = it.findInstanceIndex(it.activityLoginBinding.projectLocation.text.toString())
        }
    }

}
