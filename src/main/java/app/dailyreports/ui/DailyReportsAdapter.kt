package app.dailyreports.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.databinding.DailyReportCopySectionItemBinding
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportSectionDto
import com.oracle.aconex.domain.dailyReports.model.SectionItemDto

/**
 * The sections of the report chosen on the copy screen, one checkable row per group. Every
 * section starts checked; the listener hears about each change so it can enable Done.
 */
class DailyReportsAdapter(
    val sections: ArrayList<DailyReportSectionDto>,
    val context: Context
) : RecyclerView.Adapter<DailyReportsAdapter.SectionViewHolder>() {

    var listener: AttachmentSettings? = null

    /**
     * Replaces the rows with one section per group, each carrying the group's items.
     */
    fun updateGroups(groups: List<DRGroupDto>) {
        sections.clear()
        for (group in groups) {
            val items = group.itemDtos?.map { SectionItemDto(it.id, it.description) } ?: ArrayList()
            sections.add(DailyReportSectionDto(group.id, group.description, group.groupCode, true, items))
        }
        notifyDataSetChanged()
        listener?.updateCheckMarkState()
    }

    fun getSelectedSections(): ArrayList<DailyReportSectionDto> =
        sections.filterTo(ArrayList()) { it.isSelected }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder =
        SectionViewHolder(DailyReportCopySectionItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = sections.size

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val section = sections[position]
        holder.binding.sectionCheckBox.setOnCheckedChangeListener(null)
        holder.binding.sectionCheckBox.text = section.description
        holder.binding.sectionCheckBox.isChecked = section.isSelected
        holder.binding.sectionCheckBox.setOnCheckedChangeListener { _, isChecked ->
            section.isSelected = isChecked
            listener?.updateCheckMarkState()
        }
    }

    class SectionViewHolder(val binding: DailyReportCopySectionItemBinding) : RecyclerView.ViewHolder(binding.root)
}
