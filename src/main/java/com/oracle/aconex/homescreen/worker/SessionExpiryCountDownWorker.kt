/*
 * Counts down the remaining session time once per second and, when the re-authentication alert
 * applies, publishes the remaining milliseconds as worker progress under "fromManualReauth".
 * doWork first takes loginTask and networkChecker from a freshly built component, then loads the
 * cached token and works out the starting countdown. The loop then runs on Dispatchers.Default,
 * marks the alert as started and stores that flag through a Realm transaction, decrements the
 * countdown, and picks the first or second alert window. It then either reports progress or
 * restarts the countdown when a newer login is found.
 */
package com.oracle.aconex.homescreen.worker

import android.content.Context
import android.os.SystemClock
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.utils.AuthUtils
import app.common.NetworkMonitor
import app.common.SessionHelper
import taskcomponent.TaskManagerComponentBuilder
import io.realm.Realm
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.di18.LoginTask
import model.SessionCache
import app.rentania.SetAlertShownTransaction

/**
 * Keeps context because doWork casts its applicationContext to AconexApplication; any other
 * Application type throws there, and doWork returns failure.
 */
open class SessionExpiryCountDownWorker(private val context: Context, parameter: WorkerParameters) :
    CoroutineWorker(context.applicationContext, parameter) {

    /**
     * Each tick both waits this long and subtracts it from duration.
     */
    private val timerInterval: Long = 1000L

    /**
     * Assigned at the start of doWork; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginTask: LoginTask

    lateinit var networkChecker: NetworkMonitor

    /**
     * Returns failure when setup or the loop throws, and rethrows cancellation.
     */
    override suspend fun doWork(): Result {
        try {
            val componentBuilder = TaskManagerComponentBuilder()
            // appComponent must be set before build(), which supplies loginTask and
            // networkMonitor.
            componentBuilder.appComponent = (context.applicationContext as AconexApplication).applicationComponent
            val applicationComponent = componentBuilder.build().appComponent
            loginTask = applicationComponent.loginTask
            networkChecker = applicationComponent.networkMonitor
            withContext(Dispatchers.Default) {
                val token = SessionCache.loadToken()
                // The work ends with success when the user is not authenticated, related info is
                // already available, or no token is cached.
                if (!AuthUtils.getUserAuthInfo().isAuthenticated || SessionCache.isRelatedInfoAvailable() || token == null) {
                    return@withContext
                }
                // sessionExpiry is scaled by 1000 into milliseconds; a null value also ends the
                // work with success.
                var duration = token.sessionExpiry?.times(1000L) ?: return@withContext
                var loginTime = loginTask.getUserIdByName(token.userName) ?: 0L
                // The value from getUserIdByName serves as the login time; if it is null, 0 makes
                // the whole epoch count as elapsed and duration goes far negative.
                duration -= (System.currentTimeMillis() - loginTime)
                // Truncates to whole seconds, for example an expiry of 1200 with a login 5,500 ms
                // ago gives 1,194,500, then 1,194,000.
                duration = duration / 1000 * 1000
                while (true) {
                    val reAuthData = loginTask.getManualReAuthData()
                    // The started flag is set here and checked in the same condition, so for a
                    // given reAuthData this runs at most once, and only while online.
                    if (duration <= 1139999 && networkChecker.isOnline() && reAuthData != null && !reAuthData.getStartedShowingAlert()) {
                        reAuthData.setStartedShowingAlert(true)
                        val userName = token.userName
                        val realm = Realm.getDefaultInstance()
                        try {
                            realm.executeTransaction(SetAlertShownTransaction(userName))
                        } catch (ignored: Exception) {
                            // Failing to persist the alert flag is not fatal
                        } finally {
                            // Runs even when the transaction throws, so the instance is released
                            // either way.
                            if (!realm.isClosed) {
                                realm.refreshAndClose()
                            }
                        }
                    }
                    var showAlert = false
                    if (duration > -1) {
                        duration -= timerInterval
                        // Checked after the decrement: 1,140,000 becomes 1,139,000 (first window),
                        // 240,000 becomes 239,000 (still first, since 239999 is inclusive),
                        // 239,000 becomes 238,000 (second window).
                        if (duration in 239999..1139999) {
                            showAlert = !(reAuthData == null || reAuthData.getDismissedFirstAlert())
                        } else if (duration > -1 && duration < 239999) {
                            showAlert = !(reAuthData == null || reAuthData.getDismissedSecondAlert())
                        }
                        if (showAlert && reAuthData != null && reAuthData.getStartedShowingAlert()) {
                            // At exactly zero with showLoginOnResume set, progress is reported
                            // without checking for a newer login.
                            if (duration == 0L && SessionHelper.showLoginOnResume) {
                                setProgress(
                                    workDataOf(
                                        "fromManualReauth" to duration
                                    )
                                )
                            } else {
                                loginTask.getLoggedInUser()
                                val userIdByName = loginTask.getUserIdByName(
                                    SessionCache.getToken()?.userName
                                ) ?: 0L
                                // A value larger than loginTime means a newer login, so the
                                // countdown restarts from the current token in the same way as the
                                // initial computation.
                                if (userIdByName > loginTime) {
                                    val logInToken = SessionCache.getToken()
                                    val sessionExpiry = logInToken?.sessionExpiry
                                    if (sessionExpiry != null) {
                                        duration = sessionExpiry * 1000L
                                        loginTime = loginTask.getUserIdByName(
                                            SessionCache.getToken()?.userName
                                        ) ?: 0L
                                        duration -= (System.currentTimeMillis() - loginTime)
                                        duration = duration / 1000 * 1000
                                        showAlert = false
                                    }
                                } else {
                                    // No newer login, so the current remaining time is reported.
                                    setProgress(
                                        workDataOf(
                                            "fromManualReauth" to duration
                                        )
                                    )
                                }
                            }
                        }
                    } else if (reAuthData != null && reAuthData.getStartedShowingAlert()) {
                        // Reached once duration is -1 or below and the alert has started; progress
                        // is then reported on every tick, and with showLoginOnResume the countdown
                        // is first recomputed from the cached token.
                        if (SessionHelper.showLoginOnResume) {
                            val logInToken = SessionCache.getToken()
                            val sessionExpiry = logInToken?.sessionExpiry
                            if (sessionExpiry != null) {
                                duration = sessionExpiry * 1000L
                                loginTime = loginTask.getUserIdByName(
                                    SessionCache.getToken()?.userName
                                ) ?: 0L
                                duration -= (System.currentTimeMillis() - loginTime)
                                duration = duration / 1000 * 1000
                                showAlert = false
                            }
                            setProgress(
                                workDataOf(
                                    "fromManualReauth" to duration
                                )
                            )
                        } else {
                            setProgress(
                                workDataOf(
                                    "fromManualReauth" to duration
                                )
                            )
                        }
                    }
                    // This delay suspends without blocking a thread. The loop has no break, so it
                    // ends only when an exception is thrown or the work is cancelled.
                    delay(timerInterval)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (ignored: Exception) {
            return Result.failure()
        }
        // Reached only through an early return from the withContext block, because the loop never
        // completes normally.
        return Result.success()
    }
}
