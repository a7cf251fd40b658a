/*
 * Holds one page of ITP activity attachments with its paging counts, and the data source the page
 * came from, which defaults to the server.
 */
package app.itp.attachments

import com.oracle.aconex.data.utils.DataSourceType

data class ItpActivityAttachmentsDto(val attachmentItemDto: List<ItpActivityAttachmentItemDto> = arrayListOf(),
                              val resultsOnPage: Int? = 0,
                              val pageNumber: Int? = 0,
                              val totalResults: Int? = 0,
                              val totalPages: Int? = null,
                              val dataSourceType: DataSourceType = DataSourceType.SERVER)
