package app.itp.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment
import com.soldebex.pdf.tools.a_2

import app.base.BaseAndroidViewModel
import app.core.SessionRepository
import app.common.NetworkMonitor
import app.itp2.ItpService

class ItpAttachmentViewModel(
    application: Application,
    val projectProvider: SessionRepository,
    val itpRepository: ItpService,
    val flagProvider: NetworkMonitor
) : BaseAndroidViewModel(application) {

    var attachments: List<ItpActivityAttachment>? = null
    var selectedAttachment: ItpActivityAttachment? = null

    /**
     * Returns the index of the first attachment whose id matches, or -1 when none matches or
     * attachments is null.
     */
    fun indexOfAttachment(attachmentId: String?): Int {
        attachments?.forEachIndexed { index, itpActivityAttachment ->
            if (itpActivityAttachment.attachmentId == attachmentId) return index
        }
        return -1
    }

    /**
     * Combines the activity id, attachment id, an underscore separator and the original file name.
     */
    fun buildFileName(attachment: ItpActivityAttachment): String {
        return a_2.d(attachment.activityId, attachment.attachmentId, "_", attachment.fileName)
    }

    /**
     * Loads the attachments of the ITP activity [itpId] into [attachments].
     */
    suspend fun loadAttachments(itpId: String) {
        ItpAttachmentsLoader(this, itpId).load()
    }

    /**
     * Reads the attachment [attachmentId] from the database; [onLoaded] runs on the main thread
     * once it is found and selected.
     */
    suspend fun getItpAttachmentFromDb(attachmentId: String, onLoaded: (ItpActivityAttachment) -> Unit) {
        ItpAttachmentFromDbCoroutine(this, attachmentId, onLoaded).run()
    }

    /**
     * Downloads the file of [attachment] on the IO dispatcher; the outcome arrives through
     * [onSuccess] or [onError].
     */
    fun downloadLorleTia(attachment: ItpActivityAttachment, onSuccess: (File) -> Unit, onError: (Throwable) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            DownloadLorleTiaCoroutine(this@ItpAttachmentViewModel, attachment, onSuccess, onError).run()
        }
    }

}
