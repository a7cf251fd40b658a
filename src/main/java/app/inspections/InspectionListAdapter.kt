/*
 * Feeds a RecyclerView with inspection checklist rows, plus loading and end footer rows, all held
 * in the items list. Callers add, update or remove ChecklistDto values, and each change goes
 * through sortAndRebuild. That method reorders items by checklist number prefix and sync status,
 * then posts notifyDataSetChanged on the host activity's UI thread. refresh must run first,
 * because it creates the InspectionListStore that getSource returns and that the comparators and
 * progress updaters receive. onCreateViewHolder picks an item or footer binding from the type
 * given by getItemViewType, and onBindViewHolder fills that binding, starting a background
 * progress job for rows that are not synced.
 */
package app.inspections

import dagger.internal.Preconditions
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.base.DataSourceAdapter
import app.dailyreports.ui.ItemClickListener
import app.di22.ComponentBuilder
import app.dto.checklistCopyContinuation
import app.dto.ChecklistDto
import app.dto.Status
import app.inspection2.InspectionRepository
import app.ui.binding.FooterDrawingBinding
import app.ui.binding.InspectionListItemBinding
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.utils.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Adapter used by the inspection list.
 */
class InspectionListAdapter(context: Context) : DataSourceAdapter<InspectionListStore, RecyclerView.ViewHolder>(context) {

    /**
     * The row whose checklist id equals this value gets the selected background, but only while
     * highlightSelection is true. removeItem can move it from a linked checklist id to the id
     * being removed.
     */
    var selectedItemId: String? = null
    var highlightSelection = false
    /**
     * Sets each item row's isEnabled. While highlighting, it also picks the white rather than the
     * grey background for unselected rows.
     */
    val enabled = true

    /**
     * Supplies the host activity whose UI thread receives notifyDataSetChanged in sortAndRebuild.
     * While this is null, rebuilds still replace items but the list is not notified.
     */
    var activityProvider: RowActionHandler? = null

    // Id of the row last shown at the top of the list.
    var visibleInspectionId: String? = null

    /**
     * Only refresh assigns this. getSource, addItems, sortAndRebuild and item binding all read it,
     * so calling any of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var checklistAdapterPresenter: InspectionListStore

    var lastQuery: String? = null

    var count = 0

    /**
     * The background drawables are built once per adapter and shared by every bound row, rather
     * than created on each bind.
     */
    private val whiteBackground = ColorDrawable(Color.WHITE)

    private val greyBackground = ColorDrawable(context.getColor(R.color.grey030))

    private val selectedBackground: Drawable? = context.getDrawable(R.drawable.list_selected_item)

    // Rows currently shown, including the loading and end footers.
    var items: ArrayList<ChecklistItem> = ArrayList()

    override fun getSource(): InspectionListStore {
        return checklistAdapterPresenter
    }

    override fun refresh() {
        // Inject the inspection list dependencies from the application component.
        val applicationComponent = (context.applicationContext as AconexApplication).getApplicationComponent()
        ComponentBuilder().dependencies = applicationComponent
        // Throws before any store is created if the component yields no inspection repository.
        Preconditions.checkNotNullFromComponent(applicationComponent.inspectionRepository())

        // Each call replaces the store, so comparators and progress updaters built afterwards get
        // the new instance. Its value points back at this adapter.
        checklistAdapterPresenter = InspectionListStore()
        checklistAdapterPresenter.value = this
    }

    /**
     * Add the inspection data to the collection.
     */
    fun addItems(dtoList: List<ChecklistDto>) {
        val presenter = checklistAdapterPresenter
        // Collecting into a set drops duplicates within this batch, as judged by ChecklistItem
        // equality. Rows already in items are not compared against the batch.
        val outgoing = emptySet<ChecklistItem>().toMutableSet()
        if (dtoList.isNotEmpty()) {
            dtoList.map { outgoing.add(ChecklistItem(it, ListRowType.ITEM)) }
        }
        // New rows are appended after any footers, but the rebuild that follows moves END and
        // LOADING rows back to the tail.
        items.addAll(outgoing)
        // Passing false selects the grouped, status-based ordering rather than the search-date
        // ordering.
        sortAndRebuild(false)
    }

    /**
     * Get the index of the ChecklistDto with a specific Id.
     *
     * @param id The id of the checklist.
     */
    fun indexOfId(id: String?): Int {
        // Finds the first row whose checklist id matches. A null id skips the search and yields 0.
        val position = if (id != null) {
            items.indexOfFirst { it.checklistItem?.id == id }
        } else {
            0
        }
        // A missing id also falls back to 0. For example, indexOfId("x") with no row "x" returns
        // 0, the same result as a match on the first row.
        return if (position != -1) {
            position
        } else 0
    }

    /**
     * Get the inspection dto for a specific index.
     */
    fun getInspectionAt(idx: Int): ChecklistDto? {
        var dto: ChecklistDto? = null
        // An index of -1, an empty list or an index at or past the size gives null. Otherwise the
        // row's checklistItem is returned as is.
        if (idx != -1
                && items.isNotEmpty()
                && idx < items.size) {
            dto = items[idx].checklistItem
        }
        return dto
    }

    /**
     * Adjust recycler view position
     */
    fun adjustPosition(position: Int): Int {
        // When the only row is the END footer, this returns -1. Otherwise a positive position is
        // shifted down by one: 3 gives 2, while 0 stays 0.
        return if (items.size == 1 && items[0].itemType == ListRowType.END) {
            -1
        } else if (position > 0) {
            position - 1
        } else {
            position
        }
    }

    /**
     * With refreshList true, every row is ordered by search access date. With false, the rows are
     * rebuilt in status sections followed by the footers.
     */
    fun sortAndRebuild(refreshList: Boolean) {
        val transactions = if (refreshList) {
            // DateComparator orders every row, footers included, with the newest
            // lastAccessedViaSearch first.
            items.sortedWith(DateComparator())
        } else {
            val ab = ArrayList<ChecklistItem>()
            val itemRows = items.filter { it.itemType == ListRowType.ITEM }
            val current = checklistAdapterPresenter
            // ITEM rows are split by whether checklistNumber starts with "-". For example, "-3"
            // joins countRecords and "12" joins countMainRecords.
            val countRecords = itemRows.filter { it.checklistItem?.checklistNumber?.startsWith("-") ?: false }
                    .toMutableList()
            val countMainRecords = itemRows.filter { it.checklistItem?.checklistNumber?.startsWith("-") == false }
                    .toMutableList()
            // Main records in NON_TRANSIENT_ERROR are moved into the dash group. They are then
            // placed in the error section instead of among the main records.
            val diff = countMainRecords.filter { it.checklistItem?.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status }
            countRecords.addAll(diff.toList())
            val filteredMainRecord = countMainRecords.minus(diff.toSet())
            // Checklists numbered with "-" and failed ones are grouped by their sync status
            val sections = countRecords.sortedWith(ChecklistItemComparator<ChecklistItem>()).groupBy {
                // Any sync status other than the three listed falls into the AWAITING_SYNC
                // section.
                when (it.checklistItem?.syncStatus) {
                    SyncStatus.NON_TRANSIENT_ERROR.status -> SyncStatus.NON_TRANSIENT_ERROR
                    SyncStatus.AWAITING_SYNC.status -> SyncStatus.AWAITING_SYNC
                    SyncStatus.SYNCED.status -> SyncStatus.SYNCED
                    else -> SyncStatus.AWAITING_SYNC
                }
            }

            val filtered = mutableListOf<ChecklistItem>()

            // Sections are appended as errors, then awaiting sync, then synced, each with its own
            // comparator. For example, rows A "-1" awaiting, B "12" error and C "13" synced come
            // out as B, A, C.
            sections[SyncStatus.NON_TRANSIENT_ERROR]?.let {
                filtered.addAll(it.sortedWith(InspectionComparator<ChecklistItem>(current)))
            }

            sections[SyncStatus.AWAITING_SYNC]?.let {
                filtered.addAll(it.sortedWith(DateSortComparatorReversed<ChecklistItem>(current)))
            }

            sections[SyncStatus.SYNCED]?.let {
                filtered.addAll(it.sortedWith(DateSortComparatorAlt<ChecklistItem>(current)))
            }

            // Main records that are not in error follow every sectioned row.
            filtered.addAll(filteredMainRecord.sortedWith(DateSortComparator<ChecklistItem>(current)))
            ab.addAll(filtered)
            // Footers go last, END rows before LOADING rows, so the footers always trail the
            // checklist rows.
            ab.addAll(
                    items.filter { it.itemType == ListRowType.END }
            )

            ab.addAll(
                    items.filter { it.itemType == ListRowType.LOADING }
            )
            ab
        }
        // A new list replaces items, so references to the old list no longer reflect the adapter.
        items = ArrayList(transactions)
        // The notification is posted to the UI thread, so callers on a background thread can
        // trigger a rebuild. Without a host activity, no notification happens.
        activityProvider?.getHostActivity()?.runOnUiThread(Runnable(this::notifyDataSetChanged))
    }

    private class DateComparator : Comparator<ChecklistItem> {
        /**
         * The arguments are swapped, giving descending order. compareValues puts null first, so
         * after the swap rows with no lastAccessedViaSearch sort after dated ones.
         */
        override fun compare(o1: ChecklistItem?, o2: ChecklistItem?): Int {
            return compareValues(o2?.checklistItem?.lastAccessedViaSearch,
                    o1?.checklistItem
                            ?.lastAccessedViaSearch)
        }
    }

    fun removeItem(checklist: ChecklistDto) {
        val checklistId = checklist.id

        var posToRemove = -1

        // Ids that do not start with "-" take the linked path, including a null id.
        if (checklistId?.startsWith("-") != true) {
            // linkedChecklistIds maps this checklist's id to another id, whose row is preferred
            // for removal.
            val linkedChecklistIds = InspectionRepository.linkedChecklistIds
            // Move the selection from the linked checklist to this one
            if (linkedChecklistIds[checklistId] == selectedItemId) {
                selectedItemId = checklistId
            }

            val linkedId = linkedChecklistIds[checklistId]
            // The linked row is removed when present. Only when it is absent does the lookup fall
            // back to the checklist's own id.
            if (linkedId != null) {
                posToRemove = items.indexOfFirst { it.checklistItem?.id == linkedId }
            }

            if (posToRemove == -1) {
                posToRemove = items.indexOfFirst { it.checklistItem?.id == checklistId }
            }
        } else {
            posToRemove = items.indexOfFirst { it.checklistItem?.id == checklistId }
        }

        if (posToRemove != -1) {
            items.removeAt(posToRemove)
            // After the targeted notifyItemRemoved, the rebuild also posts a full data-set change.
            notifyItemRemoved(posToRemove)

            sortAndRebuild(false)
        }

    }

    fun updateItem(checklist: ChecklistDto) {
        val checklistId = checklist.id

        // The checklist's own id is tried first, then the id linked to it in the repository map.
        var posToUpdate = items.indexOfFirst { it.checklistItem?.id == checklistId }

        if (posToUpdate == -1) {
            val cachedIds = InspectionRepository.cachedIds

            val linkedId = InspectionRepository.linkedChecklistIds[checklistId]

            posToUpdate = if (linkedId != null) {
                items.indexOfFirst { it.checklistItem?.id == linkedId }
            } else {
                -1
            }
        }

        if (posToUpdate == -1) {
            posToUpdate = items.indexOfFirst { it.checklistItem?.id == checklistId }
        }

        if (posToUpdate != -1) {
            //item exist, update child entry
            items[posToUpdate].checklistItem = checklist
            notifyItemChanged(posToUpdate)
            sortAndRebuild(false)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A row with no type is reported as ITEM, so it gets the item layout.
        return items[position].itemType?.ordinal ?: ListRowType.ITEM.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder is an ItemViewHolder. The binding read below must match the row type, or
        // the unset lateinit binding throws.
        val vh = holder as ItemViewHolder
        val rowViewType = items[position].itemType
        if (rowViewType === ListRowType.ITEM) {
            val checklistItemBinding = vh.inspectionListItemBinding
            // A recycled holder may still run the progress job of the checklist it showed before.
            // Cancelling it here stops that job from writing into this row's views.
            vh.progressJob?.cancel()
            vh.progressJob = null
            val tempChecklistId = items[position].checklistItem?.id

            val itemRow = checklistItemBinding.rootLayout

            val context = itemRow.context
            // The selected, white or grey background applies only while highlightSelection is on.
            // Otherwise every row is white.
            if (context != null && highlightSelection) {
                itemRow.background =
                        if (selectedItemId == tempChecklistId) {
                            selectedBackground
                        } else if (enabled) {
                            whiteBackground
                        } else {
                            greyBackground
                        }
            } else {
                itemRow.background = whiteBackground
            }
            itemRow.isEnabled = enabled
            val checklist = items[position].checklistItem
            if (checklist != null) {
                // The listener captures the position at bind time, so it reflects the list as it
                // was when the row was bound.
                itemRow.setOnClickListener(ItemClickListener(this,
                        position,
                        checklistItemBinding,
                        6))
                var drawableId = -1
                var contentDesc = ""
                var iconVisibility = View.GONE
                val number = checklistItemBinding.number
                if (number != null) {
                    // Editable checklists show a blank number, and the rest show checklistNumber.
                    number.text = if (checklist.isEditable) "" else checklist.checklistNumber
                }
                val title = checklistItemBinding.title
                title?.text = checklist.checklistTitle

                val sharedIndicator = checklistItemBinding.sharedInspectionIndicator
                sharedIndicator?.visibility = (if (checklist.isChecklistShared == true)
                    View.VISIBLE
                else
                    View.GONE)

                val statusText = checklistItemBinding.statusText

                val checklistStatus = checklist.checklistStatus
                // Maps each Status to its label string. A null status or null view context gives
                // empty text.
                statusText.text = if (context != null && checklistStatus != null) {
                    val id = when (checklistStatus) {
                        Status.OPEN -> R.string.open
                        Status.NOT_STARTED -> R.string.dr_not_started
                        Status.IN_PROGRESS -> R.string.dr_status_in_progress
                        Status.CLOSED -> R.string.closed
                    }
                    this.context.getString(id)
                } else {
                    ""
                }

                checklist.checklistStatus?.let {
                    statusText.setBackgroundResource(
                            when (it) {
                                Status.OPEN -> R.drawable.status_background_blue
                                Status.IN_PROGRESS -> R.drawable.status_background_blue
                                Status.NOT_STARTED -> R.drawable.status_background_orange
                                Status.CLOSED -> R.drawable.status_background_neutral
                            }
                    )
                }
                checklist.checklistStatus?.let {
                    statusText.setTextAppearance(
                            when (it) {
                                Status.OPEN -> R.style.ReadyToInspectStatusLabel
                                Status.NOT_STARTED -> R.style.NotStartedStatusLabel
                                Status.IN_PROGRESS -> R.style.InProgressStatusLabel
                                Status.CLOSED -> R.style.ClosedStatusLabel
                            }
                    )
                }

                val organization = checklist.createdByDto?.organizationDto
                // The assignee line is written only when the creator's organization has a trading
                // name; otherwise it is cleared.
                if (organization?.tradingName != null) {
                    val current = checklistAdapterPresenter
                    // A name containing "Mr" or "Ms" keeps the trimmed text after the first
                    // occurrence: "Ms Jane Doe" becomes "Jane Doe". A null name falls back to
                    // firstName and lastName joined by a space.
                    val name = checklist.createdByDto?.name?.let {
                        if (it.split("Mr").size > 1) {
                            it.split("Mr")[1].trim()
                        } else if (it.split("Ms").size > 1) {
                            it.split("Ms")[1].trim()
                        } else {
                            it
                        }
                    } ?: checklist.createdByDto.let {
                        "${it?.firstName} ${it?.lastName}"
                    }

                    val organizationName = checklist
                            .createdByDto
                            ?.organizationDto?.tradingName
                    // The result looks like "Jane Doe - <trading name>".
                    val nameAndOrg = "$name - $organizationName"
                    checklistItemBinding.assigneeNameOrgName
                            .text = nameAndOrg
                } else {
                    checklistItemBinding.assigneeNameOrgName.text = ""
                }
                checklist.updatedAt?.let {
                    checklistItemBinding.lastModifiedDate
                            .text = AppUtils.formatRelativeDate(itemRow.context, it)
                }
                val percentCompleted = checklistItemBinding.percentCompleted
                // Synced rows show the stored percentage, such as "40%". Other rows are filled by
                // the background job.
                if (checklist.syncStatus == SyncStatus.SYNCED.status) {
                    percentCompleted.text = "${checklist.checklistPercentageCompleted}%"
                } else {
                    val text = percentCompleted.text
                    // The tag holds the checklist id last shown in this view. Rebinding the same
                    // checklist keeps its current text, while a different checklist clears it so
                    // another row's percentage is not shown.
                    if (percentCompleted.tag == checklist.id) {
                        percentCompleted.text = "${text}"
                    } else {
                        percentCompleted.text = ""
                    }
                    percentCompleted.tag = checklist.id

                    val current = checklistAdapterPresenter
                    val checklistId = checklist.id
                    val progressUpdater = SyncProgressUpdater(percentCompleted, checklistId, current, statusText)
                    // The job runs on the IO dispatcher and is kept on the holder so the next bind
                    // can cancel it. A null id is passed as an empty string.
                    vh.progressJob = CoroutineScope(Dispatchers.IO).launch {
                            checklistCopyContinuation(checklistId.orEmpty(), progressUpdater)
                    }
                }

                // Awaiting-sync and error rows get a visible icon with a spoken description. Every
                // other status keeps the icon GONE.
                if (checklist.syncStatus == SyncStatus.AWAITING_SYNC.status) {
                    iconVisibility = View.VISIBLE
                    contentDesc = this.context.getString(R.string.issue_sync_icon_content_desc)
                    drawableId = R.drawable.ic_status_awaiting_sync
                } else if (checklist.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status) {
                    iconVisibility = View.VISIBLE
                    contentDesc = this.context.getString(R.string.issue_sync_error_icon_content_desc)
                    drawableId = R.drawable.ic_status_error
                }

                val syncStatusImg = checklistItemBinding.syncStatusImg
                if (drawableId != -1) {
                    syncStatusImg.setImageResource(drawableId)
                    syncStatusImg.contentDescription = contentDesc
                } else {
                    // With no icon chosen, the image is reset to transparent so a recycled row
                    // does not keep an old icon.
                    syncStatusImg.setImageResource(android.R.color.transparent)
                }
                syncStatusImg.visibility = iconVisibility
                // The item row is fully bound here. An ITEM row with a null checklist skips all of
                // this and keeps its old content.
                return
            }
        } else if (rowViewType === ListRowType.LOADING) {
            // A loading footer shows the progress spinner and hides the end image. The END branch
            // below does the reverse.
            val footerDrawingBinding = vh.footerDrawingBinding
            footerDrawingBinding.loadingProgress.visibility = View.VISIBLE
            footerDrawingBinding.endImage.visibility = View.GONE
        } else if (rowViewType === ListRowType.END) {
            val footerDrawingBinding = vh.footerDrawingBinding
            footerDrawingBinding.endImage.visibility = View.VISIBLE
            footerDrawingBinding.loadingProgress.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewBinding
        // Create a new view, which defines the UI of the list item
        val layoutInflater = LayoutInflater.from(parent.context)
        // Every view type other than the LOADING and END ordinals inflates the item layout.
        if (viewType == ListRowType.ITEM.ordinal
                || (viewType != ListRowType.LOADING.ordinal
                        && viewType != ListRowType.END.ordinal)) {
            val view = layoutInflater.inflate(R.layout.inspection_list_item, parent, false)
            binding = run bind@{
                // Id of the first required child view that is missing
                var missingId = R.id.inspection_assignee_name_org_name
                val assigneeNameOrgName = ViewBindings.findChildViewById<TextView>(view, R.id.inspection_assignee_name_org_name)
                if (assigneeNameOrgName != null) {
                    missingId = R.id.inspection_last_modified_date
                    val lastModifiedDate = ViewBindings.findChildViewById<TextView>(view, R.id.inspection_last_modified_date)
                    if (lastModifiedDate != null) {
                        // The inflated root must be a LinearLayout. Any other root type fails this
                        // cast.
                        val rootLayout = view as LinearLayout
                        missingId = R.id.inspection_number
                        val number = ViewBindings.findChildViewById<TextView>(view, R.id.inspection_number)
                        if (number != null) {
                            missingId = R.id.inspection_percent_completed
                            val percentCompleted = ViewBindings.findChildViewById<TextView>(view, R.id.inspection_percent_completed)
                            if (percentCompleted != null) {
                                missingId = R.id.inspection_status_circle
                                val statusCircle = ViewBindings.findChildViewById<View>(view, R.id.inspection_status_circle)
                                if (statusCircle != null) {
                                    missingId = R.id.inspection_status_text
                                    val statusText = ViewBindings.findChildViewById<TextView>(view, R.id.inspection_status_text)
                                    if (statusText != null) {
                                        missingId = R.id.inspection_title
                                        val title = ViewBindings.findChildViewById<TextView>(view, R.id.inspection_title)
                                        if (title != null) {
                                            missingId = R.id.profile_indicator
                                            // The profile indicator must exist but is not passed
                                            // into the binding.
                                            if (ViewBindings.findChildViewById<ImageView>(view, R.id.profile_indicator) != null) {
                                                missingId = R.id.shared_inspection_indicator
                                                val sharedInspectionIndicator = ViewBindings.findChildViewById<ImageView>(view,
                                                        R.id.shared_inspection_indicator)
                                                if (sharedInspectionIndicator != null) {
                                                    missingId = R.id.sync_status_img
                                                    val syncStatusImg = ViewBindings.findChildViewById<ImageView>(view,
                                                            R.id.sync_status_img)
                                                    if (syncStatusImg != null) {
                                                        missingId = R.id.view
                                                        val innerView = ViewBindings.findChildViewById<View>(view, R.id.view)
                                                        if (innerView != null) {
                                                            return@bind InspectionListItemBinding(rootLayout, assigneeNameOrgName,
                                                                    lastModifiedDate, number, percentCompleted, statusCircle,
                                                                    statusText, title, sharedInspectionIndicator, syncStatusImg,
                                                                    innerView)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The first missing child is reported by resource name, for example "Missing
                // required view with ID: <name>", rather than a later null error.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        } else {
            // LOADING and END types both use the footer binding. onBindViewHolder chooses which
            // footer view to show.
            binding = FooterDrawingBinding.inflate(layoutInflater, parent)
        }

        return ItemViewHolder(binding)
    }

    class ItemViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The init block sets only the binding that matches the type passed in. Reading the other
         * one throws UninitializedPropertyAccessException.
         */
        lateinit var inspectionListItemBinding: InspectionListItemBinding
        lateinit var footerDrawingBinding: FooterDrawingBinding
        var progressJob: Job? = null

        init {
            if (binding is InspectionListItemBinding) {
                inspectionListItemBinding = binding
            } else if (binding is FooterDrawingBinding) {
                footerDrawingBinding = binding
            }
        }

        companion object {
            const val defaultViewType = 0
        }
    }

    companion object {
        /**
         * Shared footer rows with no checklist. sortAndRebuild keeps rows of these types at the
         * end of items, END before LOADING.
         */
        val PROGRESS_INDICATOR = ChecklistItem(itemType = ListRowType.LOADING)
        val EMPTY_STATE_INDICATOR = ChecklistItem(itemType = ListRowType.END)
    }
}
