/*
 * Reads field metadata for the project's id from the local database through the repository and
 * emits exactly one CoroutineResult to the collector. A null project passes a null id, and any
 * thrown exception goes into the result, with null data and a false success flag, instead of being
 * thrown.
 */
package fieldmetadata

import account.model.IssueConfig
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the field metadata from the local database and emits it together with any failure.
 */
internal class FieldMetaDataFromDbFlow(
    private val repository: FieldMetaDataRepository,
    private val project: Project?
) {

    suspend operator fun invoke(result: FlowCollector<CoroutineResult<IssueConfig>>) {
        val outcome = runCatching {
            repository.fetchFieldMetaDataFromDb(project?.projectId)
        }
        val data = outcome.getOrNull()
        result.emit(
            CoroutineResult(
                outcome.exceptionOrNull(),
                if (outcome.isFailure) null else data,
                outcome.isSuccess
            )
        )
    }
}
