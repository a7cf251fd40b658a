package app.mail

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.projects.model.Project
import io.realm.Case
import io.realm.Realm

/**
 * The mail list's settings kept per project, on the stored project row as the other per-project
 * preferences (default function, RFI flag) are.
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
