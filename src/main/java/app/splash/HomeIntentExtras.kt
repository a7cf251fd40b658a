package app.splash

import android.content.Intent

/**
 * The home screen reads none of the four session-error values from its intent, so none of them
 * is put on it.
 */
internal class HomeIntentExtras(
    private val errorKey: String,
    private val errorCode: String,
    private val errorType: String,
    private val errorMessage: String,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
    }
}
