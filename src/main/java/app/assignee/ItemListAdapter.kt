/*
 * Lists selectable items as rows, each showing the item's display name and an image that is
 * visible only when the item's itemId matches selectedItemId. A row click goes to
 * ListItemClickListener along with the row's position and this adapter.
 */
package app.assignee

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.ListItemClickListener
import app.ui.binding.ExportPdfBinding
import mail.ui.SelectableItem

class ItemListAdapter<T : SelectableItem> @JvmOverloads constructor(
    items: List<T>?,
    selectedItemId: String?,
    listener: ItemCallback<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: List<T>?
    val selectedItemId: String?
    val listener: ItemCallback<T>
    override fun getItemCount(): Int {
        // items must be non-null by the time the list asks for its size, or this line throws.
        return items!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ExportPdfBinding =
            ExportPdfBinding.inflate(LayoutInflater.from(parent.getContext()), parent)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When selectedItemId is null, only an item whose itemId is also null shows the image,
        // since == in Kotlin compares nulls as equal.
        val dataBinding = (holder as ItemViewHolder).binding
        (dataBinding.child4 as TextView).setText(items!![position].displayName)
        (dataBinding.child1 as ImageView).setVisibility(
            if (items!![position].itemId == selectedItemId) View.VISIBLE else View.GONE
        )
        // The position is captured when the row is bound and handed to the click listener.
        dataBinding.asRelativeLayout().setOnClickListener(
            ListItemClickListener(
                position,
                11,
                this
            )
        )
    }

    init {
        this.items = items
        this.selectedItemId = selectedItemId
        this.listener = listener
    }
}
