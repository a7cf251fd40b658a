/*
 * Runs one page of a remote mail search. It builds the URL and filter request from the list
 * params, fetches through the API data source, maps the returned mails, and stores a response DTO
 * in the shared result holder. The filter request goes into its own shared holder before the
 * fetch, so the caller can read what was sent. Params is changed to record whether the GET API is
 * used.
 */
package app.mail

import mail.mapping.MailMapper
import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.data.mail.models.Mails
import com.oracle.aconex.data.mail.models.filterandsort.SoltaLioAPIRequest
import com.oracle.aconex.domain.mail.dtos.MailDto
import com.oracle.aconex.domain.mail.dtos.MailListErrorDto
import com.oracle.aconex.domain.mail.dtos.MailListParams
import com.oracle.aconex.domain.mail.dtos.MailSearchResponseDataDto
import kotlin.jvm.internal.Ref

/**
 * Searches mails through the API for the requested page and stores the result in [resultRef].
 */
internal class SearchFromApiContinuation(
    private val params: MailListParams,
    private val useGetApi: Boolean,
    private val repository: SoltaLioRequestBuilder,
    private val pageNumber: Int,
    private val filterRequestRef: Ref.ObjectRef<SoltaLioAPIRequest>,
    private val resultRef: Ref.ObjectRef<MailSearchResponseDataDto>,
) {

    suspend fun execute(): MailSearchResponseDataDto {
        // This is set on params before the URL is built from them.
        params.useGetApi = useGetApi
        var url = repository.buildMailUrl(params, useGetApi)
        // The URL comes back built for page one. Its page marker is then rewritten, so pageNumber
        // 3 turns "page_number=1" into "page_number=3". A URL without that text stays unchanged.
        url = url.replace("page_number=1", "page_number=$pageNumber")
        // The user comes from params first, then from the current user's id, and otherwise is an
        // empty string.
        val userId = params.user
            ?: repository.service.getCurrentUser()?.userId
            ?: ""
        filterRequestRef.element = SoltaLioRequestBuilder.buildFilterRequest(
            params.soltaLio,
            params.isMe,
            userId,
            params.mailBoxType,
            params.userOrgName
        )

        // The fetched result is cast to Mails.
        val response: Mails = repository.dataSource.apiDataSource.fetchFilteredMailsSuspended(
            url,
            useGetApi,
            params.isMe,
            filterRequestRef.element,
        ) as Mails

        val mails = response.mails
        val mailsList: ArrayList<MailDto>?

        if (mails == null || mails.isEmpty()) {
            val errorDto = MailListErrorDto()
            errorDto.setFromEmptySearch(true)
            mailsList = null
            this.resultRef.element = MailSearchResponseDataDto(
                mailsList, errorDto,
                response.pageSize,
                response.totalPages.toString(),
                response.totalResults, true,
                response.currentPage
            )
        } else {
            val mailDtoList: ArrayList<MailDto?> = ArrayList(mails.size)

            val it: Iterator<Mail> = mails.iterator()

            while (it.hasNext()) {
                val mail = it.next()
                // Each mail object from the response is marked synced before mapping, so the
                // change is carried into its DTO.
                mail.syncStatus = "mail_synced"
                val mailDto = MailMapper.toMailDto(mail)
                mailDtoList.add(mailDto)
            }

            // Total pages is passed as text, and the flag is true, unlike the cached path.
            this.resultRef.element = MailSearchResponseDataDto(
                mailDtoList as ArrayList<MailDto>,
                null,
                response.pageSize,
                response.totalPages.toString(),
                response.totalResults, true,
                response.currentPage
            )
        }
        return this.resultRef.element!!
    }
}
