/*
 * Sets the RFI-enabled flag of the stored project with the given id inside one Realm transaction.
 * It returns a ProjectItem built from a copy, or null when no project has that id.
 */
package app.projects.usecase

import app.projects.ProjectItem
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.projects.model.Project
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope

class SetRfiEnabledCoroutine(
    private val task: ProjectsTask,
    private val projectId: String,
    private val isEnabled: Boolean
) : suspend (CoroutineScope) -> ProjectItem? {
    override suspend fun invoke(scope: CoroutineScope): ProjectItem? {
        var rfi: Project? = null
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                rfi = it.where(Project::class.java)
                    .equalTo(Project.ID, projectId)
                    .findFirst()
                rfi?.isRFIEnabled = isEnabled
                // The copy is detached from Realm, so it can still be read after the instance is
                // closed below.
                rfi = rfi?.let { project -> it.copyFromRealm(project) }
            }
        } finally {
            // This runs even when the transaction throws, and the exception still reaches the
            // caller.
            realm.refreshAndClose()
        }
        return rfi?.let { ProjectItem(it) }
    }
}
