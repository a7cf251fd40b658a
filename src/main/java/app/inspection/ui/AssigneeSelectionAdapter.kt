package app.inspection.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.AccessibilityHelper
import app.dto.ChecklistDto
import app.issues.dto.PotentialAssigneesDto
import app.ui.binding.AssigneeSelectionItemBinding
import java.util.Locale

/**
 * Potential assignees of a checklist: the users, then the organisations, by display name. A tap
 * checks or unchecks a row (only one row stays checked unless [allowMultiple]) and reports its
 * name. Rows named by the checklist's current assignments start checked.
 */
class AssigneeSelectionAdapter(
    private val context: Context?,
    assignees: PotentialAssigneesDto?,
    private val allowMultiple: Boolean,
    private val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<AssigneeSelectionAdapter.AssigneeViewHolder>() {

    class AssigneeViewHolder(val binding: AssigneeSelectionItemBinding) : RecyclerView.ViewHolder(binding.root)

    private val allNames: List<String> =
        (assignees?.users.orEmpty().mapNotNull { it.fullName } +
            assignees?.organizations.orEmpty().mapNotNull { it.name })
    private var shownNames: List<String> = allNames
    private val selectedNames = LinkedHashSet<String>()

    /** The checklist whose current assignees start checked. */
    var fieldData: ChecklistDto? = null
        set(value) {
            field = value
            selectedNames.clear()
            value?.assignments?.forEach { assignment ->
                (assignment.reviewer?.fullName ?: assignment.assignee?.name)?.let { selectedNames.add(it) }
            }
            notifyDataSetChanged()
        }

    /** The checked names separated by ", ", or null when none is checked. */
    val assigneeString: String?
        get() = if (selectedNames.isEmpty()) null else selectedNames.joinToString(", ")

    /** Shows only the names containing [text], ignoring case; an empty text shows every name. */
    fun filter(text: String) {
        val query = text.trim().lowercase(Locale.ROOT)
        shownNames = if (query.isEmpty()) allNames else allNames.filter { it.lowercase(Locale.ROOT).contains(query) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = shownNames.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssigneeViewHolder =
        AssigneeViewHolder(AssigneeSelectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AssigneeViewHolder, position: Int) {
        val name = shownNames[position]
        val binding = holder.binding
        binding.assigneeLabel.text = name
        bindCheckmark(binding, selectedNames.contains(name))
        binding.root.setOnClickListener {
            if (selectedNames.contains(name)) {
                selectedNames.remove(name)
            } else {
                if (!allowMultiple) selectedNames.clear()
                selectedNames.add(name)
            }
            notifyDataSetChanged()
            onItemClick(name)
        }
    }

    private fun bindCheckmark(binding: AssigneeSelectionItemBinding, isChecked: Boolean) {
        binding.checkbox.visibility = if (isChecked) VISIBLE else GONE
        AccessibilityHelper.setCheckContentDescription(context ?: binding.root.context, binding.checkbox, binding.assigneeLabel.text.toString())
    }
}
