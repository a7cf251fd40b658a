/*
 * A RecyclerView adapter that shows ItpManager entries as rows with a checkbox, where the checkbox
 * is visible when the row's manager is in allItems, matched by details id. items decides what is
 * displayed, and allItems acts as the selection set. A click computes the new checked state and
 * passes it, with allItems and the manager, to onItemClick. The adapter never changes either list
 * itself, so selection state changes only through the callback.
 */
package app.itp.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.AccessibilityHelper
import app.ui.binding.AssigneeSelectionItemBinding
import com.oracle.aconex.data.itp.itpModels.ItpManager

class ItpManagerAdapter2(
    val items: ArrayList<ItpManager>,
    val allItems: ArrayList<ItpManager>,
    val onItemClick: (Boolean, ArrayList<ItpManager>, ItpManager) -> Unit
) : RecyclerView.Adapter<ItpManagerAdapter2.ViewHolder>() {

    /**
     * Shows or hides the checkbox, then sets its content description from the label text, so the
     * label must be filled before this is called, as onBindViewHolder does.
     */
    fun showAvatar(context: Context, binding: AssigneeSelectionItemBinding, should: Boolean) {
        val visibility = if (should) View.VISIBLE else View.GONE
        binding.checkbox.visibility = visibility
        AccessibilityHelper.ContentDescriptionHelper.setCheckContentDescription(
            context, binding.checkbox,
            binding.assigneeLabel.text.toString()
        )
    }

    fun hasMatchingManager(manager: ItpManager): Boolean {
        // Compares by details id only, so two managers whose details or id are both null count as
        // a match.
        return allItems.firstOrNull { it?.details?.id == manager.details?.id } != null
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val type = item.type
        // The check is case-sensitive, so only types containing upper-case USER use the person's
        // first and trading names.
        val hasType = type?.contains("USER", ignoreCase = false) == true
        val firstName: String
        val trading: String
        if (hasType) {
            // A null name becomes the text "null"; a null trading name becomes empty, so no suffix
            // is appended.
            firstName = item.details?.firstName.toString()
            trading = item.details?.tradingName ?: ""
        } else {
            firstName = item.details?.name.toString()
            trading = ""
        }
        // For example, first name Ann and trading name Acme give "Ann - Acme"; an empty trading
        // name leaves just "Ann".
        val finalName = if (trading.isNotEmpty()) "$firstName - $trading" else firstName

        val binding = holder.binding
        binding.assigneeLabel.text = finalName

        // The initial checkbox state comes from whether the manager is already in allItems.
        showAvatar(binding.root.context, binding, hasMatchingManager(item))

        with(binding.root) {
            // The tag holds the bound item, so a click acts on the manager currently bound to this
            // recycled row.
            tag = item
            setOnClickListener {
                val manager = it.tag as ItpManager
                // The new state is the inverse of membership in allItems, so repeated taps give
                // the same result unless the callback adds or removes the manager.
                val isSelected = !hasMatchingManager(manager)
                showAvatar(it.context, binding, isSelected)
                onItemClick.invoke(isSelected, allItems, manager)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AssigneeSelectionItemBinding.inflate(
            LayoutInflater.from(parent.context), parent)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: AssigneeSelectionItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
