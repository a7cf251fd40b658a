package app.autocomplete

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AssigneeHeaderBinding
import app.ui.binding.AssigneeSelectionItemBinding

/**
 * A row of the suggestions list: either the header (its [headerBinding]) or a suggestion or the
 * no-suggestions text (its [itemBinding]).
 */
class SuggestionViewHolder(
    binding: AssigneeHeaderBinding? = null,
    val itemBinding: AssigneeSelectionItemBinding? = null,
) : RecyclerView.ViewHolder(binding?.root ?: itemBinding!!.root) {

    val headerBinding: AssigneeHeaderBinding? = binding
}
