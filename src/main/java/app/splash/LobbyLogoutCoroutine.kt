/*
 * Logs the user out from the lobby banner screen and opens lobby discovery. It cancels all
 * WorkManager work and suspends until that cancel operation's future settles, then resets issue
 * state, reopens the private preferences file, sets save_to_gallery to true and resets the lobby
 * upgrade banner. Other failures are swallowed, so lobby discovery with source FROM_LOGIN and
 * finishAffinity still run when cleanup throws.
 */
package app.splash

import android.content.Context
import android.content.SharedPreferences
import app.common.AconexSharedPreferenceManager
import app.scp.selection.ReauthSource
import app.ui4.ActivityUtils
import com.oracle.aconex.splash.LobbyMigrationBannerActivity
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun LobbyMigrationBannerActivity.logoutAndNavigateToLoginActivity() {
    try {
        val future: com.google.common.util.concurrent.ListenableFuture<androidx.work.Operation.State.SUCCESS> =
            androidx.work.WorkManager.getInstance(this.getApplicationContext()).cancelAllWork().result
        // Wait for the future to complete before clearing the preferences
        if (future.isDone()) {
            try {
                future.get()
            } catch (e: ExecutionException) {
                // Unwraps the ExecutionException so the work failure itself propagates.
                throw (e.cause ?: e)
            }
        } else {
            // Bridges the future to the coroutine: the listener runs on the completing thread and
            // either resumes with the result, cancels on future cancellation, or resumes with the
            // unwrapped cause.
            suspendCancellableCoroutine<Any> { cont ->
                future.addListener(
                    Runnable {
                        try {
                            cont.resume(future.get())
                        } catch (failure: Throwable) {
                            val cause = failure.cause ?: failure
                            if (failure is CancellationException) {
                                cont.cancel(cause)
                            } else {
                                cont.resumeWithException(cause)
                            }
                        }
                    }, androidx.work.DirectExecutor.INSTANCE
                )
                // Cancelling the coroutine also cancels the future, without interrupting it.
                cont.invokeOnCancellation { future.cancel(false) }
            }
        }
        val sharedPreferenceManager: AconexSharedPreferenceManager =
            this.aconexSharedPreferenceManager
        val context: Context? = this.getApplicationContext()
        if (context != null) {
            sharedPreferenceManager.resetIssueState(context)
            // The reopened preferences also replace the manager's sharedPreferences reference
            // before editing.
            val editor: SharedPreferences.Editor = context.getSharedPreferences(
                "aconex_shared_preferences.info",
                Context.MODE_PRIVATE
            ).also { sharedPreferenceManager.sharedPreferences = it }.edit()
            editor.putBoolean("save_to_gallery", true)
            editor.apply()
        }
        sharedPreferenceManager.resetLobbyUpgradeBanner(context!!)
    } catch (error: Throwable) {
        // Cancellation is rethrown so it is never swallowed here.
        if (error is CancellationException) throw error
        error.message
    }
    ActivityUtils.startLobbyDiscovery(
        this,
        { intent: android.content.Intent ->
            intent.putExtra(
                "lobby_discovery_source_key",
                ReauthSource.FROM_LOGIN
            )
        })
    this.finishAffinity()
}
