/*
 * Copies media the user picked into the app's files directory and registers each copy as a daily
 * report attachment. run gathers the picked URIs, builds one creator record from the current user,
 * and copies each video or image. It wraps each copied path in an attachment tagged "image" or
 * "video" and stores it in AttachmentCache. It always ends by posting Idle to the view model's
 * events, even when nothing was copied.
 */
package dailyreports.photolist

import android.content.ClipData
import android.net.Uri
import app.callbacks.ViewFinder
import app.dailyreports.util.AttachmentCache
import com.oracle.aconex.data.utils.extensions.getFileCopy
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DRCreatedByDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DROrganizationDto
import com.oracle.aconex.utils.AppUtils
import com.oracle.aconex.utils.FileUtils

class CopyBulkUploadMediaCoroutine(
    private val viewModel: DRPhotoListViewModel,
    private val clipData: ClipData?,
    private val uri: Uri?,
    private val dailyReportId: String
) {
    /**
     * The closing event goes through postValue, so this may run off the main thread; the view
     * model calls it under Dispatchers.IO.
     */
    fun run() {
        val uriList = ArrayList<Uri>()

        // When clipData is present the single uri is ignored and clip items without a uri are
        // skipped; with neither source the list stays empty.
        if(clipData != null) {
            val clipCount = clipData.itemCount
            for (index in 0 until clipCount) {
                clipData.getItemAt(index)?.uri?.let { uri ->
                    // Record mutiple selected Uris
                    uriList.add(uri)
                }
            }
        } else {
            // Record selected single Uri
            uri?.let { single ->
                uriList.add(single)
            }
        }

        val creator = viewModel.userProvider.getCurrentUser()
        // With no current user no file is copied, yet Idle is still posted below.
        if (creator != null) {
            val createdBy =
                    DRCreatedByDto()
                    .apply {
                        this.id = creator.userId
                        this.name = creator.name
                        this.firstName = creator.firstName
                        this.lastName = creator.lastName
                        this.organizationDto = DROrganizationDto(creator.organizationId, creator.organizationName)
                    }
            uriList.forEach { it ->
                var contentUri: Uri? = null
                val applicationContext = viewModel.app.applicationContext
                val mimeType = viewModel.app.contentResolver.getType(it)
                // Both tests are case-sensitive substring matches on the MIME type, so "video/mp4"
                // takes this branch, while a type matching neither, such as "application/pdf",
                // leaves contentUri null and is skipped.
                if (mimeType != null && mimeType.contains("video", false)) {
                    contentUri = it.getFileCopy(applicationContext, it, applicationContext.filesDir,
                        "${AppUtils.generateRandomUUID().take(10)}.mp4"
                    )
                } else if (mimeType != null && mimeType.contains("image", false)) {
                    contentUri = FileUtils.copyUriToFilesDir(it, applicationContext)
                }

                contentUri?.let {
                    // Only image or video copies get here, so any type not containing "image" is
                    // filed as "video".
                    val groupType = if (mimeType != null && mimeType.contains("image", false)) "image" else "video"
                    // Generate attachment object
                    val dailyReportAttachment = DRAttachmentsDto.getNewInstance(
                        this.dailyReportId,
                        ViewFinder.toFile(it).absolutePath,
                        createdBy,
                        category = groupType
                    )
                    // Save it in the cache
                    AttachmentCache.addAttachment(dailyReportAttachment, dailyReportAttachment.checklistId ?: "")
                }
            }
        }

        viewModel.events.postValue(DetailViewState.Idle.INSTANCE)
    }
}
