/*
 * Looks up the current project and passes its id to the callback on the main thread, or null if
 * there is no current project.
 */
package app.itp.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getProjectId(viewModel: ItpTemplateListViewModel, callback: (String?) -> Unit) {
    val project = viewModel.repository.getCurrentProject()
    withContext(Dispatchers.Main) {
        try {
            callback.invoke(project?.projectId)
        } catch (ex: NullPointerException) {
        }
    }
}
