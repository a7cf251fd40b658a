/*
 * Shows one row per UnsavedRecordAdapterDto in items. Each row has a count, a label, an icon
 * chosen by module type and a spoken description, and any tap on the row sends that row's module
 * type to listener.openErrorList. Rows are of one kind only, so onBindViewHolder can cast every
 * holder to UnsavedRecordViewHolder. listener must be set before the first tap.
 */
package zalrodex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.modules2.ModuleType
import com.oracle.aconex.databinding.ItemUnsavedRecordBinding
import com.oracle.aconex.R
import com.oracle.aconex.domain.tasks.dtos.UnsavedRecordAdapterDto

class UnsavedRecordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list directly; the adapter keeps no copy.
     */
    val items = ArrayList<UnsavedRecordAdapterDto>()
    /**
     * This is lateinit, so a tap before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: UnsavedRecordsCallbacks

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as UnsavedRecordViewHolder).also {
            val item = items[position]
            // A null count is shown as "null", and the content description below is then left as
            // it was.
            it.binding.unsavedRecordCount.text = item.displayCount.toString()
            it.binding.unsavedRecordModuleName.text = item.displayLabelString
            item.displayCount?.also { count ->
                if (count == 1) {
                    it.binding.unsavedRecordContent.setContentDescription(
                        item.displayLabelString + " " + item.displayCount + holder.itemView.context.getString(R.string.accessibility_task_unsaved_record)
                    )
                } else {
                    it.binding.unsavedRecordContent.setContentDescription(
                        item.displayLabelString + " " + item.displayCount + holder.itemView.context.getString(R.string.task_unsaved_records)
                    )
                }
            }
            // Any other module type, or null, leaves the icon as it was, so a reused row can keep
            // the previous icon.
            when (item.moduleType) {
                ModuleType.MAIL -> {
                    it.binding.unsavedRecordIcon.setImageDrawable(holder.itemView.context.getDrawable(R.drawable.ic_mail_icon_redwood))
                }
                ModuleType.ISSUES -> {
                    it.binding.unsavedRecordIcon.setImageDrawable(holder.itemView.context.getDrawable(R.drawable.ic_issues_icon_redwood))
                }
                ModuleType.INSPECTION -> {
                    it.binding.unsavedRecordIcon.setImageDrawable(holder.itemView.context.getDrawable(R.drawable.ic_inspections_icon_redwood))
                }
                ModuleType.DOCUMENTS -> {
                    it.binding.unsavedRecordIcon.setImageDrawable(holder.itemView.context.getDrawable(R.drawable.ic_document_icon_redwood))
                }
                ModuleType.DAILY_REPORTS -> {
                    it.binding.unsavedRecordIcon.setImageDrawable(holder.itemView.context.getDrawable(R.drawable.ic_daily_report_icon_redwood))
                }
                ModuleType.DALVEFEN -> {
                    it.binding.unsavedRecordIcon.setImageDrawable(holder.itemView.context.getDrawable(R.drawable.ic_evsaria_icon))
                }
                else -> {}
            }
            // All four views capture the item from this bind; rebinding the holder replaces these
            // listeners with ones for the new item.
            it.binding.unsavedRecordIcon.setOnClickListener {
                onModuleClicked(item)
            }
            it.binding.unsavedRecordCount.setOnClickListener {
                onModuleClicked(item)
            }
            it.binding.unsavedRecordModuleName.setOnClickListener {
                onModuleClicked(item)
            }
            it.binding.unsavedRecordContent.setOnClickListener {
                onModuleClicked(item)
            }
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the view itself; parent is still passed so
     * the layout params apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        UnsavedRecordViewHolder(
            ItemUnsavedRecordBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * A null moduleType makes the tap do nothing.
     */
    fun onModuleClicked(item: UnsavedRecordAdapterDto) {
        item.moduleType?.also {
            listener.openErrorList(it)
        }
    }
}
