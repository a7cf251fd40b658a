package app.mail3

import app.mail.MailRequestBuilder
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.mail.models.MailFormFieldSchemaRequestBody
import com.oracle.aconex.data.mail.models.MailTypeLinkBody
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.domain.mail.dtos.DirectoryDto
import com.oracle.aconex.domain.mail.dtos.MailFieldParams
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldsDto
import mail.mapping.MailMapper

class SolvaTroViewModel {
    /**
     * Returns the restrictedFieldsDto it was given unchanged unless a linked schema, user, project
     * and repository result are all present.
     */
    private class MailFormRestrictedFieldsLoader(
        val userProject: Pair<User?, Project?>,
        var restrictedFieldsDto: MailFormRestrictedFieldsDto?,
        val viewModel: SolvaTroViewModel
    ) {
        suspend fun load(): MailFormRestrictedFieldsDto? {
            if (viewModel.hasLinkedSchema()) {
                val (user, project) = userProject
                if (project != null && user != null) {
                    val updateMailParams = MailFieldParams().apply {
                        projectId = project.projectId
                    }
                    // The same project-scoped params supply both the base URL and the query used
                    // to fill its template.
                    val link = Link(updateMailParams.getUrl(viewModel.urlProvider), true)
                    val requestBuilder = MailRequestBuilder()
                    requestBuilder.params = updateMailParams
                    val params = requestBuilder.buildQuery()
                    val url = link.templatedUrl(params)

                    val requestBody = MailFormFieldSchemaRequestBody()
                    val restrictedFieldLinks = MailTypeLinkBody()
                    
                    val mailSelectDto = viewModel.formState.selectedValue
                    val mailSelectLink = mailSelectDto?.links
                    
                    val mailFieldsSchemaPath = mailSelectLink?.mailFormFieldsSchema
                    val restrictedFieldsSchemaPath = mailSelectLink?.restrictedFieldsSchema
                    
                    if (mailFieldsSchemaPath != null) {
                        restrictedFieldLinks.setMailFormFieldsSchema(mailFieldsSchemaPath)
                    }
                    if (restrictedFieldsSchemaPath != null) {
                        restrictedFieldLinks.setRestrictedFieldsSchema(restrictedFieldsSchemaPath)
                    }

                    // With no mail type selected, both id and name are sent as null.
                    requestBody.mailTypeId = mailSelectDto?.id?.toLong()
                    requestBody.mailTypeName = mailSelectDto?.value
                    
                    // linkDto is set only when at least one schema path is non-empty, so an
                    // all-empty link body is never attached.
                    if (!restrictedFieldLinks.getMailFormFieldsSchema().isNullOrEmpty() || 
                        !restrictedFieldLinks.getRestrictedFieldsSchema().isNullOrEmpty()) {
                        requestBody.linkDto = restrictedFieldLinks
                    }
                    
                    val restrictedFields = viewModel.mailRepository.getMailFormRestrictedFields(url, requestBody)
                    if (restrictedFields != null) {
                        // Fields are saved to the repository before being mapped into the returned
                        // DTO.
                        viewModel.mailRepository.saveRestrictedFields(restrictedFields)
                        restrictedFieldsDto = MailMapper.toMailFormRestrictedFieldsDto(restrictedFields)
                    }
                }
            }
            return restrictedFieldsDto
        }
    }

    /**
     * The selection is applied only when restricted fields come back; a null result leaves the
     * form untouched.
     */
    private class MailTypeSelectionCoroutine(val viewModel: SolvaTroViewModel) {
        suspend fun run() {
            val userProject = Pair(viewModel.formState.user, viewModel.formState.project)
            val restrictedFieldsDto = viewModel.fetchRestrictedFields(userProject)
            if (restrictedFieldsDto != null) {
                viewModel.applyMailTypeSelection(false, restrictedFieldsDto)
            }
        }
    }

    /**
     * formState.mailId is read on every call, so the filter follows later changes to it.
     */
    private class UserIdFilter(val viewModel: SolvaTroViewModel) : (DirectoryDto) -> Boolean {
        override fun invoke(it: DirectoryDto): Boolean {
            return it.userId == viewModel.formState.mailId
        }
    }

    private class UserIdMatchFilter(val viewModel: SolvaTroViewModel) : (DirectoryDto) -> Boolean {
        override fun invoke(it: DirectoryDto): Boolean {
            return it.userId == viewModel.formState.mailId
        }
    }

    /**
     * Names are turned into strings first, so any string comparator, such as case-insensitive, can
     * order entries.
     */
    private class DisplayNameComparator(private val comparator: Comparator<in String>) : Comparator<DirectoryDto> {
        override fun compare(o1: DirectoryDto, o2: DirectoryDto): Int {
            val s1 = o1.getDisplayName().toString()
            val s2 = o2.getDisplayName().toString()
            return comparator.compare(s1, s2)
        }
    }

    private class DisplayNameOrderComparator(private val comparator: Comparator<in String>) : Comparator<DirectoryDto> {
        override fun compare(o1: DirectoryDto, o2: DirectoryDto): Int {
            val s1 = o1.getDisplayName().toString()
            val s2 = o2.getDisplayName().toString()
            return comparator.compare(s1, s2)
        }
    }
}
