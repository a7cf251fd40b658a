package zalrodex

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SectionHeaderBinding
import app.workers.TaskCountBinder
import com.oracle.aconex.domain.tasks.dtos.TaskCountAdapterDto

/**
 * Header row of the task count list: shows the dto's label as the section title.
 */
class TaskCountHeaderViewHolder(private val binding: SectionHeaderBinding) :
    RecyclerView.ViewHolder(binding.root), TaskCountBinder {

    override fun bind(payload: TaskCountAdapterDto) {
        binding.headerView.text = payload.displayLabelString
    }
}
