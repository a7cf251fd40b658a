/*
 * Calls the activity's setAuInstance on the main dispatcher, so any coroutine may invoke it.
 */
package app.lobby.discovery

import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun complianceDialogCoroutine(activity: LegacyLoginActivity) {

    withContext(Dispatchers.Main) {
        activity.setAuInstance()
    }
}
