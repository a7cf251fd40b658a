/*
 * Records whether the app update alert was shown as a boolean in the app's preferences file.
 */
package app.common

import android.content.Context

class SetAppUpdateAlertShown(
    // Class Properties
    private val aconexSharedPreferenceManager: AconexSharedPreferenceManager,
    private val context: Context,
    private val isShown: Boolean,
) {
    // Functions
    fun run() {
        // Reopens the file into the manager's shared handle first, as the manager's own setters
        // do.
        aconexSharedPreferenceManager.preferenceManager = context.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)
        val editor = aconexSharedPreferenceManager.preferenceManager.edit()
        editor.putBoolean("IS_APP_UPDATE_ALERT_SHOWN", isShown)
        editor.apply()
    }
}
