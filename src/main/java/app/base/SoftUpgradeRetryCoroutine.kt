package app.base

import kotlinx.coroutines.g0_2

/**
 * Coroutine that refreshes the app config for the soft upgrade alert.
 */
class SoftUpgradeRetryCoroutine(private val activity: BaseActivity) {
    /**
     * Suspends until the refresh returns. The flag is reset first, as in SoftUpgradeAlertListener.
     */
    suspend fun run() {
        g0_2.c = false
        activity.appConfigTask.refreshRealmCache()
    }
}
