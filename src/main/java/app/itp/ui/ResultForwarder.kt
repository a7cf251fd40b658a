/*
 * Opens the details of a tapped item through the fragment, but only when the host activity is an
 * IssueFormListener; otherwise the tap is ignored.
 */
package app.itp.ui

import app.issues.IssueFormListener
import app.itp.attachments.ItpDetailsItemDto
import com.oracle.aconex.itp.ui.ItpDetailsFragment

internal class ResultForwarder(private val owner: ItpDetailsFragment) :
    Function1<ItpDetailsItemDto, Unit> {
    override fun invoke(item: ItpDetailsItemDto): Unit {
        if (owner.activity is IssueFormListener) {
            owner.openActivityDetails(item)
        }
    }
}
