package app.dailyreports.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CommentInputBinding
import com.oracle.aconex.R
import com.oracle.aconex.databinding.ReportOwnerItemBinding
import com.oracle.aconex.data.dailyReports.model.DailyReportOwner

/**
 * Rows of the report owner dialog on the daily reports filter. Each row shows the owner's name
 * and a mark when the owner is selected; a tap goes through MultiActionClickListener type 1.
 */
class ReportOwnerDialogAdapter(
    val owners: ArrayList<DailyReportOwner>,
    val selectedOwners: ArrayList<DailyReportOwner>,
    val assigneeAdapter: SelectionListener?,
) : RecyclerView.Adapter<DRGroupViewHolder>() {

    interface SelectionListener {
        // selected is the owner's state when the row was tapped
        fun onSelectionChanged(owner: DailyReportOwner, selected: Boolean)
    }

    interface Listener {
        fun onItemClicked()
    }

    var listener: Listener? = null

    companion object {
        // Placeholder owner meaning "no owner"; equal to any other placeholder built here
        @JvmStatic
        fun noneOwner(context: Context): DailyReportOwner {
            val none = DailyReportOwner()
            none.name = context.getString(R.string.none)
            none.username = context.getString(R.string.none)
            none.id = "NONE"
            return none
        }
    }

    fun isSelected(position: Int): Boolean = selectedOwners.contains(owners[position])

    override fun getItemCount(): Int = owners.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DRGroupViewHolder {
        val row = ReportOwnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val binding = CommentInputBinding(row.root, row.ownerSelectedIcon, null, row.ownerContainer, null, row.ownerName, 5)
        return DRGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DRGroupViewHolder, position: Int) {
        val owner = owners[position]
        holder.binding.labelText.text = owner.name
        holder.binding.containerLayout?.visibility = if (isSelected(position)) View.VISIBLE else View.GONE
        holder.binding.rootLayout.setOnClickListener(MultiActionClickListener(this, holder, position, 1))
    }
}
