package app.base

import kotlinx.coroutines.CoroutineModule

/**
 * Coroutine that refreshes the app config for the soft upgrade alert.
 */
class SoftUpgradeRetryCoroutine(private val activity: BaseActivity) {
    /**
     * Suspends until the refresh returns. The flag is reset first, as in SoftUpgradeAlertListener.
     */
    suspend fun run() {
        CoroutineModule.cameToForeground = false
        activity.appConfigTask.refreshRealmCache()
    }
}
