/*
 * Binds the rows of the unsaved inspections list. Each row is either a footer (loading or end
 * marker) or a checklist row that shows its number, title, status, relative modified date and sync
 * icon. Every row, of either kind, is held in an InspectionListAdapter.ItemViewHolder. Footer rows
 * take a FooterDrawingBinding, and checklist rows take a binding assembled by bindRow. When
 * enabled is false, every checklist row is greyed and disabled. refresh replaces the source store
 * and hands it this adapter.
 */
package app.inspections

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import app.dto.Status
import app.ui.binding.FooterDrawingBinding
import app.ui.binding.InspectionListItemBinding
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.utils.AppUtils

/**
 * Adapter of the unsaved inspections list (the error list screen). The screen fills and orders
 * items itself; a row click goes to listener.
 */
class UnpublishedInspectionAdapter(context: Context) : DataSourceAdapter<InspectionListStore, RecyclerView.ViewHolder>(context) {

    // Set from the network state: a disabled list shows grey rows.
    var enabled = true

    // The row click (ItemClickListener) opens a checklist only while this is set.
    var useGreyBackground = true

    var listener: ItemFragmentHost? = null

    /**
     * Replaced on each refresh, so getSource and sortConfig return the store of the latest
     * refresh.
     */
    private var store = InspectionListStore()

    /**
     * Both drawables are built once and shared by every row, rather than allocated per bind.
     */
    private val whiteBackground = ColorDrawable(Color.WHITE)

    private val greyBackground = ColorDrawable(context.getColor(R.color.grey030))

    // Rows currently shown, including the loading and end footers.
    var items: ArrayList<ChecklistItem> = ArrayList()

    override fun getSource(): InspectionListStore = store

    override fun refresh() {
        // The old store is dropped before the new one receives this adapter through setValue.
        store = InspectionListStore()
        store.setValue(this)
    }

    /**
     * The store whose checklist number parsing the row comparators use.
     */
    fun sortConfig(): InspectionListStore = store

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // A row with no type is reported as an ITEM row.
        return items[position].itemType?.ordinal ?: ListRowType.ITEM.ordinal
    }

    /**
     * Cast always succeeds because onCreateViewHolder returns only ItemViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as InspectionListAdapter.ItemViewHolder
        val rowViewType = items[position].itemType
        // Footer rows return early, so they never touch the checklist row binding, which their
        // holder does not carry.
        if (rowViewType === ListRowType.LOADING) {
            vh.footerDrawingBinding.loadingProgress.visibility = View.VISIBLE
            vh.footerDrawingBinding.endImage.visibility = View.GONE
            return
        } else if (rowViewType === ListRowType.END) {
            vh.footerDrawingBinding.endImage.visibility = View.VISIBLE
            vh.footerDrawingBinding.loadingProgress.visibility = View.GONE
            return
        }
        val binding = vh.inspectionListItemBinding
        val itemRow = binding.rootLayout
        // Background and enabled state are set before the null checklist check, so a row without a
        // checklist still reflects the network state.
        itemRow.background = if (enabled) whiteBackground else greyBackground
        itemRow.isEnabled = enabled
        val checklist = items[position].checklistItem ?: return
        // The listener captures the position at bind time; a later insert or removal without a
        // rebind leaves it pointing at the old index.
        itemRow.setOnClickListener(ItemClickListener(this, position, binding, 4))
        // Editable checklists show a blank number; others show checklistNumber.
        binding.number.text = if (checklist.isEditable) "" else checklist.checklistNumber
        binding.title.text = checklist.checklistTitle
        // A null shared flag counts as not shared, hiding the indicator.
        binding.sharedInspectionIndicator.visibility =
                if (checklist.isChecklistShared == true) View.VISIBLE else View.GONE
        // Every Status value has a branch, so the when is exhaustive; a missing status shows an
        // empty label.
        binding.statusText.text = when (checklist.checklistStatus) {
            Status.OPEN -> context.getString(R.string.open)
            Status.NOT_STARTED -> context.getString(R.string.dr_not_started)
            Status.IN_PROGRESS -> context.getString(R.string.dr_status_in_progress)
            Status.CLOSED -> context.getString(R.string.closed)
            null -> ""
        }
        checklist.updatedAt?.let {
            binding.lastModifiedDate.text = AppUtils.formatRelativeDate(itemRow.context, it)
        }
        val syncStatusImg = binding.syncStatusImg
        // Unsaved rows are either waiting for sync or failed; synced rows show no icon.
        when (checklist.syncStatus) {
            SyncStatus.AWAITING_SYNC.status -> {
                syncStatusImg.setImageResource(R.drawable.ic_status_awaiting_sync)
                syncStatusImg.contentDescription = context.getString(R.string.issue_sync_icon_content_desc)
                syncStatusImg.visibility = View.VISIBLE
            }
            SyncStatus.NON_TRANSIENT_ERROR.status -> {
                syncStatusImg.setImageResource(R.drawable.ic_status_error)
                syncStatusImg.contentDescription = context.getString(R.string.issue_sync_error_icon_content_desc)
                syncStatusImg.visibility = View.VISIBLE
            }
            else -> {
                // Clearing the image matters because holders are recycled; without it a synced row
                // could keep a previous row's icon.
                syncStatusImg.setImageResource(android.R.color.transparent)
                syncStatusImg.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // These checks use the same ordinals getItemViewType returns, so rows of type ITEM, or
        // with no type, get the checklist layout. For example, a LOADING row at position 3 reports
        // LOADING.ordinal and gets a footer.
        val binding: ViewBinding = if (viewType == ListRowType.LOADING.ordinal || viewType == ListRowType.END.ordinal) {
            FooterDrawingBinding.inflate(layoutInflater, parent)
        } else {
            bindRow(layoutInflater.inflate(R.layout.inspection_list_item, parent, false))
        }
        return InspectionListAdapter.ItemViewHolder(binding)
    }

    /**
     * Builds the binding by id lookup; a missing child throws NullPointerException naming its
     * resource. The arguments must follow the order of the InspectionListItemBinding constructor.
     */
    private fun bindRow(view: View): InspectionListItemBinding {
        fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        return InspectionListItemBinding(view as LinearLayout,
                find<TextView>(R.id.inspection_assignee_name_org_name),
                find<TextView>(R.id.inspection_last_modified_date),
                find<TextView>(R.id.inspection_number),
                find<TextView>(R.id.inspection_percent_completed),
                find<View>(R.id.inspection_status_circle),
                find<TextView>(R.id.inspection_status_text),
                find<TextView>(R.id.inspection_title),
                find<ImageView>(R.id.shared_inspection_indicator),
                find<ImageView>(R.id.sync_status_img),
                find<View>(R.id.view))
    }
}
