/*
 * Applies a list of loaded details items to ItpDetailsFragment. Null or empty results only show
 * the empty state, with params.hasMore as its flag. When hasMore is set, the results replace the
 * contents of the fragment's secondAdapter, in received order if append is set and otherwise
 * sorted with VersionComparator. When hasMore is not set, the results are merged by activityId
 * into the ItpDetailAdapter's items, and the list scrolls to the load-more row or to the section
 * in view.itpId, depending on the fragment's dataSource.
 */
package app.itp.ui

import android.view.View
import app.base.NetworkUtils
import app.choices.StorageTarget
import app.documents2.ItpState
import app.itp.attachments.ItpDetailsItemDto
import app.itp.attachments.ListSectionType
import app.itp.attachments.LoadMoreState
import app.itp.attachments.VersionComparator
import com.oracle.aconex.R
import com.oracle.aconex.itp.ui.ItpDetailsFragment

class ItpResultsHandler2(
    val params: ItpState.ItpActivityState.ItpActivityListState,
    val view: ItpDetailsFragment,
    val append: Boolean
) : (List<ItpDetailsItemDto>?) -> Unit {
    override fun invoke(results: List<ItpDetailsItemDto>?) {
        // A null list is handled the same way as an empty one.
        if (results.isNullOrEmpty()) {
            if (params.hasMore) {
                view.showEmptyState(true)
            } else {
                view.showEmptyState(false)
            }
        } else {
            // For non-server sources, loading is hidden only when there is no activity, no network
            // or an active filter; otherwise the spinner stays visible.
            if (params.source != StorageTarget.SERVER) {
                val activity = view.activity
                if (
                    activity == null || !NetworkUtils.isNetworkConnected(activity) || view.isFiltered
                ) {
                    view.hideLoading()
                }
            } else {
                view.hideLoading()
            }
            view.clearEmptyMessages()
            view.showTabletEmpty()
            if (params.hasMore) {
                view.binding?.resultsText?.text =
                    view.getString(R.string.itp_activity_result, results.size)
                view.binding?.resultsText?.visibility = View.VISIBLE
                view.binding?.recyclerView?.adapter = view.secondAdapter
                val adapter =
                    view.binding?.recyclerView?.adapter as? ItpDetailAdapter2


                // If the adapter is not an ItpDetailAdapter2, nothing is updated except the
                // results text set above.
                if (adapter != null) {
                    adapter.activities.clear()
                    adapter.visibleActivities.clear()

                    // Both lists were just cleared, so even with append the results replace the
                    // previous content rather than adding to it, just without sorting.
                    if (append) {
                        adapter.activities.addAll(results)
                        adapter.visibleActivities.addAll(adapter.activities)
                    } else {
                        adapter.activities.addAll(results.sortedWith(VersionComparator()))
                        adapter.visibleActivities.addAll(adapter.activities.sortedWith(VersionComparator()))

                    }


                    adapter.notifyDataSetChanged()
                }
            } else {
                adapter@ run {
                    // True when the state holds fewer items than its page value, for example 3
                    // items with page 5; this decides whether the expanded section's load-more row
                    // offers more.
                    val isTryLoadNew = (params.items?.size ?: 0) < params.page
                    // The adapter is read only after resetAdapter, so the code below works on
                    // whatever adapter the recycler holds after the reset.
                    view.resetAdapter()
                    val adapter = view.binding?.recyclerView?.adapter as? ItpDetailAdapter
                    adapter?.run {
                        val versionComparator = VersionComparator()
                        val newList = mutableListOf<ItpDetailsItemDto>()
                        val existedItems = adapter.items

                        with(existedItems) {
                            // With a possible further load and an expanded section, that section's
                            // load-more row is marked MORE; otherwise the row matching expandedId,
                            // if there is one, is marked END.
                            if (isTryLoadNew && adapter.expandedId != null) {
                                val last =
                                    find { it.type == ListSectionType.LOADMORE && it.sectionId == adapter.expandedId }
                                last?.loadMoreCellType = LoadMoreState.MORE
                            } else {
                                find { it.type == ListSectionType.LOADMORE && it.sectionId == adapter.expandedId }?.run {
                                    loadMoreCellType = LoadMoreState.END
                                }
                            }
                        }

                        // newList starts as an exact copy of existedItems, so an index found in
                        // existedItems can be used in newList for replacement.
                        newList.addAll(existedItems)

                        results.forEach { item ->
                            val found =
                                existedItems.find { it.type == ListSectionType.ACTIVITY && it.activityId == item.activityId }
                            // A result whose activityId matches an existing activity row replaces
                            // it in place; any other result is appended. For example, existing [S,
                            // A7] with results [A7', A9] gives [S, A7', A9] before sorting.
                            if (found == null) {
                                newList.add(item)
                            } else {
                                val position = existedItems.indexOf(found)
                                newList[position] = item
                            }
                        }

                        // existedItems is the adapter's own list, so it is replaced in place and
                        // rebuildVisibleItems runs only after the new sorted content is in it.
                        existedItems.clear()
                        existedItems.addAll(newList.sortedWith(versionComparator))
                        rebuildVisibleItems()
                        adapter.notifyDataSetChanged()
                    }

                    // itpId was set by ItpItemClickHandler when a section row was tapped, so this
                    // finds that section's row among the visible items.
                    val lastSectionId =
                        ((view.binding?.recyclerView?.adapter as? ItpDetailAdapter)?.visibleItems)?.find { it.sectionId == view.itpId }
                    val indexOfLastSectionId =
                        ((view.binding?.recyclerView?.adapter as? ItpDetailAdapter)?.visibleItems)?.indexOf(
                            lastSectionId
                        )

                    val loadMore =
                        ((view.binding?.recyclerView?.adapter as? ItpDetailAdapter)?.visibleItems)?.find { it.type == ListSectionType.LOADMORE }
                    val indexOfLoadMore =
                        ((view.binding?.recyclerView?.adapter as? ItpDetailAdapter)?.visibleItems)?.indexOf(
                            loadMore
                        )

                    // This is null only when the recycler's adapter is not an ItpDetailAdapter.
                    val countOfActivities = (view.binding?.recyclerView?.adapter as? ItpDetailAdapter)?.let {
                        if (it.visibleItems.isNotEmpty()) {
                            it.visibleItems.count { item ->
                                item.type == ListSectionType.ACTIVITY
                            }
                        } else {
                            0
                        }
                    }

                    if (view.dataSource == ListSectionType.LOADMORE) {
                        // indexOf returns -1 when there is no load-more row, which skips the
                        // scroll. The index is null only without an ItpDetailAdapter, and then
                        // countOfActivities is null too, so the !! below cannot see null.
                        if (indexOfLoadMore ?: 0 >= 0 && countOfActivities != null) {
                            // Pages hold 25 activities; step back to the start of the last loaded page
                            val indexOfModuloPager = countOfActivities % 25
                            var index = indexOfLoadMore!!
                            // For example, 60 activities with load-more at index 63 give a
                            // remainder of 10, so the scroll goes to 53. With 50 activities and
                            // index 52, the remainder is 0, so it steps back 25 to 27.
                            if (index > countOfActivities) {
                                index -= if (indexOfModuloPager == 0) 25 else indexOfModuloPager
                            }

                            view.binding?.recyclerView?.scrollToPosition(
                                index
                            )
                        }
                    } else if (indexOfLastSectionId ?: 0 >= 0 && indexOfLastSectionId != null) {
                        view.binding?.recyclerView?.scrollToPosition(
                            indexOfLastSectionId
                        )
                    }
                }
            }
        }
    }
}
