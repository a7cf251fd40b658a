/*
 * Presenter for the photo list that turns a local file into a new image attachment and caches it.
 * addAttachment reads the current user from the session, builds a DTO owned by parentId with that
 * user and organization as creator, marks it as not downloadable, stores it in AttachmentCache
 * under the given key and asks the attached view to refresh. Nothing happens when the session has
 * no current user.
 */
package app.activityresult2

import app.base.ValueHolder
import app.common.AconexSharedPreferenceManager
import app.currentcontext.CurrentContext
import app.dailyreports.util.AttachmentCache
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.utils.queue.AttachmentDownLoadStatus
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DRCreatedByDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DROrganizationDto
import java.io.File

class DRAttachmentViewModel(
    private val userSession: CurrentContext,
    val fileHelper: AconexSharedPreferenceManager) : app.base.BasePresenter<DrPhotoListFragment>() {

    /**
     * Parent id stamped onto each new attachment; it may still be null when addAttachment runs.
     */
    var parentId: String? = null

    fun addAttachment(file: File, filename: String, cacheKey: String) {
            val currentUser: User? = userSession.getCurrentUser()
            currentUser?.run {
                val attachment = DRAttachmentsDto.getNewInstance(
                    parentId,
                    file.absolutePath, DRCreatedByDto(
                        id = userId,
                        name = name,
                        firstName = firstName,
                        lastName = lastName,
                        organizationDto = DROrganizationDto(
                            id = organizationId,
                            name = organizationName,
                        )
                    ), userProvidedFileName = filename, category = DRAttachmentsDto.ATTACHMENT_CATEGORY_IMAGE,
                    downloadStatus = AttachmentDownLoadStatus.IN_VALID_TO_DOWNLOAD.status
                )
                AttachmentCache.addAttachment(attachment, cacheKey)
                value?.refreshAttachmentsUi()
            }
    }
}
