/*
 * Shows a filterable, checkable list of issues for export in a RecyclerView. The constructor's
 * issues list is the full set; getFilter builds a case-insensitive match on issue number,
 * description and location detail, and its results replace filteredIssues, which getItemCount and
 * onBindViewHolder read. Ticks are stored as issue ids in selectedIssueIds, so they survive
 * filtering and row recycling, and each change calls listener.refresh(). onAttachedToRecyclerView
 * must run before any bind, since it fills the presenter and network monitor that binding uses to
 * start each row's thumbnail fetch.
 */
package app.evsaria.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import app.common.FilterLabels
import app.common.NetworkMonitor
import app.ui.binding.ItemIssueExportBinding
import app.di21.IssueStatusStyles
import app.di10.AppComponentBuilder
import kotlinx.coroutines.launch
import app.callbacks.KeyboardUtils
import app.ui4.hide

class EvsariaIssueExportAdapter(private val context: Context,
                                  private val issues: ArrayList<Issue>,
                                  private val listener: Refreshable?,
                                  private val onFilterChanged: (queryString: String, itemCount: Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Both late-initialised fields are set in onAttachedToRecyclerView; reading them in
     * onBindViewHolder before that throws UninitializedPropertyAccessException.
     */
    private lateinit var evsariaIssueExportAdapterPresenter: FragmentDependencies
    private lateinit var networkChecker: NetworkMonitor
    /**
     * Selection is keyed by issueId rather than by position, so a ticked issue stays ticked when
     * the filter hides or moves rows.
     */
    var selectedIssueIds: ArrayList<String> = ArrayList()
    /**
     * Starts as a copy of every issue, so the list shows everything until the first filter result
     * is published.
     */
    var filteredIssues: ArrayList<Issue> = ArrayList(issues)

    fun onItemChecked(
        holder: IssueViewHolder,
        issue: Issue,
        position: Int
    ) {
        // Reads the checkbox after it has changed: the row listener flips it in code and a direct
        // tap flips it by itself, so isChecked is already the new state.
        val checkBox = holder.binding.selectCheckBox
        val checked = checkBox.isChecked

        if (checked) {
            // The contains check keeps an id from being added twice if the same row is ticked
            // again.
            if (!selectedIssueIds.contains(issue.issueId)) {
                selectedIssueIds.add(issue.issueId!!)
            }
        } else {
            selectedIssueIds.remove(issue.issueId)
        }
        listener?.refresh()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val results = ArrayList<Issue>()
                val charString = charSequence.toString()
                // An empty query shows all issues.
                if (charString.isEmpty()) {
                    results.addAll(issues)
                } else {
                    for (issue in issues) {
                        // Matching is a plain substring test on lowercased text; for example the
                        // query "B12" matches an issue numbered "AB12-3", and null number,
                        // description or location fields are tested as empty strings.
                        val issueNumber = issue.issueNumber?.lowercase()?:""
                        val description = issue.description?.lowercase()?:""
                        val location = (issue.locationDetail ?: "").lowercase()
                        if (issueNumber.lowercase().contains(
                                charString.lowercase(), false) ||
                            description.lowercase().contains(
                                charString.lowercase(), false)
                            || location.contains(
                                charString.lowercase(), false)
                        )
                            results.add(
                            issue
                        )
                    }
                }
                val filterResults = FilterResults();
                filterResults.values = results
                filterResults.count = results.size
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // publishResults runs on the main thread; if the values are not an ArrayList the
                // list becomes empty instead of throwing.
                filteredIssues = (filterResults?.values as? ArrayList<Issue>) ?: ArrayList()
                notifyDataSetChanged();

                // Tells the caller the query and how many rows it produced.
                onFilterChanged.invoke(charSequence.toString(), filteredIssues.size)
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredIssues.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Builds the dependency component from the application's component, which requires the
        // application context to be an AconexApplication.
        val component =
            AppComponentBuilder().apply { appModule = (context.applicationContext as AconexApplication).applicationComponent }.build()
        evsariaIssueExportAdapterPresenter = component.fragmentDependenciesProvider.get()
        networkChecker = component.appModule.networkMonitor
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemIssueExportBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup)
        return IssueViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        val holder = viewHolder as IssueViewHolder
        val issue = filteredIssues[position]
        val binding = holder.binding
        binding.rootLayout.contentDescription  = context.getString(R.string.select_issue_to_export)
        // A tap anywhere on the row toggles the checkbox in code, since setting isChecked does not
        // fire the checkbox's click listener, and then records the new state.
        val listener = View.OnClickListener {
            binding.selectCheckBox.isChecked = !binding.selectCheckBox.isChecked
            onItemChecked(holder, issue, position)
        }
        val view = binding.rootLayout
        view.setOnClickListener(listener)

        // Rows are recycled, so the checked state is restored from selectedIssueIds on every bind
        // instead of being left over from the previous issue.
        val isChecked = selectedIssueIds.contains(issue.issueId)
        binding.selectCheckBox.isChecked = isChecked
        binding.selectCheckBox.setOnClickListener { onItemChecked(holder, issue, position) }


        (issue.shared ?: false).let {
            val v = binding.sharedIssueIndicator
            if (it) {
                v.visibility = View.VISIBLE
            } else {
                v.hide()
            }
        }

        // Issues flagged as new show a blank number.
        binding.numberText.text = if (issue.isNewIssue == true) "" else issue.issueNumber

        binding.typeText.text = issue.issueType?.name ?: ""
        binding.descriptionText.text = issue.description ?: ""

        binding.locationText?.let { textView ->
            val path = issue.path

            // With no path the text is set to null, clearing any label left from a recycled row;
            // otherwise appendParenthetical builds the label from the path and locationDetail.
            val label = if (path != null) FragmentDependencies.appendParenthetical(
                path,
                issue.locationDetail
            ) else null
            textView.text = label
        }

        val status = binding.statusText
        if (view.context != null) {
            // The status string is looked up in issueFilterLabels; a null status or one with no
            // entry shows an empty label.
            val labelId = FilterLabels.issueFilterLabels[issue.status?.status]

            if (labelId != null) {
                status.text = view.context.getText(labelId)
            } else {
                status.text = ""
            }
        } else {
            status.text = ""
        }

        val backgroundResource : Int? = issue.status?.let { IssueStatusStyles.backgroundRes(it) }
        val textAppearance = issue.status?.let { IssueStatusStyles.textAppearance(it) }
        // A -1 background id is skipped, leaving the status view's current background in place.
        if (backgroundResource != null && backgroundResource != -1) {
            status.setBackgroundResource(backgroundResource)
        }

        if (textAppearance != null) {
            status.setTextAppearance(textAppearance)
        }



        val assignedTo = issue.assignedTo
        val assignedToContainer = binding.assigneeContainer
        val assignedToText = binding.assigneeText
        if (assignedTo != null) {
            assignedToText.text = issue.assignedTo
            assignedToContainer.visibility = View.VISIBLE
        } else {
            assignedToText.text = ""
            assignedToContainer.hide()
        }

        view.tag = issue.issueId
        val issueId = issue.issueId

        val imageView = binding.errorImage
        imageView.tag = issueId

        val presenter = evsariaIssueExportAdapterPresenter
        // Connectivity is read once when the row is bound and passed to the fetch, which runs in a
        // coroutine launched on presenter.preferences.network.
        val online = networkChecker.isOnline()
        presenter.preferences.network.launch {
            IssueThumbnailFetch(imageView, issue, presenter, online).fetch()
        }
    }

    class IssueViewHolder(val binding: ItemIssueExportBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {

    }
}
