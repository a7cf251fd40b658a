package app.evsaria.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.obleria.EvsariaPositionListener
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.databinding.ItemEvsariaBinding
import com.oracle.aconex.databinding.ItemMoveEvsariaLoadingBinding
import com.oracle.aconex.domain.dalveFen.model.EvsariaDisplayDto
import com.oracle.aconex.domain.dalveFen.model.EvsariaItemType
import kotlinx.coroutines.CoroutineScope

/**
 * The punch lists of the list, search and error screens. A tap on a row redraws the list and
 * reports its position to the listener. The loading row is shown while the next page loads and
 * the end row once no pages remain.
 */
class EvsariaListAdapter(
    val items: MutableList<EvsariaDisplayDto>,
    val evsariaListener: EvsariaPositionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        @JvmField
        val LOADING_ITEM = EvsariaDisplayDto(EvsariaItemType.LOADING)

        @JvmField
        val END_ITEM = EvsariaDisplayDto(EvsariaItemType.END)
    }

    var scope: CoroutineScope? = null

    // The id of the row the list was last scrolled to.
    var currentId: String? = null

    var areMultipleSelectionsAllowed = false

    // Rows of the offline list show their sync state.
    var isFromOfflineList = false

    class EvsariaViewHolder(val binding: ItemEvsariaBinding) : RecyclerView.ViewHolder(binding.root)

    class LoadingViewHolder(val binding: ItemMoveEvsariaLoadingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = (items[position].itemType ?: EvsariaItemType.ITEM).ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == EvsariaItemType.ITEM.ordinal) {
            EvsariaViewHolder(ItemEvsariaBinding.inflate(inflater, parent, false))
        } else {
            LoadingViewHolder(ItemMoveEvsariaLoadingBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is EvsariaViewHolder -> {
                holder.binding.evsariaTitle.text = item.title
                holder.binding.evsariaStatus.text = item.status
                val icon = holder.binding.evsariaSyncIcon
                icon.tag = item.id
                when {
                    !isFromOfflineList && item.isUnsaved != true -> icon.visibility = View.GONE
                    item.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status -> {
                        icon.visibility = View.VISIBLE
                        icon.setImageResource(R.drawable.ic_status_error)
                    }
                    item.syncStatus == SyncStatus.AWAITING_SYNC.status -> {
                        icon.visibility = View.VISIBLE
                        icon.setImageResource(R.drawable.ic_status_awaiting_sync)
                    }
                    else -> icon.visibility = View.GONE
                }
                holder.binding.evsariaRow.setOnClickListener {
                    // read before the redraw, which leaves the holder without a position until laid out again
                    val tapped = holder.adapterPosition
                    notifyDataSetChanged()
                    evsariaListener.onPositionSelected(tapped)
                }
            }
            is LoadingViewHolder -> {
                holder.binding.moveEvsariaProgress.visibility =
                    if (item.itemType == EvsariaItemType.LOADING) View.VISIBLE else View.GONE
            }
        }
    }

    fun getItem(position: Int): EvsariaDisplayDto? = items.getOrNull(position)

    fun indexOfId(id: String?): Int = items.indexOfFirst { it.id == id }.coerceAtLeast(0)

    // Rows actually shown, without the loading and end rows.
    fun getDisplayedCount(): Int = items.count { it.itemType == EvsariaItemType.ITEM }

    fun clearItems() {
        items.clear()
    }

    fun setItems(list: List<EvsariaDisplayDto>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun appendItems(list: List<EvsariaDisplayDto>?) {
        removeLoader()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    // A punch list already shown (the same id) is updated in place, e.g. its sync state from the upload queue.
    fun addItem(dto: EvsariaDisplayDto) {
        removeLoader()
        val index = if (dto.id == null) -1 else items.indexOfFirst { it.itemType == EvsariaItemType.ITEM && it.id == dto.id }
        if (index >= 0) items[index] = dto else items.add(dto)
        notifyDataSetChanged()
    }

    fun removeItem(dto: EvsariaDisplayDto) {
        val index = items.indexOf(dto)
        if (index >= 0) {
            items.removeAt(index)
            notifyItemRemoved(index)
        } else {
            notifyDataSetChanged()
        }
    }

    fun removeLoader() {
        items.remove(LOADING_ITEM)
    }

    fun setEndReached() {
        removeLoader()
        if (!items.contains(END_ITEM)) items.add(END_ITEM)
        notifyDataSetChanged()
    }
}
