/*
 * Reads the remaining session time from the first work record's progress and turns it into an
 * expiry warning for a reauth dialog fragment. The value is compared with
 * SessionHelper.lastBackgroundTime so a repeated reading is ignored. A new reading updates the
 * shared session flags and is sorted into a time band. The message text is built on the IO
 * dispatcher, and handleReAuthState is called on the main dispatcher with that text and three
 * band-dependent flags.
 */
package app.base

import app.common.ReAuthUiUpdateData
import app.common.SessionHelper
import androidx.work.WorkInfo
import com.oracle.aconex.R
import com.oracle.aconex.issues.IssueDetailPageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

// Builds the expiry message off the main thread and hands it to the fragment on the main thread
internal suspend fun observeManualReAuth(
    expiryWarnings: List<WorkInfo>,
    fragment: BaseReAuthDialogFragment<*>,
) {
    // Every path below touches shared SessionHelper state and resources from the IO dispatcher;
    // only the handleReAuthState calls switch back to Main.
    withContext(Dispatchers.IO) {
        if (expiryWarnings.isNotEmpty()) {
            // The remaining time is stored in progress under the key "fromManualReauth" and is in
            // milliseconds; -1 is returned when the key is absent.
            val sessionTime = expiryWarnings[0].progress.getLong("fromManualReauth", -1)
            // An unchanged value means this reading was already handled, so nothing is updated or
            // shown again.
            if (SessionHelper.lastBackgroundTime != sessionTime) {
                // The session is marked expired for every fragment except IssueDetailPageFragment.
                if (fragment !is IssueDetailPageFragment) {
                    SessionHelper.sessionExpired = true
                }
                // Recorded before branching, so a negative reading such as the -1 default is still
                // stored even though no branch below matches it and no message is shown.
                SessionHelper.lastBackgroundTime = sessionTime
                when {
                    sessionTime > 0 -> {
                        when {
                            // Minutes are truncated and then increased by one, so 300000 ms gives
                            // 5 + 1 = 6 minutes. This band alone sets the fourth flag to true.
                            // Readings of 1140000 ms or more match no band here.
                            sessionTime in 240000..1139999 -> {
                                val expiryMessage = String.format(
                                    fragment.requireActivity().application.resources
                                        .getQuantityString(R.plurals.session_expires_in_some_minutes,
                                            TimeUnit.MILLISECONDS.toMinutes(sessionTime).toInt() + 1),
                                    TimeUnit.MILLISECONDS.toMinutes(sessionTime).toInt() + 1)
                                // The same count is passed as the plural quantity and as the
                                // format argument, so the word form and the number agree.
                                withContext(Dispatchers.Main) {
                                    BaseReAuthDialogFragment.handleReAuthState(fragment, ReAuthUiUpdateData(expiryMessage,
                                        true,
                                        false,
                                        true))
                                }
                            }
                            // Same rounding as above: 90000 ms gives 1 + 1 = 2 minutes, but the
                            // fourth flag is false.
                            sessionTime in 60001..239999 -> {
                                val expiryMessage = String.format(
                                    fragment.requireActivity().application.resources
                                        .getQuantityString(R.plurals.session_expires_in_some_minutes,
                                            TimeUnit.MILLISECONDS.toMinutes(sessionTime).toInt() + 1),
                                    TimeUnit.MILLISECONDS.toMinutes(sessionTime).toInt() + 1)
                                withContext(Dispatchers.Main) {
                                    BaseReAuthDialogFragment.handleReAuthState(fragment, ReAuthUiUpdateData(expiryMessage,
                                        true,
                                        false,
                                        false))
                                }
                            }
                            // Exactly one minute is special-cased to a fixed count of 1, because
                            // the rounding above would turn 60000 ms into 2 minutes.
                            sessionTime == 60000L -> {
                                val expiryMessage = String.format(
                                    fragment.requireActivity().application.resources
                                        .getQuantityString(R.plurals.session_expires_in_some_minutes,
                                            1), 1)
                                withContext(Dispatchers.Main) {
                                    BaseReAuthDialogFragment.handleReAuthState(fragment, ReAuthUiUpdateData(expiryMessage,
                                        true,
                                        false,
                                        false))
                                }
                            }
                            // Below one minute the message switches to whole seconds, truncated,
                            // so 45500 ms shows 45 seconds and values under 1000 ms show 0
                            // seconds.
                            sessionTime < 60000 -> {
                                val expiryMessage = String.format(
                                    fragment.requireActivity().application.resources
                                        .getQuantityString(R.plurals.session_expires_in_some_seconds,
                                            TimeUnit.MILLISECONDS.toSeconds(sessionTime).toInt()),
                                    TimeUnit.MILLISECONDS.toSeconds(sessionTime).toInt())
                                withContext(Dispatchers.Main) {
                                    BaseReAuthDialogFragment.handleReAuthState(fragment, ReAuthUiUpdateData(expiryMessage,
                                        true,
                                        false,
                                        false))
                                }
                            }
                        }
                    }
                    // Zero means the session has run out: the message uses a count of 0 minutes,
                    // and the flags change to false, true, false.
                    sessionTime == 0L -> {
                        val expiryMessage = String.format(
                            fragment.requireActivity().application.resources
                                .getQuantityString(R.plurals.session_expires_in_some_minutes,
                                    TimeUnit.MILLISECONDS.toMinutes(sessionTime).toInt()),
                            TimeUnit.MILLISECONDS.toMinutes(sessionTime).toInt())
                        withContext(Dispatchers.Main) {
                            BaseReAuthDialogFragment.handleReAuthState(fragment, ReAuthUiUpdateData(expiryMessage,
                                false,
                                true,
                                false))
                        }
                    }
                }
            }
        }
    }
}
