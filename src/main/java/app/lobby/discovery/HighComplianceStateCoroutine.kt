/*
 * Same main-dispatcher setAuInstance call as complianceDialogCoroutine, callable from any
 * coroutine context.
 */
package app.lobby.discovery

import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun highComplianceStateCoroutine(activity: LegacyLoginActivity) {

    withContext(Dispatchers.Main) {
        activity.setAuInstance()
    }
}
