/*
 * Deletes the signed-in user's local database, then resets the session and notifies the activity.
 */
package app.base

import com.oracle.aconex.utils.HeapUtils

class TryDbDeleteCoroutine (private val activity: BaseActivity) {

    suspend fun run() {
        try {
            val user = activity.loginTask.getLoggedInUser()
            // If there is no user or no user id, deletion is skipped but the reset and
            // notification below still run.
            user?.userId?.let { activity.loginTask.deleteDb(it) }


        } catch (e: Exception) {
            // A failed deletion returns early, so neither the session reset nor onUserDataDeleted
            // runs.
            return
        }
        try {
            HeapUtils.getInstance().resetSession()
            activity.onUserDataDeleted()
        } catch (e: Exception) {
        }
    }
}
