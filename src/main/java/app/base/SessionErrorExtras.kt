/*
 * Copies error details from the intent that reported a session error onto a new launch intent. It
 * tags the launch as coming from lobby session expiry and as sent by a broadcast.
 */
package app.base

import android.content.Intent
import app.scp.selection.AuthErrorType
import app.scp.selection.ReauthSource

internal class SessionErrorExtras(
    private val sourceIntent: Intent,
) : (Intent) -> Unit {
    /**
     * Fixed at true, so every intent filled here is marked as coming from a broadcast.
     */
    private val fromBroadcast = true

    override fun invoke(intent: Intent) {
        intent.apply {
            // Only these two error keys add sso2svUser, with the matching AuthErrorType; any other
            // key, or no key, adds nothing.
            if (sourceIntent.getStringExtra("errorKey") == "SSO_REQUIRED_FOR_ACCESS") {
                putExtra("sso2svUser", AuthErrorType.SSO_ERROR.toString())
            } else if (sourceIntent.getStringExtra("errorKey") == "TWO_STEP_VERIFICATION_REQUIRED_FOR_ACCESS") {
                putExtra("sso2svUser", AuthErrorType.TWOSV_ERROR.toString())
            }
            // Missing source extras are copied as null values, not skipped.
            putExtra("errorKey", sourceIntent.getStringExtra("errorKey"))
            putExtra("errorCode", sourceIntent.getStringExtra("errorCode"))
            putExtra("errorType", sourceIntent.getStringExtra("errorType"))
            putExtra("errorMessage", sourceIntent.getStringExtra("errorMessage"))
            putExtra(
                "lobby_discovery_source_key",
                ReauthSource.FROM_LOBBY_SESSION_EXPIRY)
            putExtra("intent_from_broadcast", fromBroadcast)
        }
    }
}
