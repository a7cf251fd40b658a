/*
 * Converts a list of document ids into mail attachment records. Each id is looked up in the local
 * document store and turned into a DocumentDto. Selected fields of that DTO are then copied onto a
 * RegisteredDocumentAttachmentDto. The mapper takes the ids and a task when it is built and does
 * all the work in a single invoke call, which returns a new list on every call.
 */
package app.mail

import android.text.TextUtils
import app.documents.constants.ThumbnailScanStatus
import app.offline.DocumentQueries
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto
import document.dto.DateFormatType
import document.dto.DocumentDto
import document.dto.DocumentPropertiesDto
import java.text.SimpleDateFormat
import java.util.Locale

internal class MailAttachmentDtoMapper(
    private val attachmentIds: ArrayList<String>,
    private val task: MailAttachmentTask,
) {

    /**
     * Returns one attachment per id, in the same order as attachmentIds. An id with no stored
     * document still adds an attachment, with every copied field null and an empty revision date.
     */
    internal operator fun invoke(): ArrayList<RegisteredDocumentAttachmentDto> {
        val list = ArrayList<RegisteredDocumentAttachmentDto>()

        for (id in attachmentIds) {
            val attachment = RegisteredDocumentAttachmentDto()
            val response = DocumentQueries.getDocument(id)
            // Declared inside the loop so each attachment starts with an empty revision date and
            // never carries over the previous document's date.
            var revisionDate = ""

            // A null lookup result makes document null, and every later document?. access then
            // yields null.
            val document = if (response != null) {
                // Null strings from the stored record become "" and null property entries fall
                // back to "" and order 0L. The preview link is built from the task's URL provider,
                // not from the stored record.
                DocumentDto(
                    response.projectId ?: "",
                    response.trackingId ?: "",
                    response.documentId ?: "",
                    response.documentNumber,
                    response.title,
                    response.revision,
                    response.discipline,
                    response.fileSize ?: "",
                    response.fileName ?: "",
                    response.drawing ?: "",
                    response.dateModified,
                    response.documentStatus ?: "",
                    response.documentType ?: "",
                    Link(task.urlProvider.getURL("drawing_preview"), true),
                    response.lastAccessedTime,
                    response.isDrawing,
                    response.isDocument,
                    response.properties?.map { properties ->
                        DocumentPropertiesDto(
                            properties?.title ?: "",
                            properties?.label ?: "",
                            properties?.value ?: "",
                            if (properties != null) properties.order else 0L,
                            DateFormatType.fromValue(properties?.dataType ?: ""),
                            properties?.identifier ?: "",
                            properties?.createIdentifier ?: "",
                            properties?.id,
                            properties?.computeValue
                        )
                    },
                    response.syncedToServer ?: "",
                    response.uploadError,
                    response.filePath,
                    response.apiDocumentId,
                    response.avScanStatus,
                    response.versionNumber,
                    response.confidential,
                    response.fileType,
                    response.fileCategory,
                    response.previewUrl,
                    response.thumbnailUrl,
                    response.documentLinkId,
                    response.documentLinkStatus,
                    response.linkedOn,
                    response.linkedBy
                )
            } else {
                null
            }

            attachment.attachmentId = document?.documentId
            attachment.title = document?.title
            attachment.fileName = document?.fileName
            // An empty or null size string gives a null fileSize rather than zero.
            if (!TextUtils.isEmpty(document?.fileSize)) {
                attachment.fileSize = document?.fileSize?.toLong()
            } else {
                attachment.fileSize = null
            }
            // Only two raw status codes are mapped: "409" becomes the in-progress scan status and
            // "422" the infected-file status. Any other value, or no document, leaves the status
            // null.
            attachment.avScanStatus = when {
                document?.avScanStatus == "409" -> ThumbnailScanStatus.SCAN_IN_PROGRESS.status
                document?.avScanStatus == "422" -> ThumbnailScanStatus.INFECTED_FILE.status
                else -> null
            }
            attachment.downloadUrl = document?.drawing
            attachment.documentNo = document?.documentNumber
            // documentId is written to both attachmentId and documentId.
            attachment.documentId = document?.documentId
            attachment.revision = document?.revision
            val date = document?.dateModified
            try {
                // The pattern gives a two-digit day, an English three-letter month and a
                // four-digit year, fixed to Locale.ENGLISH whatever the device locale is.
                revisionDate = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date)
            } catch (e: Exception) {
                // A missing or unformattable date leaves the revision date empty
            }
            attachment.revisionDate = revisionDate
            list.add(attachment)
        }

        return list
    }
}
