package app.evsaria.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dailyreports.ui.ItemClickListener
import app.obleria.EvsariaCountListener
import com.oracle.aconex.databinding.ItemMoveEvsariaBinding
import com.oracle.aconex.databinding.ItemMoveEvsariaLoadingBinding
import com.oracle.aconex.domain.dalveFen.model.MoveEvsariaDisplayDto
import com.oracle.aconex.domain.dalveFen.model.MoveEvsariaItemType
import kotlinx.coroutines.CoroutineScope

/**
 * The punch lists issues can be moved to. The list they are in now (currentPL) can't be chosen;
 * a tap on another row reports its position to the listener, which makes it the destination.
 */
class MoveEvsariaAdapter(
    val items: ArrayList<MoveEvsariaDisplayDto>,
    val listener: EvsariaCountListener,
    private val currentPL: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        // The row shown while the next page loads, and the row ending the list.
        @JvmField
        val LOADING_ITEM = MoveEvsariaDisplayDto(MoveEvsariaItemType.LOADING)

        @JvmField
        val loadingItem = LOADING_ITEM

        @JvmField
        val headerItem = MoveEvsariaDisplayDto(MoveEvsariaItemType.END)

        // ItemClickListener's kind for a punch-list row.
        private const val CLICK_KIND_EVSARIA = 15
    }

    var scope: CoroutineScope? = null

    /**
     * Appends the row ending the list; the handler calls it once no further page can load.
     */
    fun addLoadingItem() {
        items.add(headerItem)
    }

    // The chosen destination.
    var currentId: String? = null

    class EvsariaViewHolder(val binding: ItemMoveEvsariaBinding) : RecyclerView.ViewHolder(binding.root)

    class LoadingViewHolder(val binding: ItemMoveEvsariaLoadingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = (items[position].itemType ?: MoveEvsariaItemType.ITEM).ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == MoveEvsariaItemType.ITEM.ordinal) {
            EvsariaViewHolder(ItemMoveEvsariaBinding.inflate(inflater, parent, false))
        } else {
            LoadingViewHolder(ItemMoveEvsariaLoadingBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is EvsariaViewHolder -> {
                val isCurrentList = item.id == currentPL
                holder.binding.moveEvsariaTitle.text = item.title
                holder.binding.moveEvsariaRadio.isChecked = item.id == currentId
                holder.binding.moveEvsariaRadio.isEnabled = !isCurrentList
                holder.binding.moveEvsariaRow.isEnabled = !isCurrentList
                holder.binding.moveEvsariaRow.setOnClickListener(
                    if (isCurrentList) null else ItemClickListener(this, item, position, CLICK_KIND_EVSARIA)
                )
            }
            is LoadingViewHolder -> {
                holder.binding.moveEvsariaProgress.visibility =
                    if (item.itemType == MoveEvsariaItemType.LOADING) View.VISIBLE else View.GONE
            }
        }
    }
}
