package itp

import androidx.fragment.app.Fragment

/**
 * Screen of an issue linked to an ITP activity. The issue it shows is the one named in its opening
 * arguments; its remove action hands that id to the hosting activity.
 */
class LinkedIssuesFragment : Fragment() {

    /** The linked issue this screen shows. */
    class IssueDetails(val issueId: String)

    // A missing argument gives an empty id.
    fun issueDetails(): IssueDetails = IssueDetails(arguments?.getString("issueId") ?: "")
}
