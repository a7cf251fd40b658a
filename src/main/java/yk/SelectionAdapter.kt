package yk

import androidx.recyclerview.widget.RecyclerView
import listeners.ItemClickListener

/**
 * A list of text rows of which some are picked. [titles] are the rows picked when the list is
 * shown; [selected] holds the rows picked now and [selectedIds] the rows unpicked since. The row
 * click (app.dailyreports.ui.ItemClickListener) moves a row between the two and tells
 * [listener] whether the picked rows still match [titles].
 */
abstract class SelectionAdapter(
    val items: List<String>,
    val titles: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: ItemClickListener<String>? = null
    val selected: ArrayList<String> = ArrayList(titles)
    val selectedIds: ArrayList<String> = ArrayList()

    /** The row that stands for every option; the list supplies its text. */
    abstract val allOption: String

    override fun getItemCount(): Int = items.size
}
