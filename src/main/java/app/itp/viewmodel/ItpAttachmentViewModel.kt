package app.itp.viewmodel

import android.app.Application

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

}
