/*
 * Turns the progress of the manual re-authentication work into a session-expiry message on an
 * activity. execute moves to the IO dispatcher and runs ShowSessionMessageCoroutine, which reads
 * the remaining milliseconds from the first work info's progress under "fromManualReauth". It
 * drops repeated values and anything while SessionHelper.sessionExpired is set. It stores the
 * value in SessionHelper.lastActiveTime, picks a message and banner type by time band, then
 * switches to the main dispatcher. There a banner action builds a ReAuthUiUpdateData and passes it
 * to showSessionMessage; the actions differ only in the flags they set.
 */
package app.base

import com.oracle.aconex.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.ReAuthUiUpdateData
import app.common.SessionHelper
import androidx.work.WorkInfo

class ObserveSessionExpiryCoroutine(
    private val sessions: List<WorkInfo>,
    private val dialog: BaseActivity,
) {
    /**
     * Only the dispatcher switch lives here; the nested class reads, branches, and moves back to
     * Main itself for each banner.
     */
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            ShowSessionMessageCoroutine(sessions, dialog).execute()
        }
    }

    class ShowSessionMessageCoroutine(
        private val sessions: List<WorkInfo>,
        private val dialog: BaseActivity,
    ) {
        suspend fun execute() {
            // An empty list shows nothing; only the first work info is read, and a missing
            // progress value defaults to Long.MAX_VALUE.
            if (sessions.isNotEmpty()) {
                val timeLeftInMillis = sessions[0].progress.getLong("fromManualReauth", Long.MAX_VALUE)
                // lastActiveTime is updated before any band is chosen. With the default
                // Long.MAX_VALUE, or any value of 1,140,000 ms or more, no inner band matches and
                // nothing is shown, yet repeats of that value are still skipped.
                if (SessionHelper.lastActiveTime == timeLeftInMillis || SessionHelper.sessionExpired) {
                    return
                } else {
                    SessionHelper.lastActiveTime = timeLeftInMillis
                }

                when {
                    timeLeftInMillis > 0 -> {
                        when {
                            // Persistent banner from 240,000 up to 1,139,999 ms. Minutes are
                            // truncated, then incremented: 240,000 gives 4 + 1 = 5 and 1,139,999
                            // gives 18 + 1 = 19. The same count picks the plural form and fills
                            // the format.
                            timeLeftInMillis in 240000L until 1140000L -> {
                                val message =
                                    String.format(
                                        dialog.application.resources.getQuantityString(
                                            R.plurals.session_expires_in_some_minutes,
                                            TimeUnit.MILLISECONDS.toMinutes(timeLeftInMillis).toInt() + 1,
                                        ),
                                        TimeUnit.MILLISECONDS.toMinutes(timeLeftInMillis).toInt() + 1,
                                    )
                                // Banner actions run on the main dispatcher because they hand data
                                // to the activity; only formatting happens on IO.
                                withContext(Dispatchers.Main) {
                                    ShowPersistentBannerAction(
                                        message,
                                        dialog,
                                    ).execute()
                                }
                            }
                            // Transient banner from 60,001 to 239,999 ms: 60,001 gives 1 + 1 = 2
                            // minutes, and 239,999 gives 3 + 1 = 4.
                            timeLeftInMillis in 60001L until 240000L -> {
                                val message =
                                    String.format(
                                        dialog.application.resources.getQuantityString(
                                            R.plurals.session_expires_in_some_minutes,
                                            TimeUnit.MILLISECONDS.toMinutes(timeLeftInMillis).toInt() + 1,
                                        ),
                                        TimeUnit.MILLISECONDS.toMinutes(timeLeftInMillis).toInt() + 1,
                                    )
                                withContext(Dispatchers.Main) {
                                    ShowTransientBannerAction(
                                        message,
                                        dialog,
                                    ).execute()
                                }
                            }
                            // Exactly 60,000 ms has its own branch with a fixed count of 1, so it
                            // reads one minute rather than 1 + 1 = 2.
                            timeLeftInMillis == 60000L -> {
                                val message =
                                    String.format(
                                        dialog.application.resources.getQuantityString(
                                            R.plurals.session_expires_in_some_minutes,
                                            1,
                                        ),
                                        1,
                                    )
                                withContext(Dispatchers.Main) {
                                    ShowOneMinuteBannerAction(
                                        message,
                                        dialog,
                                    ).execute()
                                }
                            }
                            // From 1 to 59,999 ms the count is whole seconds, truncated: 59,999
                            // gives 59 and 999 gives 0.
                            timeLeftInMillis < 60000L -> {
                                val message =
                                    String.format(
                                        dialog.application.resources.getQuantityString(
                                            R.plurals.session_expires_in_some_seconds,
                                            TimeUnit.MILLISECONDS.toSeconds(timeLeftInMillis).toInt(),
                                        ),
                                        TimeUnit.MILLISECONDS.toSeconds(timeLeftInMillis).toInt(),
                                    )
                                withContext(Dispatchers.Main) {
                                    ShowSecondsBannerAction(
                                        message,
                                        dialog,
                                    ).execute()
                                }
                            }
                        }
                    }
                    // Minutes are not incremented here, so 0 down to -59,999 ms give 0.
                    timeLeftInMillis <= 0 -> {
                        val message =
                            String.format(
                                dialog.application.resources.getQuantityString(
                                    R.plurals.session_expires_in_some_minutes,
                                    TimeUnit.MILLISECONDS.toMinutes(timeLeftInMillis).toInt(),
                                ),
                                TimeUnit.MILLISECONDS.toMinutes(timeLeftInMillis).toInt(),
                            )
                        withContext(Dispatchers.Main) {
                            ShowExpiredBannerAction(message, dialog).execute()
                        }
                    }
                }
            }
        }

        /**
         * Only this action sets isPermanent; all five actions set shouldShowBlockingAlert to true
         * except ShowExpiredBannerAction.
         */
        internal class ShowPersistentBannerAction(
            private val message: String,
            private val dialog: BaseActivity,
        ) {
            fun execute() {
                val data =
                    ReAuthUiUpdateData(
                        snackBarText = message,
                        shouldShowBlockingAlert = true,
                        cannotReAuthenticate = false,
                        isPermanent = true,
                    )
                dialog.showSessionMessage(data)
            }
        }

        internal class ShowTransientBannerAction(
            private val message: String,
            private val dialog: BaseActivity,
        ) {
            fun execute() {
                val data =
                    ReAuthUiUpdateData(
                        snackBarText = message,
                        shouldShowBlockingAlert = true,
                        cannotReAuthenticate = false,
                        isPermanent = false,
                    )
                dialog.showSessionMessage(data)
            }
        }

        /**
         * Builds the same flags as ShowTransientBannerAction and ShowSecondsBannerAction; only the
         * message differs.
         */
        internal class ShowOneMinuteBannerAction(
            private val message: String,
            private val dialog: BaseActivity,
        ) {
            fun execute() {
                val data =
                    ReAuthUiUpdateData(
                        snackBarText = message,
                        shouldShowBlockingAlert = true,
                        cannotReAuthenticate = false,
                        isPermanent = false,
                    )
                dialog.showSessionMessage(data)
            }
        }

        internal class ShowSecondsBannerAction(
            private val message: String,
            private val dialog: BaseActivity,
        ) {
            fun execute() {
                val data =
                    ReAuthUiUpdateData(
                        snackBarText = message,
                        shouldShowBlockingAlert = true,
                        cannotReAuthenticate = false,
                        isPermanent = false,
                    )
                dialog.showSessionMessage(data)
            }
        }

        internal class ShowExpiredBannerAction(
            private val message: String,
            private val dialog: BaseActivity,
        ) {
            fun execute() {
                // Only this action sets cannotReAuthenticate, the flag handleReAuthState uses to
                // start the expiry alert activity.
                val data =
                    ReAuthUiUpdateData(
                        snackBarText = message,
                        shouldShowBlockingAlert = false,
                        cannotReAuthenticate = true,
                        isPermanent = false,
                    )
                dialog.showSessionMessage(data)
            }
        }
    }
}
