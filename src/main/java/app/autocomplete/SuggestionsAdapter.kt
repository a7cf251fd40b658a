/*
 * Shows suggestion strings in a RecyclerView. The header and "no suggestions" rows are ordinary
 * strings in the same list, and they are told apart by comparing them with the resource texts.
 * SuggestionFilter builds such a list: the header first, then the items that match, then the
 * no-results row if nothing matched. It also counts the matches among otherItems. publishResults
 * passes the list and the count to a callback, which the dialog uses to replace items and
 * suggestionLimit. Items that fall within the first suggestionLimit positions show the recent
 * icon, and tapping an item calls onItemSelected.
 */
package app.autocomplete

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.R
import app.ui.binding.AssigneeHeaderBinding
import app.ui.binding.AssigneeSelectionItemBinding
import java.util.Locale

class SuggestionsAdapter(
  context: Context?,
  val items: ArrayList<String>,
  var suggestionLimit: Int,
  val onItemSelected: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private val headerText: String = context?.getString(R.string.suggestions) ?: ""
  private val noSuggestionsText: String = context?.getString(R.string.no_suggestions) ?: ""

  /**
   * Becomes true once any header row is bound and is never reset; it moves the recent-icon range
   * down by one position.
   */
  var headerBound = false

  /**
   * Decided by text equality alone, so an item equal to the header text is drawn as a header.
   */
  override fun getItemViewType(position: Int): Int {
    return when {
      items[position] == noSuggestionsText -> ViewType.NO_SUGGESTIONS.ordinal
      items[position] == headerText -> ViewType.HEADER.ordinal
      else -> ViewType.ITEM.ordinal
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // onCreateViewHolder only ever creates SuggestionViewHolder, so the cast holds.
    holder as SuggestionViewHolder
    when {
      getItemViewType(position) == ViewType.HEADER.ordinal -> {
        holder.headerBinding?.let { binding ->
          headerBound = true
          binding.headerTitle.text = items[position]
          binding.headerTitle.contentDescription =
            "${items[position]}${binding.headerTitle.context.getString(R.string.heading)}"
        }
      }

      getItemViewType(position) == ViewType.NO_SUGGESTIONS.ordinal -> {
        holder.itemBinding?.let { binding ->
          binding.assigneeLabel.text = items[position]
        }
      }

      getItemViewType(position) == ViewType.ITEM.ordinal -> {
        holder.itemBinding?.let { binding ->
          // The first suggestionLimit items (after the header, if shown) get the recent icon
          if (if (headerBound) IntRange(1, suggestionLimit).contains(position) else IntRange(
              0, (suggestionLimit - 1)).contains(position)
          ) {
            // For example, with suggestionLimit 2, positions 1 and 2 show the icon when a header
            // was bound, and positions 0 and 1 when none was.
            binding.recentIcon.visibility = View.VISIBLE
          } else {
            binding.recentIcon.visibility = View.GONE
          }
          binding.assigneeLabel.text = items[position]
          binding.root.setOnClickListener {
            // Uses the position captured when the row was bound.
            onItemSelected(items[position])
          }
        }
      }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    // Header rows get the header binding; every other type gets the item binding.
    return when {
      viewType == ViewType.HEADER.ordinal -> SuggestionViewHolder(
        binding = AssigneeHeaderBinding.inflate(inflater, parent, false)
      )

      viewType == ViewType.NO_SUGGESTIONS.ordinal -> SuggestionViewHolder(
        itemBinding = AssigneeSelectionItemBinding.inflate(inflater, parent, false)
      )

      else -> when {
        viewType == ViewType.ITEM.ordinal -> SuggestionViewHolder(
          itemBinding = AssigneeSelectionItemBinding.inflate(inflater, parent, false),
        )

        else -> SuggestionViewHolder(
          itemBinding = AssigneeSelectionItemBinding.inflate(inflater, parent, false)
        )
      }
    }
  }

  override fun getItemCount(): Int {
    return items.size
  }

  enum class ViewType {
    NO_SUGGESTIONS,
    ITEM,
    HEADER
  }

  class SuggestionFilter(
    private val allItems: List<String>,
    private val headerText: String,
    private val noResultsText: String,
    private val otherItems: List<String>,
    private val onResultsPublished: (ArrayList<String>, Int) -> Unit
  ) : Filter() {

    private var filteredItems = ArrayList<String>()
    var suggestedCount = 0

    /**
     * Matching is a case-insensitive substring test in the default locale. For example, with
     * allItems [Apple, Banana] and otherItems [Apple], "an" gives [header, Banana] with a count of
     * 0, and "ap" gives [header, Apple] with a count of 1.
     */
    override fun performFiltering(charSequence: CharSequence?): FilterResults {
      filteredItems = ArrayList()
      filteredItems.add(headerText)

      val constraint = charSequence.toString()
      when {
        // Empty input lists every item and counts every entry of otherItems as suggested.
        constraint.isEmpty() -> {
          filteredItems.addAll(allItems)
          suggestedCount = otherItems.size
        }

        else -> {
          suggestedCount = 0
          allItems.forEach { item ->
            if (item.lowercase(Locale.getDefault()).contains(constraint.lowercase(Locale.getDefault()))) {
              filteredItems.add(item)
            }
          }
          otherItems.forEach { item ->
            if (item.lowercase(Locale.getDefault()).contains(constraint.lowercase(Locale.getDefault()))) {
              suggestedCount++
            }
          }
        }
      }
      // A size of 1 means only the header is present, so the no-results row is added.
      if (filteredItems.size == 1) {
        filteredItems.add(noResultsText)
      }
      // publishResults does not read these results; it uses the filteredItems field directly.
      val filterResults = FilterResults()
      filterResults.values = filteredItems
      filterResults.count = filteredItems.size
      return filterResults
    }

    override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
      // Filter calls this on the main thread after performFiltering has run in the background.
      onResultsPublished.invoke(this.filteredItems, suggestedCount)
    }
  }
}
