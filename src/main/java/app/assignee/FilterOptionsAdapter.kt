package app.assignee

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.databinding.DailyreportSingleSelectItemBinding
import app.assignee.RadioViewHolder
import app.lobby.AdapterClickListener
import listeners.ItemClickListener

/**
 * One row per option. A click on a row goes through AdapterClickListener, which reports the
 * option and its position to itemSelectedListener.
 */
class FilterOptionsAdapter(
    @JvmField val items: List<String>,
    @JvmField val itemSelectedListener: ItemClickListener<String>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as RadioViewHolder).item) {
            textview.text = items[position]
            root.setOnClickListener(AdapterClickListener(this@FilterOptionsAdapter, position, 11))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RadioViewHolder(DailyreportSingleSelectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
