package app.mail

import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import mail.mapping.MailMapper

/**
 * Coroutine task to fetch the mail metadata of the current project and return it as a DTO.
 *
 * This task retrieves the current user and project from the service, fetches the corresponding
 * mail metadata from the data source, sets the project id on it and on its search schema,
 * and maps it to a [MailMetaDataDto].
 *
 * @property mailsTask The parent task builder providing necessary dependencies.
 */
class MailMetadataFetchCoroutine(private val mailsTask: SoltaLioRequestBuilder) {

    /**
     * Suspends the coroutine to perform the metadata fetch operation.
     *
     * @return The [MailMetaDataDto] if found, null otherwise.
     */
    suspend fun run(): MailMetaDataDto? {
        // Only the project is used; the user half of the pair is discarded.
        val (_, prj) = mailsTask.service.getUserAndProject()
        val id = prj?.projectId
        // Without a current project id nothing is fetched and null is returned.
        if (id != null) {
            val mmd = mailsTask.dataSource.getMailMetaData(id)
            // If the fetch returns null, both assignments are skipped and null goes to the mapper.
            // Otherwise the metadata and its search schema both get the current project id before
            // mapping.
            mmd?.searchSchema?.projectId = id
            mmd?.projectId = id
            return MailMapper.toMailMetaDataDto(mmd)
        }
        return null
    }
}
