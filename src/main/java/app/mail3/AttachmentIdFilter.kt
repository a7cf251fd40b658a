package app.mail3

import com.oracle.aconex.domain.mail.dtos.DeviceFilesDto

/**
 * Matches device files whose document attachment id
 * is one of the given attachment ids.
 */
class AttachmentIdFilter(
    private val attachmentIds: ArrayList<String>
) : kotlin.Function1<DeviceFilesDto, Boolean> {
    override fun invoke(p1: DeviceFilesDto): Boolean {
        // Files without a document attachment give null, which never matches.
        val id = p1.docAttachmentDto?.attachmentId
        return attachmentIds.contains(id)
    }
}
