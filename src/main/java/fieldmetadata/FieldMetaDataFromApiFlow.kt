/*
 * Fetches field metadata for the project from the server through the repository and emits exactly
 * one CoroutineResult to the collector. runCatching turns any thrown exception into that result,
 * with null data and a false success flag, instead of throwing.
 */
package fieldmetadata

import account.model.IssueConfig
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the field metadata from the server and emits it together with any failure.
 */
internal class FieldMetaDataFromApiFlow(
    private val repository: FieldMetaDataRepository,
    private val project: Project?
) {

    suspend operator fun invoke(result: FlowCollector<CoroutineResult<IssueConfig>>) {
        val outcome = runCatching {
            // The nullable project is handed to the repository as is.
            repository.fetchFieldMetaDataFromServer(project)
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
