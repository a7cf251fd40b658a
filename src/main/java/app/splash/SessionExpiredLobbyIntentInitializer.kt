/*
 * Works like the session-expired setup but for expiry found in the lobby. It replaces the intent's
 * flags with no-animation, marks the session expired, copies the four error strings under extras
 * of the same names, and sets the source to FROM_LOBBY_SESSION_EXPIRY.
 */
package app.splash

import android.content.Intent
import app.scp.selection.ReauthSource

internal class SessionExpiredLobbyIntentInitializer(
    private val errorKey: String,
    private val errorCode: String,
    private val errorType: String,
    private val errorMessage: String,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        intent.putExtra("hasSessionExpired", true)
        intent.putExtra("errorKey", errorKey)
        intent.putExtra("errorCode", errorCode)
        intent.putExtra("errorType", errorType)
        intent.putExtra("errorMessage", errorMessage)
        intent.putExtra(
            "lobby_discovery_source_key",
            ReauthSource.FROM_LOBBY_SESSION_EXPIRY
        )
    }
}
