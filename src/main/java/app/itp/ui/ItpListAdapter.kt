/*
 * RecyclerView adapter for the ITP list. One mutable list mixes ITEM rows with LOADING footer
 * rows, and each row's PagingState ordinal becomes its view type. onCreateViewHolder turns that
 * view type into either an item binding or a footer binding. onAttachedToRecyclerView must run
 * first because it builds the field metadata lookup that binding uses to resolve area paths, and
 * resolved paths are cached per area id. Callers edit the list through removeItemById and
 * setItemStatus, which notify only the affected position.
 */
package app.itp.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.di14.EvsariaRepositoryBuilder
import app.itp.attachments.ActivityStatus
import app.itp.attachments.ItpListItemDto
import app.itp.attachments.PagingState
import app.ui.binding.FooterDrawingBinding
import app.ui.binding.ItpListItemBinding
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import fieldmetadata2.FieldMetaDataTask
import app.ui4.ViewUtils

class ItpListAdapter(
    var items: ArrayList<ItpListItemDto>,
    private val context: FragmentActivity,
    val onItemClick: ((item: ItpListItemDto) -> Unit)
) :
    RecyclerView.Adapter<ItpListAdapter.ItpViewHolder>() {

    companion object{
        /**
         * One shared footer row whose itemType is LOADING, so it binds as the progress footer
         * rather than as an ITP row.
         */
        val loadingItem= ItpListItemDto(itemType = PagingState.LOADING)
    }

    /**
     * Counts only real ITEM rows and skips footers; for example, [ITEM, ITEM, LOADING] gives 2.
     */
    fun countItemRows(): Int {
        var itemEntries = 0
        for (item in items) {
            if (item.itemType == PagingState.ITEM)
                ++itemEntries
        }
        return itemEntries
    }

    /**
     * Removes only the first row whose id matches and notifies that single position; an unknown or
     * unmatched id changes nothing.
     */
    fun removeItemById(id: String?) {
        val index = items.indexOfFirst { it.id == id }
        if (index != -1) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Updates the matching row's status in place and notifies a change so the row rebinds with its
     * new label and background; an unmatched id is ignored.
     */
    fun setItemStatus(id: String, status: String) {
        val index = items.indexOfFirst { it.id == id }
        if (index != -1) {
            items[index].activityStatus = ActivityStatus.Companion.fromStatus(status)
            notifyItemChanged(index)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val itemType = items[position].itemType
        // A row with no itemType falls back to DEFAULT_VIEW_TYPE (0), which onCreateViewHolder
        // matches against the PagingState ordinals.
        return itemType?.ordinal ?: ItpViewHolder.DEFAULT_VIEW_TYPE
    }

    /**
     * Set only in onAttachedToRecyclerView, so reading it before the adapter is attached throws
     * for an uninitialised lateinit.
     */
    private lateinit var fieldMetaDataTask: FieldMetaDataTask
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val evsariaRepositoryBuilder =
            EvsariaRepositoryBuilder()
        val applicationComponent =
            (context.applicationContext as AconexApplication).applicationComponent
        // The application component acts as the builder's converter; the built graph's parent
        // component then provides the metadata task.
        evsariaRepositoryBuilder.converter = applicationComponent
        fieldMetaDataTask = evsariaRepositoryBuilder
            .build().parentComponent.fieldMetaDataTask
    }

    /**
     * Row highlighted on tablets. Setting it does not rebind anything, so the caller must notify
     * the affected rows itself.
     */
    var selectedId: String? = null

    /**
     * Maps an area id to its resolved path. Only non-null ids with a non-null path are stored, so
     * a failed lookup is retried on the next bind.
     */
    private val fieldValueCache: HashMap<String?, String?> = HashMap()
    override fun onBindViewHolder(holder: ItpViewHolder, position: Int) {
        val item = items[position]

        val itemType = item.itemType
        // Any other item type, including null, takes the footer branch below.
        if (itemType === PagingState.ITEM) {

            holder.itemBinding?.container?.let { container ->
                val viewContext = container.context
                container.setBackgroundResource(
                    if (viewContext != null && viewContext.resources.getBoolean(R.bool.isTablet) && selectedId == item.id) {
                        R.drawable.list_selected_item
                    } else {
                        R.drawable.mail_list_un_selected_item

                    }
                )
            }


            holder.itemBinding?.number?.text = item.itpNumber

            holder.itemBinding?.title?.text = item.itpName

            // A non-empty manager name is prefixed to the organisation: manager "M" and org "O"
            // give "M - O"; a null or empty manager shows the organisation alone.
            val managerBy: String? =
                if ((item.itpManagerName != null) && (item.itpManagerName!!.isNotEmpty()))
                    item.itpManagerName + " - " + item.orgName
                else item.orgName.toString()

            holder.itemBinding?.managerNameOrg?.text = managerBy
            holder.itemBinding?.statusProgress?.text = item.progress

            // The progress text shows only for IN_PROGRESS rows, and the status chip is hidden
            // only for NOT_STARTED. Both branches run so that recycled holders do not keep a
            // previous row's visibility.
            if (item.activityStatus == ActivityStatus.IN_PROGRESS) {
                holder.itemBinding?.statusProgress?.visibility = View.VISIBLE
            }else{
                holder.itemBinding?.statusProgress?.let { ViewUtils.hide(it) }
            }
            if (item.activityStatus == ActivityStatus.NOT_STARTED) {
                holder.itemBinding?.status?.let { ViewUtils.hide(it) }
            }else{
                holder.itemBinding?.status?.visibility = View.VISIBLE
            }

            // A cached area id skips the metadata lookup. A null area is never stored, so it
            // always reaches the lookup branch and ends with null text.
            if(fieldValueCache.containsKey(item.area)) {
                holder.itemBinding?.area?.text = fieldValueCache[item.area]
            } else {
                val path = if (item.area != null) fieldMetaDataTask.getPathForId(item.area!!)  else null
                if (item.area != null && path != null) {
                    fieldValueCache[item.area] = path
                }
                holder.itemBinding?.area?.text = path
            }



            val status = item.activityStatus
            // A null status leaves the chip text null. CLOSED and COMPLETE share the closed label,
            // and any status not listed here falls back to the complete label.
            holder.itemBinding?.status?.text = status?.let {
                context.getString(
                    when (status) {
                        ActivityStatus.DRAFT ->
                            R.string.itp_draft
                        ActivityStatus.IN_PROGRESS ->
                            R.string.itp_in_progress
                        ActivityStatus.READY_TO_SUBMIT ->
                            R.string.itp_ready_to_submit
                        ActivityStatus.NOT_STARTED ->
                            R.string.itp_not_started
                        ActivityStatus.CLOSED, ActivityStatus.COMPLETE ->
                            R.string.itp_closed
                        else -> R.string.itp_complete
                    }
                )
            }
            // The chip background is grouped differently from the label: DRAFT shares the
            // in-progress background and NOT_STARTED shares the ready-to-submit one. A null status
            // leaves the background unchanged.
            status?.let {
                holder.itemBinding?.status?.run {
                    setBackgroundResource(
                        when (it) {
                            ActivityStatus.IN_PROGRESS, ActivityStatus.DRAFT ->
                                R.drawable.itp_status_in_progress_bg
                            ActivityStatus.READY_TO_SUBMIT, ActivityStatus.NOT_STARTED ->
                                R.drawable.itp_status_readytosubmit_bg
                            ActivityStatus.CLOSED, ActivityStatus.COMPLETE ->
                                R.drawable.itp_status_closed_bg
                            else -> R.drawable.itp_status_submitted_bg
                        }
                    )
                }
            }
            // Each bind installs a new listener, so a recycled container always reports the row
            // currently bound to it.
            holder.itemBinding?.container?.setOnClickListener {
                onItemClick(item)
            }


            //accessibility
            holder.itemBinding?.number?.contentDescription = "${context.getString(R.string.itp_number)} ${item.itpNumber}"
            holder.itemBinding?.title?.contentDescription = "${context.getString(R.string.itp_name)} ${item.itpName}"

            holder.itemBinding?.managerNameOrg?.contentDescription = "${context.getString(R.string.itp_managed_by)} ${item.itpManagerName}"

            // These descriptions read back the text already set above, so they must stay after the
            // area, status and progress text assignments.
            holder.itemBinding?.area?.contentDescription  = "${context.getString(R.string.location)} ${holder.itemBinding?.area?.text}"
            holder.itemBinding?.status?.contentDescription = "${context.getString(R.string.status)} ${holder.itemBinding?.status?.text}"
            holder.itemBinding?.statusProgress?.contentDescription= "${context.getString(R.string.progress)} ${holder.itemBinding?.statusProgress?.text}"

        } else {
            holder.loadingBinding?.loadingProgress?.visibility = View.VISIBLE
            holder.loadingBinding?.endImage?.visibility = View.GONE
        }
    }


    /**
     * Exactly one of the two bindings is set, chosen by the binding's runtime type; binding code
     * reaches both through safe calls.
     */
    class ItpViewHolder : RecyclerView.ViewHolder {
        var itemBinding: ItpListItemBinding? = null
        var loadingBinding: FooterDrawingBinding? = null

        constructor(binding: ViewBinding) : super(binding.root) {
            if (binding is ItpListItemBinding) {
                itemBinding = binding
            } else if (binding is FooterDrawingBinding) {
                loadingBinding = binding
            }
        }

        companion object {
            const val DEFAULT_VIEW_TYPE = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItpViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var binding: ViewBinding
        when (viewType) {

            PagingState.ITEM.ordinal -> {
                binding=
                ItpListItemBinding.inflate(inflater, parent)

            }
            // LOADING rows inflate the footer layout. ITEM and every other view type inflate the
            // item layout.
            PagingState.LOADING.ordinal ->
                binding =
                    FooterDrawingBinding.inflate(inflater, parent)

            else -> {
                binding=
                ItpListItemBinding.inflate(inflater, parent)
            }
        }
        return ItpViewHolder(binding)
    }
}
