/*
 * Tests whether an IssueListings entry has the given recordId; a null recordId matches only a null
 * one.
 */
package app.issues.query

import com.oracle.aconex.data.issues.issuesmodel.IssueListings

class IssueListingRecordIdPredicate(private val recordId: String?) : (IssueListings) -> Boolean {
    override fun invoke(issueListings: IssueListings): Boolean {
        return issueListings.recordId == recordId
    }
}
