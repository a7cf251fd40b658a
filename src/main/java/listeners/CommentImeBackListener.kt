package listeners

import com.oracle.aconex.issues.IssueDetailPageFragment
import issues.ui.ImeBackListener

/**
 * Closes the comment input of the issue detail page when back dismisses the keyboard.
 */
class CommentImeBackListener(private val fragment: IssueDetailPageFragment) : ImeBackListener {
    override fun onImeBack() {
        fragment.hideCommentInput(false)
    }
}
