/*
 * Applies each emitted issue list to EvsariaSelectedIssuesFragment. A non-empty list replaces the
 * adapter's filtered issues, adds the issue ids to the selection, refreshes the adapter and hides
 * the empty layout. An empty list shows the empty layout with a message that ends in the current
 * search text.
 */
package app.evsaria.ui

import android.view.View
import androidx.lifecycle.Observer
import com.oracle.aconex.R
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.IssueList

class IssueListUpdateHandler(private val fragment: EvsariaSelectedIssuesFragment) : Observer<IssueList?> {
    override fun onChanged(value: IssueList?) {
        // A null emission throws NullPointerException here.
        val issueList = value!!
        if (issueList.issues.isNotEmpty()) {
            issueList.issues?.let {
                fragment.issueAdapter?.apply {
                    val issues = it as ArrayList<Issue>
                    filteredIssues.clear()
                    filteredIssues.addAll(issues)
                }
            }
            // Ids are added, not replaced, so selections accumulate across emissions; issues with
            // a null id are dropped.
            fragment.selectedIssueSet.addAll(
                issueList.issues.mapNotNull { it.issueId }
            )
            fragment.issueAdapter?.notifyDataSetChanged()
            fragment.binding?.emptyLayout?.visibility = View.GONE
        } else {
            fragment.binding?.emptyLayout?.visibility = View.VISIBLE
            val assigneeSearchEmptyMessage = fragment.context?.getString(
                R.string.assignee_search_empty_message
            )
            // For example, with "abc" typed in the search box, the message is the empty-result
            // string, a space, then "abc".
            val searchEmptyMessage = "$assigneeSearchEmptyMessage ${fragment.binding?.searchEditText?.text}"
            fragment.binding?.emptyMessage?.text = searchEmptyMessage
        }
    }
}
