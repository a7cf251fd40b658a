/*
 * Gathers the list settings: the logged-in user and project, mail metadata for that project and a
 * filter for the mailbox type. These are returned together as a triple and are also written into
 * view model state. Metadata is stored either way, but the user, project and filter fields are set
 * only when someone is logged in.
 */
package app.mail3

import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.domain.mail.dtos.SoltaLioDto
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import com.oracle.aconex.domain.mail.dtos.MailMetaDataParams

internal class SoltaLioParamsBuilder(
    private val viewModel: MailListViewModel2
) {
    fun build(): Triple<MailMetaDataDto?, Pair<User?, Project?>?, SoltaLioDto> {
        val context = viewModel.projectContext
        val mailBoxType = viewModel.state.mailBoxType
        val fromAttachment = viewModel.state.fromAttachment
        val isOnline = viewModel.networkStatus.isOnline()

        val loggedIn = context.service.getLoggedInUserAndProject()
        loggedIn?.let { context.findMailMetaData(it) }

        val projectId = MailMetaDataParams().also { params ->
            params.projectId = loggedIn?.second?.projectId
        }.projectId
        // No project id, for instance when no one is logged in, leaves the metadata null.
        val mailMetaData = projectId?.let { context.getMailMetaData(it, isOnline) }
        val soltaLio = context.getSoltaLio(mailBoxType, "from_mail_list")

        val result = Triple(mailMetaData, loggedIn, soltaLio)
        viewModel.state.mailMetaData = mailMetaData
        if (loggedIn != null) {
            loggedIn.second?.isRFIEnabled
            viewModel.state.projectId = loggedIn.second?.projectId
            viewModel.state.userName = "${loggedIn.first?.firstName} ${loggedIn.first?.lastName}"
            viewModel.state.userId = loggedIn.first?.userId
            viewModel.state.orgName = loggedIn.first?.organizationName
            viewModel.state.orgId = loggedIn.first?.organizationId
            // In attachment mode the filter goes into the list parameters rather than the state
            // field.
            if (viewModel.state.fromAttachment)
                viewModel.state.listParams.soltaLioForAttachment = soltaLio
            else viewModel.state.soltaLio = soltaLio
        }
        return result
    }
}
