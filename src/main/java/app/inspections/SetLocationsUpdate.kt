/*
 * Reads from private shared preferences whether inspection assignee data was downloaded, and
 * writes the result into a shared BooleanRef. The result is false when the fragment has no
 * context, its activity is not a BaseActivity, or the flag is unset.
 */
package app.inspections

import android.content.Context
import app.base.BaseActivity
import com.oracle.aconex.dashboard.inspections.InspectionListFragment
import kotlin.jvm.internal.Ref

class SetLocationsUpdate(
    private val isAssigneeUpdateDownloaded: Ref.BooleanRef,
    private val fragment: InspectionListFragment
) {
    operator fun invoke() {
        val context = fragment.context
        var bool = false
        if (context != null) {
            val baseActivity = (fragment.activity as? BaseActivity)
            // This is null when the cast fails, so the == true check below maps that case to
            // false.
            val isDownloaded =
                baseActivity?.let {
                    val prefsManager = it.sharedPrefsManager
                    // The prefs manager is pointed at this file before the flag is read.
                    val preferences = context.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)
                    prefsManager.sharedPreferences = preferences
                    preferences.getBoolean("InspectionAssigneeDownloaded", false)
                }
            bool = isDownloaded == true
        }
        // This is written on every call, so an earlier true becomes false when the context is
        // gone.
        isAssigneeUpdateDownloaded.element = bool
    }
}
