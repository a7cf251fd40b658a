/*
 * Turns a click on a list row into the action for one of several list adapters, chosen by the
 * integer mode fixed at construction. Each branch casts the stored adapter to the type it expects
 * and reads the item at the stored position. It then either updates the adapter's own selection
 * state and redraws it, or hands the item to a listener the adapter holds. The position comes from
 * the field, not from the clicked view, so every lookup uses the index given when the listener was
 * built.
 */
package app.lobby

import app.mail.ui.MailSectionAdapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.homescreen.actions.HomeScreenTabAdapter


import com.oracle.aconex.dailyReports.ui.StatusTypeAdapter
import com.oracle.aconex.document.uploadAndSupersede.UploadDocumentListAdapter
import com.oracle.aconex.utils.DocumentUtils

import app.savedsearch.SavedSearchAdapter

import issues.ui.StatusListAdapter

import app.dailyreports.ui.ItemListAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.ondevice.drawings.OnDeviceDrawingsAdapter

import app.scp.selection.SyncRequest
import app.scp.selection.SyncState

import app.evsaria.ui.EvsariaListAdapter

import app.callbacks.AppUtils

import app.itp.ui.ReportOptionsAdapter

import app.assignee.FilterOptionsAdapter

import app.itp.ui.SingleSelectAdapter

// Shared click listener for list adapters; mode selects which adapter's item click is handled.
class AdapterClickListener : View.OnClickListener {
  /**
   * Values 0 to 11 each expect one adapter type, and any other value uses the SingleSelectAdapter
   * branch. A mode that doesn't match the passed adapter throws ClassCastException at click time,
   * not at construction.
   */
  @JvmField
  val mode: Int
  @JvmField
  val adapter: RecyclerView.Adapter<*>
  /**
   * Index into the adapter's own item list, used for every lookup in onClick.
   */
  @JvmField
  val position: Int

  constructor(adapter: RecyclerView.Adapter<*>, position: Int, mode: Int) {
    this.mode = mode
    this.adapter = adapter
    this.position = position
  }

    override fun onClick(v: View) {
      when (this.mode) {
         0 -> {
            val offlineAdapter = this.adapter as OfflineProjectsAdapter
            val mOfflineProjectsList = offlineAdapter.offlineProjects
            // A sync starts only when no offline project is IN_PROGRESS. For example, with one
            // project already syncing, a click on any row does nothing.
            val syncTaskList = mOfflineProjectsList.asIterable().filter { it.syncState == SyncState.IN_PROGRESS }
            if (syncTaskList.isEmpty()) {
              val mTasksToBeSync = SyncRequest.Start(mOfflineProjectsList.get(this.position))
              offlineAdapter.hostFragment.startSync(mTasksToBeSync)
            }
         }
         1 -> {
            val optionsAdapter = this.adapter as StatusTypeAdapter
            val options = optionsAdapter.statuses
            // The new selection is stored before the listener runs, and notifyDataSetChanged
            // rebinds every row so the selected mark moves to the clicked row.
            optionsAdapter.selectedStatus = options[this.position]
            optionsAdapter.listener?.onStatusSelected(options[this.position])
            optionsAdapter.notifyDataSetChanged()
         }
         2 -> {
            val listAdapter = this.adapter as ItemListAdapter
            val itemSelectedListener = listAdapter.itemSelectedListener
            itemSelectedListener?.onItemClick(listAdapter.items[this.position], this.position)
         }

         3 -> {
            val pickerAdapter = this.adapter as SavedSearchAdapter
            val item = pickerAdapter.items.get(this.position)
            pickerAdapter.onItemClick.invoke(item)
         }
         4 -> {
            val drawingAdapter = this.adapter as OnDeviceDrawingsAdapter
            val drawing = drawingAdapter.getSource().getItem(this.position)
            // getItem can return null, and then the click is ignored.
            if (drawing != null) {
               drawingAdapter.listener?.onDrawingClick(drawing)
            }
         }
         5 -> {
            val uploadAdapter = this.adapter as UploadDocumentListAdapter
            val docListFragment = uploadAdapter.getSource()

            val uRSSettings = docListFragment.getItem(this.position)

            if (uRSSettings != null) {
               // The previous selection is kept so that both the old and the new row are redrawn.
               val currentPosition = docListFragment.selectedPosition
               docListFragment.selectedPosition = this.position

               docListFragment.view?.notifyItemChanged(this.position)

               // loadDocument is launched on an IO scope without waiting. The row refreshes and
               // the selection listener below run before the load finishes.
               AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                  docListFragment.loadDocument(uRSSettings, false)
               }
               if (currentPosition != null) {
                  docListFragment.view?.notifyItemChanged(currentPosition)
               }

               // Both branches take docListFragment.view, and a null view ends onClick before the
               // selection listener is called.
               val docListAdapter1 = if (DocumentUtils().isDownloaded(uRSSettings)) {
                  docListFragment.view ?: return
               } else {
                  docListFragment.view ?: return
               }
               docListAdapter1.selectionListener?.onDocumentClicked(uRSSettings.fileName, uRSSettings.id)
            }
         }

         6 -> {
            val legendsAdapter = this.adapter as HomeScreenTabAdapter
            val legendsListener = legendsAdapter.listener

            // Only the position is passed on; the listener gets no item.
            legendsListener?.onTabSelected(this.position)
         }

         7 -> {
            val statusAdapter = this.adapter as StatusListAdapter
            // A read-only adapter ignores clicks completely.
            if (!statusAdapter.isReadOnly) {
                val statusArrays = statusAdapter.statuses
                var isStatusChange = true
                val selectedStatus = statusArrays.get(this.position)
                val aconexInspectionListFragment = statusAdapter.fragment
                // Re-selecting the current status hides the comment field, except for "InDispute"
                if (selectedStatus == statusAdapter.currentStatus && selectedStatus != "InDispute") {
                    isStatusChange = false
                }
                if (isStatusChange) {
                      aconexInspectionListFragment.getBinding()?.commentLayout?.setVisibility(View.VISIBLE)
                      aconexInspectionListFragment.getBinding()?.commentField?.requestFocus()
                } else {
                      aconexInspectionListFragment.getBinding()?.commentLayout?.setVisibility(View.GONE)
                }
                // The stored selection changes only after the comment field's visibility is set,
                // and every row is then rebound.
                statusAdapter.selectedStatus = statusArrays.get(this.position)
                statusAdapter.statusSelectedListener?.onStatusSelected(statusArrays.get(this.position))
                statusAdapter.notifyDataSetChanged()
            }
         }
         8 -> {
            val reportOptionsAdapter = this.adapter as ReportOptionsAdapter
            val clickListener = reportOptionsAdapter.itemSelectedListener
            clickListener?.onItemClick(reportOptionsAdapter.items[this.position], this.position)
         }
         9 -> {
            val optionsAdapter = this.adapter as MailSectionAdapter
            val item = optionsAdapter.items.get(this.position)
            optionsAdapter.onItemClick.invoke(item)
         }
         10 -> {
            val evsariaAdapter = this.adapter as EvsariaListAdapter
            // Rows are rebound before the listener is told the position.
            evsariaAdapter.notifyDataSetChanged()
            evsariaAdapter.evsariaListener.onPositionSelected(this.position)
         }

         11 -> {
            val filterAdapter = this.adapter as FilterOptionsAdapter
            val itemSelectedListener = filterAdapter.itemSelectedListener
            itemSelectedListener?.onItemClick(filterAdapter.items[this.position], this.position)
         }

         else -> {
            // Any mode outside 0 to 11 lands here, so the adapter must be a SingleSelectAdapter.
            val singleSelectAdapter = this.adapter as SingleSelectAdapter<*>
            val itemSelectedListener = singleSelectAdapter.onItemSelected
            itemSelectedListener?.onItemClick(singleSelectAdapter.items[this.position], this.position)
         }
      }
    }
}
