/*
 * Fills a launch intent with extras marking a manual reauthentication that was neither caused by
 * session expiry nor started from a broadcast.
 */
package app.base

import android.content.Intent

internal object ManualReauthExtras : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.apply {
            putExtra("hasSessionExpired", false)
            putExtra("fromManualReauth", true)
            putExtra("intent_from_broadcast", false)
        }
    }
}
