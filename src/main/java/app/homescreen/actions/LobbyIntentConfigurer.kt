/*
 * Prepares an intent with a login reauth source and flags so that it starts a fresh task, clearing
 * the existing one.
 */
package app.homescreen.actions

import android.content.Intent
import app.scp.selection.ReauthSource

object LobbyIntentConfigurer : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra(
            "lobby_discovery_source_key",
            ReauthSource.FROM_LOGIN
        )
        // This assignment replaces any flags already on the intent.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
}
