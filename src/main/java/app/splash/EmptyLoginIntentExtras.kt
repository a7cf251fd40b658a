package app.splash

import android.content.Intent

/**
 * Opens sign-in with no extras and the intent's flags as they are.
 */
internal object EmptyLoginIntentExtras : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
    }
}
