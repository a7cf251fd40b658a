/*
 * Prepares an intent for lobby discovery after login: it replaces all flags with no-animation and
 * sets the source to FROM_LOGIN.
 */
package app.splash

import android.content.Intent
import app.scp.selection.ReauthSource

internal object LoginIntentInitializer : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        intent.putExtra("lobby_discovery_source_key", ReauthSource.FROM_LOGIN)
    }
}
