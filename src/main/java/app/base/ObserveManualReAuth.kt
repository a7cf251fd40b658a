/*
 * Starts the manual re-auth flow from WorkManager updates. The auth state is read on the IO
 * dispatcher, then the code switches to Main to register a LiveData observer owned by the
 * activity. Each emitted list of work infos for the "fromManualReauth" tag is checked. If an
 * expiry alert is allowed, no re-auth is running and the activity is resumed,
 * ObserveSessionExpiryCoroutine handles the list. Otherwise any snackbar is dismissed.
 */
package app.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.work.WorkManager
import app.common.SessionHelper
import app.common.SessionHelper.ReauthHelper
import com.oracle.aconex.data.utils.AuthUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * For an authenticated user, watches the "fromManualReauth" work and starts the re-auth flow
 * while the activity is resumed; otherwise the session snackbar is dismissed.
 */
internal class ObserveManualReAuth(private val activity: BaseActivity) {
    suspend fun observe() {
        // This runs before the IO switch, on the caller's dispatcher.
        activity.ensureLoginTask()
        withContext(Dispatchers.IO) {
            // Nothing to observe when the user is logged out.
            val authenticated = AuthUtils.getUserAuthInfo().isAuthenticated
            // LiveData.observe must be called on the main thread.
            withContext(Dispatchers.Main) {
                if (authenticated) {
                    // With the activity as owner, updates arrive only while it is started, and the
                    // observer is removed on destroy.
                    WorkManager.getInstance(activity.application)
                        .getWorkInfosByTagLiveData("fromManualReauth")
                        .observe(activity) { list ->
                            val canShowSessionExpiryAlert = ReauthHelper.canShowExpiryAlert(activity)
                                && !SessionHelper.reauthInProgress
                            // If reauthInProgress is true, the alert is blocked even when the
                            // activity is resumed, and the snackbar is dismissed instead.
                            if (canShowSessionExpiryAlert
                                && activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                                // The coroutine is cancelled with the activity's lifecycle.
                                activity.lifecycle.coroutineScope.launch {
                                    ObserveSessionExpiryCoroutine(list, activity).execute()
                                }
                                // Returning here keeps the snackbar dismissal for the case where
                                // no alert is shown.
                                return@observe
                            }
                            activity.snackbar?.dismiss()
                        }
                }
            }
        }
    }
}
