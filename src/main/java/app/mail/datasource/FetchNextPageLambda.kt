package app.mail.datasource

import com.oracle.aconex.domain.mail.dtos.MailDto
import kotlin.jvm.internal.Ref

/**
 * Determines the appropriate method (Task-based vs. general fetch) to load the next page of mails
 * and stores the loaded mails in [resultRef].
 */
internal class FetchNextPageLambda(
    private val resultRef: Ref.ObjectRef<ArrayList<MailDto>>,
    private val dataSource: MailListObservableDataSource
) {
    /**
     * Overwrites resultRef.element with the page from the task or general fetch; callers read the
     * mails from resultRef after this returns.
     */
    suspend operator fun invoke() {
        with(dataSource) {
            // Branch based on whether the mail list is associated with a specific task context
            resultRef.element = if (dataDto.mailListParams.isFromTask) {
                fetchTaskList()
            } else {
                fetchMailList()
            }
        }
    }
}
