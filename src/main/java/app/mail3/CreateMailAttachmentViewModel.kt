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

class CreateMailAttachmentViewModel(
    application: Application,
    val repository: MailAttachmentTask
) : BaseAndroidViewModel(application) {
    
    var mailMetaData: MailMetaDataDto? = null
    var selectedValue: MailSelectValueDto? = null

    val attachmentResult = MutableLiveData<SolvaTroAttachmentRequestResponse.VMToFragmentResponse>()
    var fileType = "file_attachment"
    val deviceFiles = ArrayList<DeviceFilesDto>()
    /**
     * A var, because MailDetailsListCoroutine replaces this list after dropping repeated mail ids.
     */
    var mailAttachments = ArrayList<MailAttachmentDto>()
    var registeredDocuments = ArrayList<RegisteredDocumentAttachmentDto>()

    /**
     * True only for the ids "23", "256" and "400". A null selection gives false.
     */
    fun hasAllowedType(): Boolean {
        return when (selectedValue?.id) {
            "23", "256", "400" -> true
            else -> false
        }
    }

    fun publishAttachments(returnAttachments: Boolean) {
        val latest = SolvaTroAttachmentRequestResponse.VMToFragmentResponse.SendLatestAttachments(
            deviceFiles = deviceFiles,
            mailAttachments = mailAttachments,
            registeredDocumentAttachments =registeredDocuments,
            attachmentFileType = fileType,
            safetyCast = hasAllowedType(),
            mailMetaData = mailMetaData,
            hasError = deviceFiles.any { it.hasError },
            selectedType = selectedValue,
            returnAttachments = returnAttachments
        )

        // LiveData.setValue must be called on the main thread. Observers receive only the latest
        // value.
        attachmentResult.value = latest
    }
}
