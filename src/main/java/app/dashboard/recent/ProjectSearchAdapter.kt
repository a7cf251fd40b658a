/*
 * Backs a searchable project list: items holds every project, filteredItems holds the rows shown,
 * and the adapter's filter rebuilds filteredItems from items by matching name or city. Row taps go
 * to onItemClick, and each filter pass reports its query and match count through onFilterResult.
 * updateLoadState records which project is loading and its state, then rebinds that row, which
 * shows a spinner, an error footer or neither. selectedItem separately marks the chosen row with
 * the icon.
 */
package app.dashboard.recent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.AccessibilityHelper
import app.projects.ProjectItem
import app.ui.binding.ConfigurableItemBinding
import com.oracle.aconex.R
import homescreen2.HomeScreenViewModel
import java.util.Locale
import mail.ui.SelectableItem

class ProjectSearchAdapter(
    var items: ArrayList<ProjectItem>,
    val onItemClick: (ProjectItem) -> Unit,
    private val onFilterResult: (String, Int) -> Unit
) : RecyclerView.Adapter<BindingViewHolder>(), Filterable {

    /**
     * Project whose row shows the icon; each row compares its itemId with this projectId.
     */
    var selectedItem: ProjectItem? = null
    var filteredItems = arrayListOf<SelectableItem>()
    /**
     * One state for the whole list; only the row whose id equals selectedItemId acts on LOADING or
     * ERROR, and other rows just hide the spinner.
     */
    private var loadState: HomeScreenViewModel.LoadState = HomeScreenViewModel.LoadState.NONE
    /**
     * Id of the project whose state was last reported; it is cleared once ERROR or LOADED is
     * bound, so later binds match no row.
     */
    var selectedItemId = ""

    init {
        // The list starts unfiltered and shows every item until the first filter pass publishes.
        filteredItems.addAll(items)
    }

    /**
     * Looks up a position in the shown list, not in items, and gives -1 when the id is filtered
     * out.
     */
    private fun indexOfItemId(itemId: String) = filteredItems.indexOfFirst { it.itemId == itemId }

    override fun getItemCount(): Int = filteredItems.size

    override fun getFilter(): Filter {
        return ProjectSearchFilter()
    }

    /**
     * The pair holds a project id and its state, and a null state is kept as NONE. Only that row
     * is rebound, so other rows keep their look until something else rebinds them.
     */
    fun updateLoadState(pairState: Pair<String, HomeScreenViewModel.LoadState?>) {
        val postionToUpdate = indexOfItemId(pairState.first)
        selectedItemId = pairState.first
        loadState = pairState.second ?: HomeScreenViewModel.LoadState.NONE
        notifyItemChanged(postionToUpdate)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        val item = filteredItems[position]

        // The name goes to subtitleText and the city to titleText; the city is null for rows that
        // are not ProjectItem.
        binding.subtitleText.text = item.displayName
        binding.titleText.text = (item as? ProjectItem)?.projectCity

        // The icon marks the selected project; the LOADING branch below may hide it again on the
        // loading row.
        binding.iconView.visibility =
            if (selectedItem?.projectId == item.itemId) View.VISIBLE else View.GONE
        binding.contentFrame.setOnClickListener { onItemClick(item as ProjectItem) }

        val context = binding.headerLayout.context
        when (loadState) {
            HomeScreenViewModel.LoadState.LOADING -> {
                binding.progressView.visibility = View.GONE
                // The id must match and the row must be the first with that id, so a duplicate id
                // further down is not also shown as loading.
                if (filteredItems[position].itemId == selectedItemId && indexOfItemId(selectedItemId) == position) {
                    // The name is read from the row's own name view and announced to accessibility
                    // services inside the loading text.
                    val projectName = holder.itemView.findViewById<TextView>(R.id.project_name_tv)!!.text.toString()
                    AccessibilityHelper.announceEvent(context, context.getString(R.string.loading, projectName))
                    binding.progressView.visibility = View.VISIBLE
                    binding.iconView.visibility = View.GONE
                }
            }

            HomeScreenViewModel.LoadState.ERROR -> {
                binding.progressView.visibility = View.GONE
                if (filteredItems[position].itemId == selectedItemId && indexOfItemId(selectedItemId) == position) {
                    (binding.footerView as TextView).apply {
                        text = context.getText(R.string.field_meta_data_failed)
                        setTextColor(context.getColor(R.color.red500))
                        visibility = View.VISIBLE
                    }
                    // The id is cleared after the error shows once, so the next bind of this row
                    // takes the else path and hides the footer.
                    selectedItemId = ""
                } else {
                    binding.footerView.visibility = View.GONE
                }
            }

            HomeScreenViewModel.LoadState.LOADED -> {
                binding.progressView.visibility = View.GONE
                // Loading is done; clearing the id means no row matches the loading or error
                // checks afterwards.
                selectedItemId = ""
            }

            else -> binding.progressView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_project_search_item, parent, false)
        // Binds each required child view and reports the first one that is missing
        var missingId = R.id.checkbox
        val checkbox = view.findViewById<ImageView>(R.id.checkbox)
        if (checkbox != null) {
            missingId = R.id.loader
            val loader = view.findViewById<ProgressBar>(R.id.loader)
            if (loader != null) {
                missingId = R.id.project_city
                val projectCity = view.findViewById<TextView>(R.id.project_city)
                if (projectCity != null) {
                    // The inflated root is cast to RelativeLayout and passed in two slots of the
                    // binding.
                    val layout = view as RelativeLayout
                    missingId = R.id.project_name_tv
                    val projectNameTv = view.findViewById<TextView>(R.id.project_name_tv)
                    if (projectNameTv != null) {
                        missingId = R.id.tv_error_message
                        val tvErrorMessage = view.findViewById<TextView>(R.id.tv_error_message)
                        if (tvErrorMessage != null) {
                            val binding = ConfigurableItemBinding(
                                layout,
                                checkbox,
                                loader,
                                projectCity,
                                layout,
                                projectNameTv,
                                tvErrorMessage
                            )
                            return BindingViewHolder(binding)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, with the checkbox present but the
        // loader absent, missingId is R.id.loader and its resource name goes into the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private inner class ProjectSearchFilter : Filter() {

        override fun performFiltering(inputConstraint: CharSequence?): FilterResults {
            val inputText = inputConstraint.toString()
            val filterListResults = ArrayList<SelectableItem>()
            // Results are built in a new list; publishResults swaps it into filteredItems on the
            // main thread.

            val searchText = inputText.lowercase(Locale.getDefault())

            // An empty query restores the full list. Otherwise a project matches when its name or
            // city contains the query, ignoring case in the default locale; for example, "syd"
            // matches the city "Sydney".
            if (inputText.isEmpty()) {
                filterListResults.addAll(items)
            } else {
                // This local list shadows the adapter field; the field is replaced only in
                // publishResults.
                val filteredItems = items.filter {
                    it.displayName.orEmpty().lowercase(Locale.getDefault()).contains(searchText) ||
                        it.projectCity.orEmpty().lowercase(Locale.getDefault()).contains(searchText)
                }
                filterListResults.addAll(filteredItems)
            }

            val results = FilterResults()
            results.values = filterListResults
            results.count = filterListResults.size

            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            @Suppress("UNCHECKED_CAST")
            (results?.values as? ArrayList<SelectableItem>)?.let { filteredItems = it }
            notifyDataSetChanged()
            // Reports the query and the number of rows now shown; for example, query "syd" with
            // two matches gives ("syd", 2).
            onFilterResult(constraint.toString(), filteredItems.size)
        }
    }

}
