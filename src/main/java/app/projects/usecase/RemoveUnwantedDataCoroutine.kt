/*
 * Runs the unwanted-data removal of the task's data deletion manager as a suspend function.
 */
package app.projects.usecase

import kotlinx.coroutines.CoroutineScope

class RemoveUnwantedDataCoroutine(private val task: ProjectsTask) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        task.dataDeletionManager.removeUnwantedData()
    }
}
