/*
 * Reads a cached mail search from the local database through the repository's database source and
 * builds a search response from the rows. The response is stored in the shared result holder and
 * also returned. Rows found give the mapped mails and their count; no rows give an error marked as
 * coming from an empty search.
 */
package app.mail

import mail.mapping.MailMapper
import com.oracle.aconex.data.mail.dtos.MailSearchRequestParams
import com.oracle.aconex.domain.mail.dtos.MailDto
import com.oracle.aconex.domain.mail.dtos.MailListErrorDto
import com.oracle.aconex.domain.mail.dtos.MailSearchResponseDataDto
import kotlin.jvm.internal.Ref

internal class CacheSearchContinuation(
    private val repository: SoltaLioRequestBuilder,
    private val params: MailSearchRequestParams,
    private val resultRef: Ref.ObjectRef<MailSearchResponseDataDto>,
    private val searchKey: String,
) {

    suspend fun execute(): MailSearchResponseDataDto {
        val cached = repository.dataSource.dbDataSource.searchMailList(params)
        val dto = if (cached.isNotEmpty()) {
            val allMailDtos = ArrayList<MailDto?>(cached.size)
            for (r in cached) {
                // Each row is mapped in order and the mapper's result is added as is, which is why
                // the list is declared with nullable elements.
                allMailDtos.add(MailMapper.toMailDto(r))
            }
            MailSearchResponseDataDto(
                allMailDtos as ArrayList<MailDto>,
                null as MailListErrorDto?,
                null,
                searchKey,
                allMailDtos.size.toString(),
                false,
                searchKey
            )
        } else {
            val errorDto = MailListErrorDto()
            errorDto.setFromEmptySearch(true)
            MailSearchResponseDataDto(
                null as ArrayList<MailDto>?,
                errorDto,
                null,
                searchKey,
                null,
                false,
                searchKey
            )
        }
        // The holder is written before returning, so a caller sharing the same reference sees the
        // same response.
        resultRef.element = dto
        return resultRef.element!!
    }
}
