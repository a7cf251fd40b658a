/*
 * Exposes the project's field metadata as a flow. If there is no project, or its viewIssues flag
 * is not true, the flow holds one failed result. Otherwise each repository result passes through a
 * handler that updates the task's cached field metadata.
 */
package fieldmetadata2

import account.model.IssueConfig
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class FetchFieldMetaDataCoroutine(private val project: Project?, private val task: FieldMetaDataTask, private val refresh: Boolean) {

    suspend operator fun invoke(): Flow<CoroutineResult<out IssueConfig?>> {

        // viewIssues is compared with true, so a null flag also counts as disabled.
        if (project == null || project.viewIssues != true) {
            val t: Exception = Exception("Field is not enabled")
            val result = CoroutineResult<IssueConfig?>(t, null, false)
            return flowOf(result)
        }

        val data = task.repository.getFieldMetaDataFlow(project, refresh)

        val resultHandler = FetchFieldMetaDataResultHandler(task)
        // onEach runs the handler only as items are collected, so the cache changes only when a
        // caller collects this flow.
        return data.onEach { resultHandler.handle(it) }
    }

    private class FetchFieldMetaDataResultHandler(private val task: FieldMetaDataTask) {
        suspend fun handle(result: CoroutineResult<out IssueConfig?>) {
            // Update cachedFieldMetaData if the result is successful
            if (result.isSuccess) {
                val const_blank = result.getOrNull()
                val blank = const_blank != null && const_blank.dataSourceType == DataSourceType.BLANK.ordinal
                // A non-blank value always replaces the cache, and a blank one only fills an empty
                // cache. A null success value counts as not blank, so it clears the cache.
                if (!blank || const_blank.dataSourceType == DataSourceType.BLANK.ordinal && task.cachedFieldMetaData == null) {
                    task.cachedFieldMetaData = const_blank
                }
            }
            System.gc()
        }
    }
}
