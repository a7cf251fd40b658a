/*
 * Can be called from any coroutine; it switches to the main dispatcher to run
 * LoginActivity.selectAustraliaInstance, then resumes the caller.
 */
package app.login

import com.oracle.aconex.auth.login.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HighComplianceDelayCoroutine(activityInstance: LoginActivity) {
    withContext(Dispatchers.Main) {
        LoginActivity.selectAustraliaInstance(activityInstance)
    }
}
