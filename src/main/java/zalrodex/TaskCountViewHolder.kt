/*
 * Binds one TaskCountAdapterDto into a row with a label, a count and a warning icon, and reports
 * taps back through listener. The holder keeps no item of its own: on a click it asks provider for
 * the DTO at the row's current position.
 */
package zalrodex

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ErredDocumentBinding
import app.workers.TaskCountBinder
import app.workers.WorkerFactory
import com.oracle.aconex.R
import com.oracle.aconex.domain.tasks.dtos.TaskCountAdapterDto
import kotlin.math.absoluteValue

class TaskCountViewHolder(
    private val binding: ErredDocumentBinding,
    val listener: WorkerFactory,
    val provider: TaskCountProvider
) : RecyclerView.ViewHolder(binding.root), TaskCountBinder {
    /**
     * The binding's views are cast to the types used here; a view of another type throws
     * ClassCastException when the holder is built.
     */
    private val labelView = binding.deleteText as TextView
    private val countView = binding.bannerText as TextView

    private val warningIcon = binding.editText as View

    init {
        binding.root.setOnClickListener {
            // adapterPosition is read at click time, so the row's current position is used rather
            // than its position at creation.
            listener.onTaskClick(provider.getTaskCountAt(adapterPosition))
        }
    }

    override fun bind(payload: TaskCountAdapterDto) {
        // A count of 0 writes nothing, so the views keep whatever they held. A null count is not
        // 0, so it passes this check and is shown as "null".
        if (payload.displayCount != defaultValue) {
            labelView.setText(payload.displayLabelString)

            // The warning icon is shown only for the unsaved-records label, and hidden for any
            // other label.
            if (payload.displayLabelString == binding.root.context.getString(R.string.task_unsaved_records)) {
                warningIcon.visibility = View.VISIBLE
            } else {
                warningIcon.visibility = View.GONE
            }
            payload.displayCount?.absoluteValue?.toString()?.trim()

            // The count is shown with its sign, so -3 appears as "-3".
            val displayCount = payload.displayCount.toString()
            countView.setText(displayCount)
        }
    }

    interface TaskCountProvider {
        fun getTaskCountAt(position: Int): TaskCountAdapterDto
    }

    companion object {
        /**
         * The count for which bind leaves the row unchanged.
         */
        const val defaultValue: Int = 0
    }
}
