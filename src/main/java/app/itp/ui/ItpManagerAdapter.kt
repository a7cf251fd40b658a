/*
 * Lists managers in a RecyclerView, filtered by a text query and marked as selected by id against
 * items. allItems holds a copy of the managers given at construction and is what the filter
 * searches. filteredItems is what the list shows, and it stays empty until a filter has run. A tap
 * flips the row's checkbox and passes the manager and items to onFilterChanged. This class only
 * reads items, and each filter run ends by giving onQueryChanged the query and match count.
 */
package app.itp.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.common.AccessibilityHelper
import app.ui.binding.AssigneeSelectionItemBinding
import com.oracle.aconex.data.itp.itpModels.ItpManager

class ItpManagerAdapter(
    managers: ArrayList<ItpManager>,
    val items: ArrayList<ItpManager>,
    val onFilterChanged: (search: Boolean, manager: ItpManager, users: ArrayList<ItpManager>) -> Unit,
    val onQueryChanged: (query: String, count: Int) -> Unit
) :
    RecyclerView.Adapter<ItpManagerAdapter.ItpManagerViewHolder>(), Filterable {

    val allItems: ArrayList<ItpManager> =
        ArrayList()

    var filteredItems: ArrayList<ItpManager> =
        ArrayList()

    init {
        allItems.addAll(managers)
    }

    /**
     * The checkbox description is built from the label's current text, so the label must be set
     * first, as onBindViewHolder does.
     */
    fun updateIcon(context: Context, binding: AssigneeSelectionItemBinding, show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.checkbox.apply {
            setVisibility(visibility)
            AccessibilityHelper.ContentDescriptionHelper.setCheckContentDescription(
                context,
                this,
                binding.assigneeLabel.text.toString()
            )
        }
    }

    /**
     * Only an exact, case-sensitive type of USER uses the first and trading names; any other type,
     * or a null manager, gives the details name and an empty second part.
     */
    fun getDisplayNames(manager: ItpManager?): Pair<String, String> {
        return if (manager?.type.equals("USER", false)) {
            val name = "${manager?.details?.firstName}"
            val trading = "${manager?.details?.tradingName}"
            Pair(name, trading)
        } else Pair("${manager?.details?.name}", "")
    }

    /**
     * Matches by details id, not by object; a manager whose id is null matches any selected entry
     * whose id is also null.
     */
    fun containsManager(manager: ItpManager): Boolean {
        return items.find { it?.details?.id == manager.details?.id } != null
    }

    class ItpManagerViewHolder(val binding: AssigneeSelectionItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun getFilter(): Filter {
        return ItpManagerFilter()
    }

    override fun getItemCount(): Int = filteredItems.size

    override fun onBindViewHolder(holder: ItpManagerViewHolder, position: Int) {
        val manager = filteredItems[position]
        val names = getDisplayNames(manager)
        // A first name F and trading name T show as "F - T"; an empty second part shows the first
        // part alone.
        val displayName = if (names.second.isNotEmpty()) {
            "${names.first} - ${names.second}"
        } else names.first

        holder.binding.apply {
            assigneeLabel.setText(displayName)
            root.apply {
                updateIcon(context, holder.binding, containsManager(manager))
                tag = manager
                setOnClickListener { view: View ->
                    updateIcon(view.context, holder.binding, !containsManager(manager))
                    onFilterChanged(true, manager, items)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItpManagerViewHolder {
        return ItpManagerViewHolder(
            AssigneeSelectionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )
    }

    inner class ItpManagerFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A fresh list is built on every run, and Filter runs this off the main
            // thread.
            val results = ArrayList<ItpManager>()
            val query = "$constraint"
            // An empty query lists nothing rather than everything.
            if (query.isEmpty()) {
                results.clear()
            } else {
                allItems.run {
                    forEach { user ->
                        val names = getDisplayNames(user)
                        // Both names are joined with no separator and compared in lower case, so
                        // first name "Jo" with trading name "Build" gives "jobuild", which matches
                        // the query "OB".
                        val value = "" + names.first + names.second
                        if (value.lowercase().contains(query.lowercase())) {
                            results.add(user)
                        }
                    }
                }
            }

            val filterResults = FilterResults()
            filterResults.values = results
            filterResults.count = results.size
            return filterResults
        }

        override fun publishResults(charQuery: CharSequence?, filterResults: FilterResults?) {
            // A missing or wrongly typed result leaves an empty list.
            filteredItems = (filterResults?.values as? ArrayList<ItpManager>) ?: ArrayList()
            notifyDataSetChanged()
            onQueryChanged("$charQuery", filteredItems.size)
        }
    }
}
