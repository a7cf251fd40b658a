/*
 * Routes a click on a details list row by the row's type, working directly on the fragment's state
 * through with(fragment). A section row resets the adapter and either clears the search query, if
 * that section is already expanded, or shows loading and starts a load for the section. A
 * load-more row requests the next page for its section, and any other row opens its details. The
 * row type is stored as the fragment's dataSource, which ItpResultsHandler2 later reads to choose
 * where to scroll.
 */
package app.itp.ui

import app.issues.IssueFormListener
import app.itp.attachments.ItpDetailsItemDto
import app.itp.attachments.ListSectionType
import com.oracle.aconex.itp.ui.ItpDetailsFragment

class ItpItemClickHandler(val fragment: ItpDetailsFragment) :
    (Int, ItpDetailsItemDto) -> Unit {
    override fun invoke(position: Int, item: ItpDetailsItemDto) = with(fragment) {
        // This runs before the loading and host checks, so even an ignored click changes
        // dataSource.
        dataSource = item.type
        if (!fragment.isLoading && fragment.activity is IssueFormListener) {
            when (item.type) {
                ListSectionType.SECTION -> {
                    itpId = item.sectionId.toString()
                    resetAdapter()
                    // Both branches first store the section id as itpId and reset the adapter;
                    // only the expandedId comparison decides between clearing the query and
                    // loading.
                    if ((binding?.recyclerView?.adapter as? ItpDetailAdapter)?.expandedId == item.sectionId) {
                        applySearchQuery(null)
                    } else {
                        showLoading()
                        applySearchQuery(item.sectionId)
                        viewModel.launchItpLoad(
                            createItpFromArguments().id ?: "",
                            item.sectionId ?: ""
                        )
                    }
                    val adapterSize = binding?.recyclerView?.adapter?.itemCount ?: 0
                    // Scrolls whenever position does not exceed the item count, so with 10 items a
                    // position of 10 still scrolls.
                    if (adapterSize >= position) {
                        binding?.recyclerView?.layoutManager?.scrollToPosition(position)
                    }
                }
                ListSectionType.LOADMORE -> {
                    showLoading()
                    // When offline, the spinner is still shown but no load is started.
                    if (networkChecker.isConnected()) {
                        viewModel.launchItpLoad(
                            createItpFromArguments().id ?: "",
                            item.sectionId ?: "",
                            isLoadMore = true
                        )
                    }
                }
                else -> openActivityDetails(item)
            }
        }
    }
}
