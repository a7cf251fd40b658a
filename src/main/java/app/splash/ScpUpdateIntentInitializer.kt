/*
 * Prepares an intent for re-authentication after an SCP update: it marks the session as expired
 * and not from a broadcast, and sets the source to FROM_LOBBY_SCP_UPDATE.
 */
package app.splash

import android.content.Intent
import app.scp.selection.ReauthSource

internal object ScpUpdateIntentInitializer : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("hasSessionExpired", true)
        intent.putExtra("intent_from_broadcast", false)
        intent.putExtra("lobby_discovery_source_key", ReauthSource.FROM_LOBBY_SCP_UPDATE)
    }
}
