package com.oracle.aconex.domain.mail.dtos

import document.dto.DocumentPropertiesDto

/**
 * The properties of a project document attached to a mail, as shown on its properties screen.
 */
class DocumentPropertiesForAttachmentDto {
    var documentId: String? = null
    var drawingProperties: List<DocumentPropertiesDto>? = null
}
