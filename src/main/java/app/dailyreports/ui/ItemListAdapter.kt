package app.dailyreports.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.databinding.DailyreportSingleSelectItemBinding
import app.assignee.RadioViewHolder
import app.lobby.AdapterClickListener
import listeners.ItemClickListener

/**
 * One row per option. A click on a row goes through AdapterClickListener, which reports the
 * option and its position to itemSelectedListener. clickMode is the AdapterClickListener mode that
 * expects this adapter's type.
 */
open class ItemListAdapter(
    @JvmField val items: List<String>,
    @JvmField val itemSelectedListener: ItemClickListener<String>?,
    private val clickMode: Int = 2
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as RadioViewHolder).item) {
            textview.text = items[position]
            root.setOnClickListener(AdapterClickListener(this@ItemListAdapter, position, clickMode))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RadioViewHolder(DailyreportSingleSelectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
