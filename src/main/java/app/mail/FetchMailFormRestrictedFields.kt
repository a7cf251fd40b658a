/*
 * Fetches the mail form schema with its restricted fields for one project, stores it locally and
 * returns it as a DTO. The invoke call builds a link from the project's field params and sends the
 * request body to the API data source. The mapper prepares the response with the project and the
 * body's mail type before it is saved, and then the same model is mapped for the caller.
 */
package app.mail

import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.mail.models.MailFormFieldSchemaRequestBody
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.domain.mail.dtos.MailFieldParams
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldsDto
import mail.mapping.MailMapper

class FetchMailFormRestrictedFields(
    private val project: Project?,
    private val repository: MailAttachmentTaskFactory,
    private val body: MailFormFieldSchemaRequestBody,
) {
    /**
     * Fetch only restricted fields from API and update local table.
     */
    suspend operator fun invoke(): MailFormRestrictedFieldsDto? {
        // Without a project there is no project id for the query, so nothing is fetched or saved
        // and null is returned.
        if (project == null) return null

        val mailFormFieldDataSource = repository.attachmentStore.apiDataSource
        val queryParams = MailFieldParams()
        queryParams.projectId = project.projectId

        val link = Link(queryParams.getUrl(repository.urlProvider), true)

        // The query string built from the same params is expanded into the link's template to give
        // the request URL.
        val updatedLink = MailRequestBuilder()
            .also { it.params = queryParams }.buildQuery()
            .let { link.templatedUrl(it) }
        val proactive = mailFormFieldDataSource.getMailFormAndRestrictedFields(updatedLink, body)

        // Preparation runs before the save, so the stored record is the one already stamped with
        // the project and mail type id.
        MailMapper.prepareFormRestrictedFields(proactive, project, body.mailTypeId)

        repository.attachmentStore.saveMailFormRestrictedFields(proactive)

        return MailMapper.toMailFormRestrictedFieldsDto(proactive)
    }
}
