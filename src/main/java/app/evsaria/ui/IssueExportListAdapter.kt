/*
 * Backs a RecyclerView of issues that can be ticked for export, where each row is either an issue
 * card or a footer that shows a progress spinner or an end marker. The presenter and network
 * monitor are only set in onAttachedToRecyclerView, so binding an issue row requires the adapter
 * to be attached first. toggleSelection keeps selectedIds in step with a row's checkbox and tells
 * the fragment to refresh, and bindItem reads selectedIds to restore each checkbox. The companion
 * provides the footer row items and a sortIssues helper that chooses comparators by filter name.
 */
package app.evsaria.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.di21.IssueStatusStyles
import app.callbacks.ViewFinder
import app.common.FilterLabels
import app.common.NetworkMonitor
import app.dailyreports.equipment.DailyReportsClickListener
import app.dailyreports.equipment.DispatchClickListener
import app.di10.AppComponent as IssueComponent
import app.di10.AppComponentBuilder
import app.issues.ui.IssueListItem
import app.issues.ui.ListRowType
import app.issues.ui.LocationDetailComparator
import app.sorting.IssueSortComparator
import app.ui.binding.FooterDrawingBinding
import app.ui.binding.IssueItemBinding
import app.ui.binding.ItemIssueExportBinding
import app.ui4.ViewUtils
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Comparator
import java.util.concurrent.CopyOnWriteArrayList

class IssueExportListAdapter(
    private val context: Context,
    listener: EvsariaSelectedIssuesExportFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var evsariaIssueExportAdapterPresenter: FragmentDependencies
    private lateinit var networkChecker: NetworkMonitor
    var pendingQuery: String? = null
    /**
     * The fragment is held as a Refreshable and is told to refresh after every selection change.
     */
    private val listener: Refreshable? = listener
    /**
     * A CopyOnWriteArrayList lets rows be read while the list is being replaced, but size and get
     * are still separate calls, which is why the bind methods catch index errors.
     */
    private val itemList: CopyOnWriteArrayList<IssueListItem> = CopyOnWriteArrayList()
    /**
     * The getter hands out the live list itself rather than a copy, and the lock only covers
     * reading the reference.
     */
    @get:Synchronized
    val items: CopyOnWriteArrayList<IssueListItem>
        get() = synchronized(this) { itemList }
    /**
     * Holds the issue ids of ticked rows, and bindItem reads it so that recycled rows show the
     * right tick.
     */
    var selectedIds = ArrayList<String>()

    /**
     * One holder type wraps both layouts, and loadingBinding is set only for the footer binding,
     * so it stays null on issue rows.
     */
    class IssueViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        var loadingBinding: FooterDrawingBinding? = null

        init {
            when (binding) {
                is IssueItemBinding -> binding as ItemIssueExportBinding
                is FooterDrawingBinding -> loadingBinding = binding
                else -> {}
            }
        }
    }

    /**
     * Every view is set on each bind, including blank values, because holders are recycled and
     * would otherwise keep the previous issue's content.
     */
    private fun bindItem(viewHolder: IssueViewHolder, item: IssueListItem, position: Int) {
        val issue: Issue? = item.issue
        if (issue != null) {
            setAccessibilityText(viewHolder, issue)
        }
        with(viewHolder.binding as ItemIssueExportBinding) {
            root.setOnClickListener(
                DispatchClickListener(
                    this,
                    item,
                    this@IssueExportListAdapter,
                    viewHolder,
                    position
                )
            )
            // The checkbox state comes from selectedIds rather than from the view, so a recycled
            // row does not carry over an earlier tick.
            selectCheckBox.isChecked = selectedIds.contains(item.issue?.issueId)
            selectCheckBox.setOnClickListener(
                DailyReportsClickListener(
                    item,
                    this@IssueExportListAdapter,
                    viewHolder,
                    position,
                    7
                )
            )

            // The shared indicator is changed only when the shared flag is known.
            val shared = item.issue?.shared
            if (shared != null) {
                if (shared) {
                    sharedIssueIndicator.setVisibility(View.VISIBLE)
                } else {
                    ViewUtils.hide(sharedIssueIndicator)
                }
            }

            // New issues show an empty number instead of the issue number.
            numberText.setText(
                    if (issue != null && issue.isNewIssue == true) "" else item.issue?.issueNumber
            )

            /** Find the resource id for the status string.  */
            val resId: Int? = issue?.status?.status?.let {
                // Maps the status value to a string resource id; a status with no mapping gives
                // null, which leaves the status label blank below.
                FilterLabels.issueFilterLabels[it]
            }
            typeText?.setText(item.issue?.issueType?.name ?: "")

            descriptionText?.setText(item.issue?.description ?: "")

            // The location text is the path with the location detail added by appendParenthetical,
            // and a missing path passes null.
            locationText?.setText(
                issue?.path?.let { path ->
                    FragmentDependencies.appendParenthetical(path, item.issue?.locationDetail)
                }
            )
            // Without a context, or without a resource id, the status label is cleared so that no
            // text from a recycled row stays.
            if (root.context != null) {
                if (resId != null) {
                    statusText.setText(root.context.getText(resId))
                } else {
                    statusText.text = ""
                }
            } else {
                statusText.text = ""
            }
            // Style lookups return resource ids, and a background of -1 is skipped, which leaves
            // the current background in place.
            val statusBackground: Int? = item.issue?.status?.let { IssueStatusStyles.backgroundRes(it) }
            val statusTextAppearance: Int? = item.issue?.status?.let { IssueStatusStyles.textAppearance(it) }
            statusBackground?.let {
                if (it != -1) {
                    statusText.setBackgroundResource(it)
                }
            }
            statusTextAppearance?.let {
                statusText.setTextAppearance(it)
            }

            if (item.issue?.assignedTo != null) {
                assigneeText.setText(item.issue?.assignedTo)
                assigneeContainer.setVisibility(View.VISIBLE)
            } else {
                assigneeText.setText("")
                ViewUtils.hide(assigneeContainer)
            }
            root.setTag(item.issue?.issueId)
            errorImage.setTag(item.issue?.issueId)
            val presenter = evsariaIssueExportAdapterPresenter
            // Online status is read once at bind time and handed to the thumbnail fetch, which is
            // launched on the presenter's network scope so that binding does not wait for it.
            val isOnline = networkChecker.isOnline
            presenter.preferences.network.launch {
                IssueThumbnailFetch(
                    errorImage,
                    issue,
                    presenter,
                    isOnline
                ).fetch()
            }
        }
    }

    /**
     * Builds a component from the application component on each attach and fills the lateinit
     * fields that bindItem reads.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val issueComponent: IssueComponent =
            AppComponentBuilder().apply {
                appModule =
                    (context.applicationContext as AconexApplication).applicationComponent
            }.build()
        issueComponent.scopeHolderProvider.get()
        evsariaIssueExportAdapterPresenter = issueComponent.fragmentDependenciesProvider.get()

        networkChecker = issueComponent.appModule.networkMonitor
        ViewFinder.register(networkChecker)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // LOADING and END both use the footer layout, and any unknown view type falls back to an
        // issue card.
        viewHolder = when (viewType) {
            (ListRowType.ITEM).ordinal -> issueHolder(parent)
            (ListRowType.LOADING).ordinal -> loadWidgetHolder(parent)
            (ListRowType.END).ordinal -> loadWidgetHolder(parent)
            else -> issueHolder(parent)
        }
        return viewHolder
    }

    /**
     * Positions past the end are ignored because the list can shrink between layout and bind.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val issueViewHolder: IssueViewHolder = viewHolder as IssueViewHolder
        try {
            if (items.size <= position) {
                return
            }
            when (items[position].itemType) {
                ListRowType.ITEM -> {
                    try {
                        // An index error here is caught and dropped, so a list that changes during
                        // a bind does not crash the view.
                        bindIssueItem(viewHolder, position)
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        e.toString()
                    }
                }

                ListRowType.LOADING -> {
                    bindLoading(issueViewHolder.loadingBinding)
                }

                ListRowType.END -> {
                    bindEnd(issueViewHolder.loadingBinding)
                }

                else -> return
            }
        } catch (e: IndexOutOfBoundsException) {
            // The list may have changed since the position was handed out
            e.toString()
        }
    }

    /**
     * Checks the size and row type again before binding, because items can change after
     * onBindViewHolder checked them.
     */
    private fun bindIssueItem(viewHolder: IssueViewHolder, position: Int) {
        try {
            if (items.size > position) {
                when (items[position].itemType) {
                    ListRowType.ITEM -> bindItem(viewHolder, items[position], position)
                    ListRowType.LOADING -> bindLoading(viewHolder.loadingBinding)
                    ListRowType.END -> bindEnd(viewHolder.loadingBinding)
                    else -> return
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            // The list may have changed since the position was handed out
            e.toString()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A row with a null itemType is treated as ITEM; an empty list reports END, although
     * getItemCount is zero then.
     */
    override fun getItemViewType(position: Int): Int {
        if (items.size > 0) {
            return ((items[position].itemType?.ordinal) ?: (ListRowType.ITEM).ordinal)
        } else {
            return (ListRowType.END).ordinal
        }
    }

    private fun issueHolder(parent: ViewGroup): IssueViewHolder {
        return IssueViewHolder(
            ItemIssueExportBinding.inflate(LayoutInflater.from(parent.context), parent)
        )
    }

    private fun loadWidgetHolder(parent: ViewGroup): IssueViewHolder {
        return IssueViewHolder(
            FooterDrawingBinding.inflate(LayoutInflater.from(parent.context), parent)
        )
    }

    private fun bindLoading(loadingBinding: FooterDrawingBinding?) {
        loadingBinding?.loadingProgress?.visibility = View.VISIBLE
        loadingBinding?.endImage?.visibility = View.GONE
    }

    private fun bindEnd(loadingBinding: FooterDrawingBinding?) {
        loadingBinding?.endImage?.visibility = View.VISIBLE
        loadingBinding?.loadingProgress?.visibility = View.GONE
    }

    fun toggleSelection(holder: IssueViewHolder, issue: Issue, position: Int) {
            // Reads the checkbox as it stands after the click: a checked box adds the issue id and
            // an unchecked box removes it, and the fragment refreshes either way.
            val isChecked = (holder.binding as ItemIssueExportBinding).selectCheckBox?.isChecked ?: false
            if (isChecked) {
                selectedIds.add(issue.issueId!!)
            } else {
               selectedIds?.remove(issue.issueId)
            }

        listener?.refresh()
    }

    /**
     * Builds the spoken label by joining the number, description and select or deselect strings
     * with no separator, using the check state currently on the view.
     */
    private fun setAccessibilityText(holder: IssueViewHolder, issue: Issue) {
        val binding = holder.binding as ItemIssueExportBinding
        val isSelected = binding.selectCheckBox?.isChecked ?: false
        val rootLayout = binding.root ?: return

        val numberText = context.getString(
            R.string.issue_number_accessibility, issue.issueNumber
        )
        val descText = context.getString(
            R.string.issue_description_accessibility, issue.description
        )
        val selectText = context.getString(
            if (isSelected) R.string.select_issue_to_export else R.string.deselect_issue_to_export
        )

        rootLayout.contentDescription = numberText + descText + selectText
    }

    /**
     * LOADING_ITEM and END_ITEM carry no issue and only mark footer rows.
     */
    companion object {
        @JvmField
        val LOADING_ITEM: IssueListItem = IssueListItem(null, ListRowType.LOADING)

        @JvmField
        val END_ITEM: IssueListItem = IssueListItem(null, ListRowType.END)

        @JvmStatic
        fun sortIssues(currentFilter: String?, inputList: List<IssueListItem>): ArrayList<IssueListItem> {
            var sortedList: List<IssueListItem>
            val sortedIssues = ArrayList<IssueListItem>()
            if (currentFilter.equals("areas")) {
                val comparator: Comparator<in IssueListItem> = CreatedAtTieBreakComparator<IssueListItem>(
                    IssueSortComparator<IssueListItem>(
                        IssuePathComparator<IssueListItem>(),
                        LocationDetailComparator<IssueListItem>(String.CASE_INSENSITIVE_ORDER)
                    )
                )
                sortedList = inputList.sortedWith(comparator)
            } else if (currentFilter.equals("assigned_to")) {
                sortedList = inputList.sortedWith(CreatedAtTieBreakFallbackComparator<IssueListItem>(IssueAssignedComparator<IssueListItem>()))
            } else {
                sortedList = inputList.sortedWith(IssueNumberComparator<IssueListItem>())
            }
            sortedIssues.addAll(sortedList)
            return sortedIssues
        }
    }
}
