/*
 * Converts each result held by the data source into a mail DTO concurrently, picks an error state
 * from the resulting list and the network flags, stores it on the data DTO, and then emits a
 * Result state. That state carries the list, the paging values, the stored error and the error and
 * awaiting-sync counts.
 */
package app.mail.datasource

import com.oracle.aconex.domain.mail.dtos.MailDto
import com.oracle.aconex.domain.mail.dtos.MailListErrorDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import mail.mapping.MailMapper

suspend fun CoroutineScope.formOnLineRealmQuery(
    dataSource: MailListObservableDataSource,
    mailDtos: ArrayList<MailDto>
) {
    // Each mail is mapped in its own async block, and awaitAll suspends until every block
    // finishes, so mailDtos is complete before the checks below; null mappings are dropped.
    dataSource.realmResult.toList().map { mail ->
        async {
            val mailDto = MailMapper.toMailDto(mail)
            mailDto?.let { mailDtos.add(it) }
        }
    }.awaitAll()
    var mailListErrorDto = MailListErrorDto()
    // With a non-empty list, the default error DTO is kept. With an empty list, after a network
    // change while online, the default filter clears isInternetAvailable and resets
    // fromNetworkChange, and any other filter gets the empty-list error.
    if (mailDtos.isNotEmpty() || dataSource.dataDto.mailListParams.fromNetworkChange) {
        if (mailDtos.isEmpty() && dataSource.dataDto.mailListParams.fromNetworkChange && dataSource.dataDto.mailListParams.isOnline == true) {
            if (dataSource.isDefaultFilterAndSort(dataSource.dataDto.mailListParams.isFromMailAttachment)) {
                mailListErrorDto.isInternetAvailable = false
                dataSource.dataDto.mailListParams.fromNetworkChange = false
            } else {
                mailListErrorDto = dataSource.createEmptyListError()
            }
        }
    } else {
        mailListErrorDto = dataSource.createEmptyListError()
    }
    // The emitted error is read back from dataDto after this update.
    dataSource.dataDto.updateMailListErrorDto(mailListErrorDto)
    dataSource.state.tryEmit(
        Holder(
            PublishState.Result(
                mailDtos,
                dataSource.dataDto.totalPages,
                dataSource.dataDto.currentPage,
                dataSource.dataDto.mailListErrorDto,
                dataSource.dataDto.mailListParams.isFromRefresh, dataSource.countErrorMails(),
                dataSource.countAwaitingSyncMails()
            )
        )
    )
}
