/*
 * Compares two Issue values through ViewFinder.compareNumbers with the arguments swapped;
 * non-Issue arguments make the casts throw ClassCastException.
 */
package app.issues.query

import app.callbacks.ViewFinder
import com.oracle.aconex.data.issues.issuesmodel.Issue
import java.util.Comparator

// Orders issues by descending issue number.
class IssueNumberComparator<T> : Comparator<Any>{

    override fun compare(lhs: Any, rhs: Any): Int {
        val issue1 = rhs as Issue
        val issue2 = lhs as Issue
        return ViewFinder.compareNumbers(issue1.issueNumber, issue2.issueNumber)
    }
}
