/*
 * Fetches field metadata from the server for the current project and records its id on the task
 * first, when there is one. The result is cached unless it is blank while a cache already exists,
 * and it is returned either way.
 */
package fieldmetadata2

import account.model.IssueConfig
import com.oracle.aconex.data.utils.DataSourceType

class FetchFieldMetaDataFromServerCoroutine(private val task: FieldMetaDataTask) {


    suspend operator fun invoke(): IssueConfig? {

        // Get the current active project
        val project = task.projectProvider.getCurrentProject()
        project?.projectId?.let { task.setProjectId(it) }
        val issueConfig = task.repository.fetchFieldMetaDataFromServer(project)
        if (issueConfig.dataSourceType != DataSourceType.BLANK.ordinal || issueConfig.dataSourceType == DataSourceType.BLANK.ordinal && task.cachedFieldMetaData == null) {
            task.cachedFieldMetaData = issueConfig
        }
        return issueConfig
    }
}
