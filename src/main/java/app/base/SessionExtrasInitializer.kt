package app.base

import android.content.Intent
import app.scp.selection.ReauthSource

// Marks an intent as coming from a manual re-authentication.
object SessionExtrasInitializer : (Intent) -> Unit {
    /**
     * Both flags false, with the source marking a manual re-authentication.
     */
    override fun invoke(intent: Intent) {
        intent.putExtra("hasSessionExpired", false)
        intent.putExtra("intent_from_broadcast", false)
        intent.putExtra("lobby_discovery_source_key", ReauthSource.FROM_SCP_MANUAL_REAUTH)
    }
}
