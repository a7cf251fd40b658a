/*
 * Holds the attachments chosen for a new mail: picked device files, attached mails and registered
 * documents, plus the mail type and metadata. The loader methods hand this view model to helper
 * coroutines, which fill the lists and then call publishAttachments. That method pushes one
 * snapshot of all this state to responseLiveData for the fragment.
 */
package app.mail3

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.mail.MailAttachmentTask
import com.oracle.aconex.domain.mail.dtos.DeviceFilesDto
import com.oracle.aconex.domain.mail.dtos.MailAttachmentDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroAttachmentRequestResponse
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class CreateMailAttachmentViewModel(
    application: Application,
    val repository: MailAttachmentTask
) : BaseAndroidViewModel(application) {
    
    var mailMetaDataDto: MailMetaDataDto? = null
    var selectedMailType: MailSelectValueDto? = null

    val responseLiveData = MutableLiveData<SolvaTroAttachmentRequestResponse.VMToFragmentResponse>()
    /**
     * Starts on the file tab and is sent unchanged in every snapshot as selectedType.
     */
    var selectedType = "file_attachment"
    val files = ArrayList<DeviceFilesDto>()
    var mails = ArrayList<MailAttachmentDto>()
    var docs = ArrayList<RegisteredDocumentAttachmentDto>()

    fun isDocumentFlow(): Boolean {
        // A null mail type gives false; for example id "256" gives true, and any id outside the
        // three listed gives false.
        return when (selectedMailType?.id) {
            "23", "256", "400" -> true
            else -> false
        }
    }

    fun publishAttachments(returnAttachments: Boolean) {
        val latest = SolvaTroAttachmentRequestResponse.VMToFragmentResponse.SendLatestAttachments(
            files = files,
            mails = mails,
            docs =docs,
            selectedType = selectedType,
            isTransmittalSelected = isDocumentFlow(),
            mailMetaDataDto = mailMetaDataDto,
            doesFilesHaveErrors = files.any { it.hasError },
            selectedMailType = selectedMailType,
            shouldSendToCreateFragment = returnAttachments
        )

        // A LiveData value must be set on the main thread, so callers must publish from there.
        responseLiveData.value = latest
    }

    suspend fun loadMetadata() = FetchMailMetadataContinuation(this).run()

    /**
     * The helper is called through its invoke operator instead of a run method.
     */
    suspend fun loadDocuments(ids: ArrayList<String>) = DocumentDetailsCoroutine(this, ids)()

    suspend fun addMails(mailIds: ArrayList<String>) = MailDetailsListCoroutine(mailIds, this).run()

    /** A camera pick (renameMedia) gets a time-stamped name; index keeps names taken in the same second apart. */
    suspend fun addFile(renameMedia: Boolean, file: File, index: Int, uri: String, mailType: String) =
        DeviceFileAttachmentCoroutine(renameMedia, this, file, index, uri, mailType).run()

    /**
     * Same as publishAttachments; returnAttachments becomes shouldSendToCreateFragment.
     */
    fun refreshAttachments(returnAttachments: Boolean) = publishAttachments(returnAttachments)

    /** The current time in the given format. */
    fun formatTimeStamp(format: SimpleDateFormat): String = format.format(Date())
}
