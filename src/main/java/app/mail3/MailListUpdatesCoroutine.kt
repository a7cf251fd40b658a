/*
 * Turns finished mail work items, one per work ID, into list update entries on the IO dispatcher
 * and posts them to taskResponse. Each item's output under work_request_mail_created is taken as a
 * mail ID and the mail is loaded. Error counts come from one project-wide string, so every entry
 * gets the same publish and create counts.
 */
package app.mail3

import androidx.work.WorkInfo
import com.oracle.aconex.domain.mail.dtos.MailDto
import com.oracle.aconex.domain.mail.dtos.MailListWorkMangerUpdateDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.mapping.toMailDto

/**
 * Posts the mail list updates of finished mail create work
 */
class MailListUpdatesCoroutine(
    private val viewModel: MailListViewModel2,
    private val updates: List<WorkInfo>
) {

    //updates work manager items with their mail details
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        val projectContext = viewModel.projectContext
        val projectId = projectContext.service.getCurrentProject()?.projectId
        val unpublishedMailErrors = projectContext.getUnpublishedMailErrors(projectId)
        val updateList: MutableList<MailListWorkMangerUpdateDto> = mutableListOf()
        val updatesSet = updates.distinctBy { it.id }
        updatesSet.forEach {
            val mailWork = it.outputData.getString(
                "work_request_mail_created"
            ).orEmpty()
            // A missing output becomes an empty string, which holds no underscore and so is still
            // looked up.
            if (!mailWork.contains("_")) {
                val mail: MailDto = requireNotNull(viewModel.projectContext.dataSource.getMail(mailWork).toMailDto())
                // For example "2###5" gives a publish error count of 2 and a create error count of
                // 5.
                val errorCount = unpublishedMailErrors.split("###")
                updateList.add(
                    MailListWorkMangerUpdateDto(
                        mail = mail,
                        publishError = errorCount[0].toInt(),
                        createError = errorCount[1].toInt(),
                        isFromAttachment = viewModel.isFromAttachment()
                    )
                )
            }
        }
        viewModel.taskResponse.postValue((updateList))
    }

}
