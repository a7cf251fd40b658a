/*
 * Prepares an intent for a session-expired screen. setFlags replaces any existing flags with
 * no-animation, then the expired marker and the four constructor strings are copied under extras
 * named after them.
 */
package app.splash

import android.content.Intent

internal class SessionExpiredIntentInitializer(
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
    }
}
