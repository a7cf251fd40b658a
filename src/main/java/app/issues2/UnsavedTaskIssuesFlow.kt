/*
 * Takes no input and emits one failed result with an "Area is null" exception and no data.
 */
package app.issues2

import com.oracle.aconex.data.issues.issuesmodel.IssueList
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.flow.FlowCollector

class UnsavedTaskIssuesFlow {
        suspend operator fun invoke(flowCollector:FlowCollector<CoroutineResult<IssueList>>){
            flowCollector.emit(CoroutineResult(Exception("Area is null"), null, false))
        }
    }
