/*
 * Resets the current project's drawings filter by storing a fresh one with no selected values and
 * sort type 3, writing it on the IO dispatcher.
 */
package app.documents.metadata

import app.documents.repository.StoreSelectedDrawingFilter
import com.oracle.aconex.data.documents.model.DrawingsFilter
import io.realm.RealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FilterResetTask(private val task: DocumentMetaDataTask) {
  suspend fun reset() {
    val context = task.projectSession.getCurrentProject()
    val projectId: String? = context?.projectId
    
    val filter = DrawingsFilter()
    filter.documentFilterValuesResponse = RealmList()
    filter.sortType = 3
    filter.projectId = projectId

    withContext(Dispatchers.IO) {
      // With no current project the filter's projectId stays null, but the store is called with an
      // empty string.
      StoreSelectedDrawingFilter(task.apiClient, projectId ?: "", filter).storeSelectedDrawingFilterObject()
    }
  }
}
