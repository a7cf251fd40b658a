/*
 * Toggles one listing source in the presenter's selection, or clears the selection when given
 * null. It then mirrors the selection into the filter and refreshes the source label.
 */
package app.issues.ui

import com.oracle.aconex.data.issues.issuesmodel.IssueListingSource

internal class SourceFilterToggle(private val filterFragment: IssueFilterPresenter, private val host: AssigneeSelectionDialog2) : Function1<IssueListingSource?, Unit> {
    override operator fun invoke(source: IssueListingSource?) {
        if (source != null) {
            if (filterFragment.sourceList.contains(source)) {
                filterFragment.sourceList.remove(source)
            } else {
                filterFragment.sourceList.add(source)
            }
        } else {
            // Null also notifies the host with two false flags.
            filterFragment.sourceList = ArrayList()
            host.onAvScanDismissClicked(false, false)
        }
        // Rebuilds the filter's list from sourceList; nothing is copied if getSourceList() returns
        // null.
        filterFragment.filter.getSourceList()?.clear()
        filterFragment.filter.getSourceList()?.addAll(filterFragment.sourceList)
        filterFragment.updateSourceText()
        filterFragment.updateSourceText()
    }
}
