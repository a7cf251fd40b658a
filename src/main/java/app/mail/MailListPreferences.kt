package app.mail

import android.content.Context
import app.common.AconexSharedPreferenceManager
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.projects.model.Project
import io.realm.Case
import io.realm.Realm

/**
 * The mail list's settings kept per project: the default function and RFI flag on the stored
 * project row, the last function and source in the app's preferences file.
 */
class MailListPreferences {
    val projectPreferences = ProjectPreferences()

    class ProjectPreferences {
        /** Stores the function the project's mail opens with. */
        fun saveDefaultFunction(projectId: String, functionName: String) =
            update(projectId) { it.defaultFunction = functionName }

        /** Stores whether the project's mail metadata enables mail (its RFI flag). */
        fun saveMailEnabled(projectId: String, isEnabled: Boolean) =
            update(projectId) { it.isRFIEnabled = isEnabled }

        /** Stores the function the project's mail list was last on, in the app's preferences file. */
        fun saveLastFunction(context: Context, projectId: String, functionName: String) =
            edit(context).putString("last_function$projectId", functionName).apply()

        /** Stores where the project's mail list was opened from; a null project id keys as "null". */
        fun saveSource(context: Context, projectId: String?, source: String) =
            edit(context).putString("source$projectId", source).apply()

        private fun edit(context: Context) =
            AconexSharedPreferenceManager().apply { init(context) }.preferenceManager.edit()

        private fun update(projectId: String, change: (Project) -> Unit) {
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction {
                    it.where(Project::class.java).equalTo(Project.ID, projectId, Case.SENSITIVE).findAll().forEach(change)
                }
            } finally {
                realm.refreshAndClose()
            }
        }
    }
}
