/*
 * Turns an ItpState into updates on the ITP list search screen. It works through the fragment's
 * binding, viewModel and result helpers. A loaded result is mapped into ItpListItemDto rows and
 * handed to updateResults. An empty result shows the no-results state and may tell the host
 * activity to save. Both loaded and failed states hide the progress bar, and a loaded state also
 * updates the search-result count label from the current query text.
 */
package app.itp.ui

import android.view.View
import app.documents2.ItpFailureState
import app.documents2.ItpItemsLoaded
import app.documents2.ItpState
import app.itp.attachments.ActivityStatus
import app.itp.attachments.ItpListItemDto
import app.itp.attachments.PagingState
import app.itp3.ItpMapper
import app.issues.IssueFormListener
import com.oracle.aconex.R
import app.ui4.hide

class ItpListStateHandler(private val fragment: ItpListSearchFragment): (ItpState) -> Unit {

    override fun invoke(model: ItpState) {
        with(fragment) {
            when (model) {
                is ItpItemsLoaded -> {
                    val items = model.items
                    binding?.progress?.visibility = View.GONE
                    // Stays 0 when nothing loaded.
                    var count = 0
                    // A null list and an empty list take the same path: the adapter gets an empty
                    // list before the no-results state is shown.
                    if (items == null || items.isEmpty()) {
                        updateResults(arrayListOf())

                        showNoResultsState()
                        // This only fires when the host activity implements IssueFormListener;
                        // other hosts just see the empty state.
                        if (activity is IssueFormListener)
                            (activity as IssueFormListener).onSaveClicked()
                    } else {
                        showResultsState()
                        count = items.size
                        val dtoList = arrayListOf<ItpListItemDto>()
                        items.forEach {
                            val dto = ItpListItemDto()
                            // ItpMapper returns a pair for each person: first is the display name
                            // and second is the organisation, used below for both the manager and
                            // the approver.
                            val displayManager = ItpMapper.buildManagerDisplay(it.manager)
                            val displayApprover = ItpMapper.buildManagerDisplay(it.approver)
                            dto.id = it.id
                            dto.itpName = it.name
                            dto.itpNumber = it.number
                            // A null status leaves activityStatus null instead of being mapped
                            // through ActivityStatus.fromStatus.
                            dto.activityStatus = it.status?.let { state -> ActivityStatus.fromStatus(state) }
                            dto.area = it.areaId
                            dto.itpManagerName = displayManager.first
                            dto.approverName = displayApprover.first
                            dto.approverOrgName = displayApprover.second
                            dto.progress = it.progress
                            dto.orgName = displayManager.second
                            // Every mapped row is marked as a plain ITEM for PagingState.
                            dto.itemType = PagingState.ITEM
                            dtoList.add(dto)
                        }

                        updateResults(dtoList)
                    }
                    // Without a search binding the null text becomes the string "null", which is
                    // not empty, so the count label is shown.
                    val pair = getSearchBinding()?.searchTextView?.text.toString()
                    val textView = binding?.searchResultsCount
                    if (pair.isNotEmpty()) {
                        textView?.visibility = View.VISIBLE
                        if (textView != null) {
                            // The plural form comes from viewModel.totalResults, which is also
                            // the number shown.
                            val resultString = resources.getQuantityString(
                                R.plurals.showing_results_for_search_keyword_field,
                                viewModel.totalResults.toInt(),
                                viewModel.totalResults,
                                pair
                            )
                            // For example, with totalResults 3 and query "pump", the plural
                            // resource gets quantity 3 and the arguments 3 and "pump".
                            textView.text = resultString
                        }
                    } else textView?.hide()
                }

                is ItpFailureState -> {
                    val throwable = model.cause
                    throwable?.message
                    // A failure ends loading the same way as an empty result: the progress bar is
                    // hidden and the no-results state is shown.
                    binding?.progress?.visibility = View.GONE
                    showNoResultsState()
                }
            }
        }
    }
}
