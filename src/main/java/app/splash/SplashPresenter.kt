/*
 * Decides where the app goes after the splash screen, based on an AuthSessionState.
 * resolveSessionState checks whether the state is logged in and asks getAllMetaDataFetchedStatus
 * whether lobby data for the user's selected project is available. On a forced refresh it also
 * saves cached session data through zenviRia, then passes its findings as flags to
 * navigateToNextScreen. That method reads the attached activity through the base presenter's
 * `value`. It stops on an insecure device, pads the splash time and checks the licence flag. It
 * then shows a session-expiry banner, opens the lobby or home screen, or shows the sign-in banner.
 */
package app.splash

import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.work.WorkManager
import app.base.ValueHolder
import app.di18.LobbyTaskImpl
import app.di18.LocalStoreHolder
import app.di18.LoginTask
import app.instances.InstancesTask
import app.listeners.UiActionRunnable
import app.scp.selection.AuthSessionState
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.homescreen.HomeScreenActivity
import com.oracle.aconex.splash.SplashActivity
import com.oracle.aconex.utils.HeapUtils
import java.util.Date
import model.SessionCache

/**
 * zenviRia is used both for the lobby fetch and to save cached session data under a user ID.
 */
class SplashPresenter(
    val userRepository: LoginTask,
    val authRepository: LocalStoreHolder,
    val dispatcher: InstancesTask,
    val zenviRia: LobbyTaskImpl
) : app.base.BasePresenter<SplashActivity>() {

    /**
     * A logged-in state goes straight on with lobbyRequestStatus false and no lobby fetch.
     * navigateToNextScreen then skips the not-logged-in branch and shows the online banner.
     */
    suspend fun resolveSessionState(context: AuthSessionState, handlerInstance: Handler) {
        val handler = handlerInstance
        if (context.isLoggedIn) {
            navigateToNextScreen(isUserAvailable = true, hasSessionExpiryInfo = false, handler, context, false)
            return
        }
        // The fetch runs before the null-user check. A missing user passes a null project ID and
        // gets false back without any request.
        val lobbyRequestStatus = getAllMetaDataFetchedStatus(context.currentUser?.selectedProjectId)
        val getUser = context.currentUser
        if (getUser == null) {
            navigateToNextScreen(isUserAvailable = false, hasSessionExpiryInfo = false, handler, context, lobbyRequestStatus)
            return
        }
        // Runs only when forceRefresh is exactly true. If SessionCache returns null or its sub is
        // null, nothing is saved.
        if (context.request?.forceRefresh == true) {
            val userID = getUser.userId
            val sessionInformationManager = zenviRia
            val sessionExpiryRequest = SessionCache.loadRelatedInfo()
            sessionExpiryRequest?.sub?.let {
                sessionInformationManager.zenviRia.saveInstance(userID, it)
            }
        }
        // Only whether sessionExpiryInfo is non-null matters here; its fields are read later in
        // navigateToNextScreen.
        val isFRDSessionExpired = getUser.sessionExpiryInfo
        if (isFRDSessionExpired != null) {
            navigateToNextScreen(isUserAvailable = true, hasSessionExpiryInfo = true, handler, context, lobbyRequestStatus)
        } else {
            navigateToNextScreen(isUserAvailable = true, hasSessionExpiryInfo = false, handler, context, lobbyRequestStatus)
        }
    }

    /**
     * Each branch ends in at most one navigation or banner. Every return before that leaves the
     * splash screen showing, and a null activity is treated the same way.
     */
    fun navigateToNextScreen(
        isUserAvailable: Boolean,
        hasSessionExpiryInfo: Boolean,
        handlerInstance: Handler,
        context: AuthSessionState?,
        lobbyRequestStatus: Boolean
    ) {
        // The elapsed time covers only the security check below, and the sleep pads the wait to
        // 300 ms. For example, a 120 ms check leads to a 180 ms sleep. The sleep blocks whichever
        // thread calls this method.
        val splashScreenBegin = Date().time
        var errorKey = ""
        var errorCode = ""
        var errorType = ""
        var errorMessage = ""
        val handler = handlerInstance
        // Stop here when the storage is not encrypted or no secure lock screen is set
        val currentActivity = value
        // With no activity attached, the security check is skipped entirely.
        if (currentActivity != null) {
            val storageEncryptionStatus =
                (currentActivity.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager)
                    .storageEncryptionStatus
            // Secure means encryption is in one of the three active states and the keyguard is
            // secure. Inactive, activating or unsupported encryption, or an unsecured lock screen,
            // all give false.
            val isDeviceSecure = storageEncryptionStatus != DevicePolicyManager.ENCRYPTION_STATUS_UNSUPPORTED &&
                (storageEncryptionStatus == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE ||
                    storageEncryptionStatus == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_DEFAULT_KEY ||
                    storageEncryptionStatus == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER) &&
                (currentActivity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardSecure
            if (!isDeviceSecure) {
                return
            }
        }
        val elapsedTime = Date().time - splashScreenBegin
        if (elapsedTime < 300) {
            Thread.sleep(300 - elapsedTime)
        }
        // Also points the activity's preference manager at the shared preferences file before
        // reading the flag. With no activity the result is null, which is not false, so the
        // licence check below is passed.
        val isLicenseAccepted = value?.applicationContext?.let { applicationContext ->
            value?.let { activity ->
                val preferenceManager = activity.aconexSharedPreferenceManager
                val preferences = applicationContext.getSharedPreferences(
                    "aconex_shared_preferences.info",
                    Context.MODE_PRIVATE
                )
                preferenceManager.sharedPreferences = preferences
                preferences.getBoolean("LICENSE_AGREEMENT", false)
            }
        }
        // An unaccepted licence posts UiActionRunnable(this, 10) after 500 ms and stops; nothing
        // else runs on this call.
        if (isLicenseAccepted == false) {
            handler.postDelayed(UiActionRunnable(this, 10), 500)
            return
        }
        if (isUserAvailable) {
            // A null context or null authResult counts as unrestricted, so sampling starts.
            val isHeapRestricted = context?.authResult?.isHeapRestricted ?: false
            if (isHeapRestricted) {
                HeapUtils.HeapUtilsFacade.flushHeapData()
            } else {
                HeapUtils.HeapUtilsFacade.startHeapSampling()
            }
            // Logged-in states skip this block and fall through to the online banner after it.
            if (context?.isLoggedIn != true) {
                if (!isHeapRestricted) HeapUtils.HeapUtilsFacade.startHeapSampling()
                val user = context?.currentUser
                if (user != null) {
                    HeapUtils.heapUtilsImpl.setUser(user)
                }
                val ssoTokenError = context?.request
                val isForceRefresh = ssoTokenError?.forceRefresh ?: false
                // Session-expiry branch: every null error field becomes an empty string before it
                // is passed to the banner.
                if (hasSessionExpiryInfo) {
                    // On a forced refresh sessionExpiryInfo is preferred, with
                    // sessionExpirySso2svUserConfiguration as the fallback. If both are null, the
                    // method returns without a banner.
                    if (isForceRefresh) {
                        val sessionExpiryInfo = context?.currentUser?.sessionExpiryInfo
                        val activity: SplashActivity
                        if (sessionExpiryInfo != null) {
                            activity = value ?: return
                            errorKey = sessionExpiryInfo.errorKey ?: ""
                            errorCode = sessionExpiryInfo.errorCode ?: ""
                            errorType = sessionExpiryInfo.errorType ?: ""
                            errorMessage = sessionExpiryInfo.errorMessage ?: ""
                        } else {
                            val sessionExpirySso2svUserConfiguration = context?.currentUser?.sessionExpirySso2svUserConfiguration ?: return
                            activity = value ?: return
                            errorKey = sessionExpirySso2svUserConfiguration.errorKey ?: ""
                            errorCode = sessionExpirySso2svUserConfiguration.errorCode ?: ""
                            errorType = sessionExpirySso2svUserConfiguration.errorType ?: ""
                            errorMessage = sessionExpirySso2svUserConfiguration.errorMessage ?: ""
                        }
                        // The four error strings go into the parameters named user, message,
                        // accept and decline, in that order, with special set.
                        SplashActivity.showBanner(
                            activity,
                            isOnline = true,
                            user = errorKey,
                            message = errorCode,
                            accept = errorType,
                            decline = errorMessage,
                            special = true
                        )
                    } else {
                        // Without a forced refresh only sessionExpiryInfo is read, and the banner
                        // gets isOffline as well as isOnline.
                        val activity = value ?: return
                        errorKey = context?.currentUser?.sessionExpiryInfo?.errorKey ?: ""
                        errorCode = context?.currentUser?.sessionExpiryInfo?.errorCode ?: ""
                        errorType = context?.currentUser?.sessionExpiryInfo?.errorType ?: ""
                        errorMessage = context?.currentUser?.sessionExpiryInfo?.errorMessage ?: ""
                        SplashActivity.showBanner(
                            activity,
                            isOnline = true,
                            isOffline = true,
                            user = errorKey,
                            message = errorCode,
                            accept = errorType,
                            decline = errorMessage
                        )
                    }
                } else {
                    if (isForceRefresh) {
                        // On a forced refresh, queued work with this tag is cancelled before
                        // navigating.
                        value?.applicationContext?.let { WorkManager.getInstance(it).cancelAllWorkByTag("scp_token_fetch_worker_tag") }
                    }
                    val selectedProjectId = context?.currentUser?.selectedProjectId
                    // The lobby is used when there is no selected project or the lobby fetch
                    // reported false. For example, project "p1" with a failed fetch still goes to
                    // the lobby. The entry point depends on forceRefresh.
                    if (selectedProjectId == null || !lobbyRequestStatus) {
                        if (isForceRefresh) {
                            value?.navigateToLobbyFromSplash()
                        } else {
                            value?.navigateToLobbyFromLogin()
                        }
                    } else {
                        // Home screen path: opens HomeScreenActivity and registers the default
                        // network callback. It then marks the app status in the sync scheduler if
                        // one exists, and closes the splash with no transition animation.
                        val activity = value
                        if (activity != null) {
                            activity.startActivity(Intent(activity, HomeScreenActivity::class.java))
                            val networkMonitor = (activity.application as AconexApplication).applicationComponent.networkMonitor()
                            networkMonitor.connectivityManager.registerDefaultNetworkCallback(networkMonitor.networkCallback)
                            (activity.application as AconexApplication).syncScheduler?.setAppStatus(true, false)
                            activity.overridePendingTransition(0, 0)
                            activity.finish()
                        }
                    }
                }
                return
            }
            // Reached only when context.isLoggedIn is true.
            val activity = value ?: return
            SplashActivity.showBanner(activity, isOnline = true)
        } else {
            // Without a user, heap data is flushed whatever authResult says.
            HeapUtils.HeapUtilsFacade.flushHeapData()
            val activity = value ?: return
            // A user whose last sign-in was the password form ("default_login", written by the sign-in presenters)
            // goes back to that form; any other user goes to lobby discovery.
            val lobbySelected = (activity.application as AconexApplication).applicationComponent
                .getSharedPreferences().getBoolean("default_login", false)
            SplashActivity.showBanner(activity, isOnline = false, special = lobbySelected)
        }
    }

    /**
     * Null project ID gives false, and so does a null or failed response. A successful response
     * with null data keeps the default true; otherwise the Boolean data is returned. Non-Boolean
     * data fails the cast with ClassCastException.
     */
    suspend fun getAllMetaDataFetchedStatus(selectedProjectId: String?): Boolean {
        var getAllMetaDataFetchStatus = true
        val lobbyTaskResponse = selectedProjectId?.let { zenviRia.fetchLobbyResponse(it) }
        if (lobbyTaskResponse != null && lobbyTaskResponse.isSuccess()) {
            val data = lobbyTaskResponse.data as Boolean?
            if (data != null) {
                getAllMetaDataFetchStatus = data
            }
        } else {
            getAllMetaDataFetchStatus = false
        }
        return getAllMetaDataFetchStatus
    }
}
