/*
 * Passes the response's totalResults, converted with toInt, to fetchAllBoxPage with the shared
 * params; a null response or total gives 0.
 */
package app.mail3

import com.oracle.aconex.domain.mail.dtos.MailSearchResponseDataDto

class SearchTotalCoroutine(
    private val viewModel: MailListSearchViewModel,
    private val dto: MailSearchResponseDataDto?
) {
    fun run() {
        MailListSearchViewModel.fetchAllBoxPage(
            viewModel,
            viewModel.searchState.params,
            dto?.totalResults?.toInt() ?: 0
        )
    }
}
