/*
 * Turns each ItpState the ITP list screen receives into UI updates on the given ItpListFragment,
 * using the state's concrete subtype to choose the branch. A list state maps the loaded rows to
 * ItpListItemDto, merges them with the adapter's current rows, re-sorts and redraws, then on
 * tablets pushes the selected row to the hosting activity. Error, message, issue-area and empty
 * states toggle the empty and no-network screens, set the location path text, reload the list or
 * reset the paging counters. Every branch works through the fragment's binding, which may be null,
 * and its shared viewModel paging fields.
 */
package app.itp.ui

import android.view.View
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.itp.ui.ItpListFragment
import app.itp.attachments.ActivityStatus
import app.itp.attachments.AscendingNumberComparator
import app.itp.attachments.DescendingNumberComparator
import app.itp.attachments.ItpListItemDto
import app.itp.attachments.PagingState
import app.documents2.ItpState
import app.choices.StorageTarget
import app.itp3.ItpMapper
import app.issues.IssueFormListener
import app.ui4.ViewUtils
import app.itp.ui.isTablet
import app.common.AccessibilityHelper
import app.base.NetworkUtils
import java.util.ArrayList

class ItpListStateHandler3(private val listFragment: ItpListFragment) : Function1<ItpState, Unit> {
  override fun invoke(it: ItpState) {
    val fragment = listFragment
    if(it is ItpState.ItpLoadState.ItpListState) {
      val itpList = it.items
      // A null list skips this branch, so it reaches the mapping below and draws nothing but still
      // shows the list views.
      if(itpList != null && itpList.isEmpty()) {
        if(fragment.networkChecker.isConnected()) fragment.showEmptyState() else fragment.showNoNetwork()
        if(listFragment.isTablet()) (listFragment.activity as IssueFormListener).onSaveClicked()
        fragment.fragmentItpListLayoutBinding?.swipeContainer?.isRefreshing = false
      } else {
        val storageTarget = it.source

        val sortBy = fragment.itpFilter?.sortBy
        val sortOrder = fragment.itpFilter?.sortOrder

        val externalList: ArrayList<ItpListItemDto>? = itpList?.let { lst ->
          // the injected marshaller must be initialised before the items are mapped
          fragment.itpDataHelper
          ArrayList<ItpListItemDto>().apply {
            lst.forEach {
              add(ItpListItemDto().apply {
                val manager = ItpMapper.buildManagerDisplay(it.manager)
                val approver = ItpMapper.buildManagerDisplay(it.approver)
                id = it.id
                itpName = it.name
                itpNumber = it.number
                // A row with no status gets a null activityStatus rather than a default.
                activityStatus = if (it.status != null) ActivityStatus.fromStatus(it.status) else null
                area = it.areaId
                itpManagerName = manager.first
                approverName = approver.first
                approverOrgName = approver.second
                progress = it.progress
                orgName = manager.second
                itemType = PagingState.ITEM
              })
            }
          }
        }


        externalList?.let { listAttachments ->
          fragment.viewModel.hasMoreItems = false
          with(fragment.fragmentItpListLayoutBinding?.recyclerView?.adapter as ItpListAdapter) {
            val loadingItem = ItpListAdapter.loadingItem
            // The loading placeholder row is dropped before merging, so it never ends up among the
            // data rows.
            if (items.contains(loadingItem)) {
              items.remove(loadingItem)
            }
            val unionItems = java.util.ArrayList<ItpListItemDto>()
            // A pageSize of 1 means the first page, which replaces the list; any later page is
            // merged into the rows already shown.
            if(fragment.viewModel.pageSize == 1) {
              items.clear()
            } else {
              unionItems.addAll(items)
            }

            // A row whose id is already shown replaces the old row in place; any other row is
            // appended. For example, rows [id1, id2] plus new [id2', id3] at pageSize 2 give [id1,
            // id2', id3]. After a first-page clear, nothing matches, so every new row is appended.
            listAttachments.forEach { newItem ->
              val existingItem = items.firstOrNull { it.itemType == PagingState.ITEM && it.id == newItem.id }
              if (existingItem == null) {
                unionItems.add(newItem)
              } else {
                val indexOfExistingItem = unionItems.indexOf(existingItem)
                unionItems[indexOfExistingItem] = newItem
              }
            }

            items.clear()

            // Only sortBy 0 re-sorts by number, ascending when sortOrder is 1 and descending for
            // any other order; every other sort keeps the merged order.
            if(sortBy != null && sortOrder != null && sortBy == 0) {
              items.addAll(unionItems.sortedWith(if(sortOrder == 1) AscendingNumberComparator() else DescendingNumberComparator()))
            } else {
              items.addAll(unionItems)
            }

            notifyDataSetChanged()

            if(listAttachments.isNotEmpty() && fragment.isTablet() && fragment.activity is IssueFormListener) {
              // A pending selection from the viewModel wins over the first loaded row.
              val selectedItem = (fragment.viewModel.pendingAttachments ?: listAttachments[0]) as ItpListItemDto
              (fragment.activity as IssueFormListener).onAreaPicked(selectedItem)
              with(fragment.fragmentItpListLayoutBinding?.recyclerView?.adapter as ItpListAdapter) {
                selectedId = selectedItem.id
                notifyDataSetChanged()
              }
            }
          }
        }
        val activity = fragment.activity
        // The spinner is stopped only for a server result, a missing activity or no connection; a
        // result from other storage while online leaves it running.
        if (storageTarget == StorageTarget.SERVER || activity == null || !NetworkUtils.isNetworkConnected(activity)) {
          // Hide the progress bar and stop the refresh indicator.
          fragment.fragmentItpListLayoutBinding?.progressBar?.let {
            ViewUtils.hide(it)
          }
          fragment.fragmentItpListLayoutBinding?.swipeContainer?.isRefreshing = false
        }
        fragment.fragmentItpListLayoutBinding?.locationSelector?.locationContainer?.visibility = View.VISIBLE
        fragment.fragmentItpListLayoutBinding?.swipeContainer?.visibility = View.VISIBLE
        fragment.fragmentItpListLayoutBinding?.emptyScreen?.mainLayout?.let { ViewUtils.hide(it) }
        fragment.fragmentItpListLayoutBinding?.noNetwork?.contentLayout?.let { ViewUtils.hide(it) }
      }
    } else if(it is ItpState.ItpLoadState.ItpErrorState) {
      val storageError = it.error
      fragment.fragmentItpListLayoutBinding?.swipeContainer?.isRefreshing = false

      if(fragment.networkChecker.isConnected()) {
        // While online, a server failure shows the empty screen and any other failure hides the
        // list container; offline always shows the no-network screen.
        if(storageError == StorageTarget.SERVER) fragment.showEmptyState() else fragment.fragmentItpListLayoutBinding?.swipeContainer?.let { ViewUtils.hide(it) }
      } else {
        fragment.showNoNetwork()
      }
      if(fragment.isTablet()) (fragment.activity as IssueFormListener).onSaveClicked()
    } else if(it is ItpState.ItpLoadState.ItpMessageState) {
      val message = it.message

      message?.let {
        fragment.fragmentItpListLayoutBinding?.locationSelector?.locationContainer?.visibility = View.VISIBLE
        fragment.fragmentItpListLayoutBinding?.locationSelector?.locationText?.let { pathText ->
          HeapInternal.suppress_android_widget_TextView_setText(pathText, it)
        }
        AccessibilityHelper.ContentDescriptionHelper.setLocationPathDescription(fragment.context, fragment.fragmentItpListLayoutBinding?.locationSelector?.rootView)
      }
    } else if(it is ItpState.ItpLoadState.ItpIssueAreaState) {
      // A changed issue area triggers a reload and a refresh, shows the area name as the empty
      // message, selects the area by id and then starts the list fetch.
      fragment.loadItpList(false)
      fragment.refresh()
      it.issueArea?.let {
        it.name?.let {
          fragment.showEmptyMessage(it)
        }
      }

      it.issueArea?.let {
        it.id?.let {
          fragment.viewModel.pickAreaById(it)
        }
      }

      fragment.viewModel.getItpListTask()

    } else if(it is ItpState.ItpLoadState.ItpEmptyState) {
      fragment.viewModel.initSelectedArea()
      fragment.clearEmptyState()
      // Resets paging to the first page so that the next list result replaces rather than merges.
      fragment.viewModel.pageSize = 1
      fragment.viewModel.totalResults = 0
    }
  }
}
