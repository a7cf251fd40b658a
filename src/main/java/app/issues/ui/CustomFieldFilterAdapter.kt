/*
 * Binds custom field filter items into rows that each show the field's label and either its chosen
 * values or a select prompt. Chosen values come from a map keyed by family id. Each row's layout
 * forwards clicks, with the row's position, through an ItemClickListener.
 */
package app.issues.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dailyreports.ui.ItemClickListener
import app.issues.dto.CustomFieldDto
import app.ui.binding.CustomFieldItemBinding
import com.oracle.aconex.R
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValueContent

internal class CustomFieldFilterAdapter<T : CustomFieldDto>(
    val context: Context?,
    items: ArrayList<T>,
    listener: CustomFieldValueCallback,
    val customFieldValues: HashMap<String, ArrayList<IssueCustomFieldValueContent>>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: List<T> = items
    val listener: ItemCallback<T> = listener as ItemCallback<T>
    lateinit var issueFilterCustomFieldItemLayoutBinding: CustomFieldItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        issueFilterCustomFieldItemLayoutBinding = CustomFieldItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return BindingViewHolder(issueFilterCustomFieldItemLayoutBinding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as BindingViewHolder
        holder.binding.labelView.text = items[position].label

        val familyId = items[position].familyId
        // A row shows values only when its family id is non-null and is a key in the map. For
        // example, entries named A and B render as "A, B" because joinToString defaults to a
        // comma-space separator, and a key mapped to an empty list renders as an empty string. A
        // null id, a null map or a missing key falls back to the select string, which is null when
        // context is null.
        val labelValue = if (familyId != null &&
            customFieldValues?.containsKey(familyId) == true
        ) {
            customFieldValues?.get(familyId)?.map { it.displayName }?.joinToString()
        } else {
            context?.getString(R.string.select)
        }
        holder.binding.valueView.text = labelValue
        holder.binding.itemLayout.setOnClickListener(ItemClickListener(this, position, holder, 8))
    }
}
