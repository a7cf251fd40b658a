/*
 * Loads custom field metadata for the issue filter: load() collects the fragment's metadata flow,
 * and the private collector passes each non-null success to CustomFieldsFilterContinuation on the
 * main thread.
 */
package app.issues.ui

import account.model.IssueConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import com.oracle.aconex.data.utils.coroutine.CoroutineResult

class CustomFieldsLoadJob(private val issuesFilterPresenter: IssueFilterPresenter) {

    private class CustomFieldsResultCollector(private val issuesFilterPresenter: IssueFilterPresenter) :
        FlowCollector<CoroutineResult<*>> {
        override suspend fun emit(value: CoroutineResult<*>) {
            // Failures and null configs are dropped without notice.
            if (value.isSuccess && value.getOrNull() != null) {
                withContext(Dispatchers.Main) {
                    @Suppress("UNCHECKED_CAST")
                    CustomFieldsFilterContinuation(value as CoroutineResult<IssueConfig?>, issuesFilterPresenter).invokeSuspend()
                }
            }
        }
    }

    suspend fun load() {
        val fragment = issuesFilterPresenter.fragment ?: return
        val task = fragment.fieldMetaDataTask
        val checker = fragment.networkChecker
        // True when there is no checker or it reports online; only a checker reporting offline
        // gives false.
        val isOnline = !(checker != null && !checker.isOnline)
        task.fetchFieldMetaDataCR(isOnline)?.collect(CustomFieldsResultCollector(issuesFilterPresenter))
    }
}
