package app.mail3

import app.mail.SoltaLioRequestBuilder
import app.mail.MailMetadataFetchCoroutine
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ItemClickedCoroutine(
    private val viewModel: MailSavedSearchViewModel,
    private val savedSearch: SavedSearchItem
) {

    suspend operator fun invoke() {
        // The whole saved-search lookup runs on IO.
        withContext(Dispatchers.IO) {
            ItemClickedSearchCoroutine(viewModel, savedSearch).invoke()
        }
    }

    private class ItemClickedSearchCoroutine(
        private val viewModel: MailSavedSearchViewModel,
        private val savedSearch: SavedSearchItem
    ) {

        suspend operator fun invoke() {
            val metadata =
                withContext(Dispatchers.IO) {
                    // Metadata may be null; it is passed to buildFilter as is.
                    MailMetadataFetchCoroutine(viewModel.service).run()
                } as MailMetaDataDto?
            val loggedInUserAndProject =
                viewModel.service.service.getLoggedInUserAndProject()
            // Null when no user and project are logged in; the null goes on to the repository
            // lookup and buildFilter.
            val projectId =
                loggedInUserAndProject?.second?.projectId

            val search = viewModel.service.dataSource.dbDataSource.loadSavedSearch(
                projectId,
                savedSearch.searchId,
                savedSearch.groupId
            )
            // The search, metadata and project id are combined into a flag and an Int.
            val filterPair = SoltaLioRequestBuilder.buildFilter(
                search,
                metadata,
                projectId
            )
            // A state is emitted only when the flag is true. Otherwise the click has no visible
            // effect.
            if (filterPair.first) {
                // The state is emitted on the Main dispatcher.
                withContext(Dispatchers.Main) {
                    ItemClickedEventCoroutine(viewModel, savedSearch, filterPair).invoke()
                }
            }

        }

        private class ItemClickedEventCoroutine(
            private val viewModel: MailSavedSearchViewModel,
            private val savedSearch: SavedSearchItem,
            private val pair: Pair<Boolean, Int>
        ) {

            operator fun invoke() {
                // The Int from buildFilter is carried into MailListSavedSearch with the clicked
                // item.
                val second = pair.second
                val event = MailListState.MailListSavedSearch(savedSearch, second)
                viewModel.emitState(event)
            }
        }
    }
}
