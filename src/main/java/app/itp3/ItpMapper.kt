/*
 * Turns ITP data models into values ready for display. buildManagerDisplay reduces an optional
 * manager to a pair of person name and organisation name, and buildAttachment copies an attachment
 * model into an AttachmentItemDto field by field.
 */
package app.itp3

import app.itp.attachments.AttachmentItemDto
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment
import com.oracle.aconex.data.itp.itpModels.ItpManager

object ItpMapper {
    /**
     * The first value is "First Last" only when type is exactly "USER" (case-sensitive) and both
     * names are present. It is null for such a user who lacks a name, and "" for any other
     * manager. The second value is never null.
     */
    fun buildManagerDisplay(manager: ItpManager?): Pair<String?, String> {
        val managerName: String?
        val organizationName: String
        var firstNameLastName: String? = ""
        var tradingName = ""

        if (manager?.type.equals("USER", false)) {
            val firstName = manager?.details?.firstName
            val lastName = manager?.details?.lastName
            firstNameLastName = if (firstName != null && lastName != null) {
                firstName + " " + lastName
            } else {
                null
            }
            // When the trading name is missing, toString gives the text "null", and the return
            // maps that to "". A real trading name spelled "null" also comes out empty.
            tradingName =
                manager?.details?.organization?.tradingName.toString()
            organizationName = tradingName
            managerName = firstNameLastName
        } else {
            // Managers that are not users prefer the organisation's trading name and fall back to
            // the one on details. A null manager lands here and yields ("", "").
            tradingName = if (manager?.details?.organization != null) {
                manager.details?.organization?.tradingName.toString()
            } else {
                manager?.details?.tradingName.toString()
            }
            organizationName = tradingName
            managerName = firstNameLastName
        }

        return Pair(
            if (managerName == "null") "" else managerName,
            if (organizationName == "null") "" else organizationName
        )
    }

    fun buildAttachment(attachment: ItpActivityAttachment): AttachmentItemDto {
        return AttachmentItemDto(
            activityId = attachment.activityId,
            attachmentId = attachment.attachmentId,
            attachmentStatus = attachment.attachmentStatus,
            attachmentType = attachment.attachmentType,
            category = attachment.category,
            contentType = attachment.contentType,
            createdAt = attachment.createdAt,
            fileName = attachment.fileName,
            thumbnailLink = attachment.thumbnailLink,
            size = attachment.size,
            projectId = attachment.projectId,
            fileLink = attachment.fileLink,
            comments = attachment.comments,
            documentId = attachment.documentId,
            activityAttachmentStatus = attachment.status
        )
    }
}
