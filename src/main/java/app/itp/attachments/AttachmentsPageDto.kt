package app.itp.attachments

/**
 * One page of an ITP activity's attachments as the screens show them, with the paging counters of
 * the stored response.
 */
data class AttachmentsPageDto(
    val attachmentItems: MutableList<AttachmentItemDto>? = null,
    val resultsOnPage: Int? = 0,
    val pageNumber: Int? = 0,
    val totalResults: Int? = 0,
    val totalPages: Int? = null
)
