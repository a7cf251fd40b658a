/*
 * Loads one mail's detail and publishes it as a list item. The fetch result is wrapped in a
 * CoroutineResult, and a failure may be retried once offline. A successful detail is converted and
 * posted to recipientsLiveData, together with a flag that tells whether the error is fatal.
 */
package app.mail3

import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import com.oracle.aconex.domain.mail.dtos.MailDetailParams
import app.mail.form.MailListItem
import mail.ui.state.MailAction
import mail.ui.state.MailDetailUpdate

class ProcessRequestJob(private val repository:MailRecipientSummaryViewModel,private val params: MailDetailParams, private val callback: MailDetailUpdate) {
    suspend operator fun invoke() {
        // runCatching turns a thrown exception into a failure result, so the fetch does not throw
        // out of invoke.
        var detail = runCatching { repository.recipientRepository.fetchMailDetail(params) }
            .let { CoroutineResult<MailDetailDto>(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
        var remoteData = detail
        // A failed fetch while online is retried as an offline fetch.
        if (remoteData.isFailure && repository.directoryRepository.isStorageAvailable) {
            // The retry reuses the same params after setOnline(false). Only the retry's result is
            // kept, and if it also fails, nothing is posted.
            params.setOnline(false)
            val detailOffline = runCatching { repository.recipientRepository.fetchMailDetail(params) }
                .let { CoroutineResult<MailDetailDto>(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
            remoteData = detailOffline
        }
        if (remoteData.isSuccess) {
            var mailDetailDto = remoteData.getOrNull();
            // Without storage, a partly fetched detail is marked as errored. For example,
            // isCompleteDetailFetched false while offline sets hasMailDetailErrored to true, and
            // the posted flag then depends on the callback.
            if (!repository.directoryRepository.isStorageAvailable && mailDetailDto != null) if (!mailDetailDto.isCompleteDetailFetched) mailDetailDto.hasMailDetailErrored = true
            if (mailDetailDto != null) {
                // The cast to Error runs only when the detail errored, because && stops at false.
                // Any other callback type then counts as not fatal.
                repository.recipientsLiveData.postValue(
                    MailAction.Star(
                            MailListItem.MailListItemFactory.fromDetail(
                                mailDetailDto,
                                repository.recipientSummaryHelper.values
                            ), mailDetailDto.hasMailDetailErrored && (callback as? MailDetailUpdate.Error)?.fatal == true
                        )
                )
            }
        }
    }
}
