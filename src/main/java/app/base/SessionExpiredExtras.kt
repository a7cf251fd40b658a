/*
 * Fills a launch intent for an expired session. It copies the error extras from the source intent,
 * marks the session as expired and as coming from lobby session expiry, and sets the broadcast
 * flag from the caller.
 */
package app.base

import android.content.Intent
import app.scp.selection.ReauthSource

internal class SessionExpiredExtras(
    val sourceIntent: Intent,
    val fromBroadcast: Boolean,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.apply {
            putExtra("hasSessionExpired", true)
            putExtra("errorKey", sourceIntent.getStringExtra("errorKey"))
            putExtra("errorCode", sourceIntent.getStringExtra("errorCode"))
            putExtra("errorType", sourceIntent.getStringExtra("errorType"))
            putExtra("errorMessage", sourceIntent.getStringExtra("errorMessage"))
            putExtra(
                "lobby_discovery_source_key",
                ReauthSource.FROM_LOBBY_SESSION_EXPIRY)
            // Unlike SessionErrorExtras, the broadcast flag is chosen by the caller instead of
            // being fixed at true.
            putExtra("intent_from_broadcast", fromBroadcast)
        }
    }
}
