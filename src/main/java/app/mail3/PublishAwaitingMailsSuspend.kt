/*
 * Sends a mail search response to the list view model's action handler as a SearchResults action.
 */
package app.mail3

import com.oracle.aconex.domain.mail.dtos.MailSearchResponseDataDto

suspend fun MailListSearchViewModel.publishAwaitingMailsSuspend(searchResult: MailSearchResponseDataDto) {
        // The last argument is true only when the current search request has a soltaLio value.
        processViewRequest(
            MailListAction.SearchResults(
                searchResult,
                searchState.cursor,
                onlineSearch,
                searchState.request.soltaLio != null,
            ),
        )
    }
