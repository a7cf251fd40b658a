/*
 * Pairs a nullable issue with its list row type, which defaults to ITEM.
 */
package app.issues.ui

import com.oracle.aconex.domain.issues.issuesmodel.Issue

data class IssueListItem(var issue: Issue? = null,
                         val itemType: ListRowType? = ListRowType.ITEM)
