/*
 * Fetches mail metadata for a project and tells the lookup whether the device is online. A null
 * project id returns null.
 */
package app.mail3

import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto

internal class MailMetaDataFetcher(
    private val viewModel: MailListViewModel2,
    private val projectId: String?
) {
    fun fetch(): MailMetaDataDto? {
        val isOnline = viewModel.networkStatus.isOnline()
        return projectId?.let { viewModel.projectContext.getMailMetaData(it, isOnline) }
    }
}
