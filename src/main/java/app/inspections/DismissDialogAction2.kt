/*
 * No-argument action that dismisses the given HoldPointCommentFragment when invoked.
 */
package app.inspections

import com.oracle.aconex.dashboard.inspections.HoldPointCommentFragment

class DismissDialogAction2(
    private val dialogFragment: HoldPointCommentFragment
) : () -> Unit {
    override fun invoke() {
        dialogFragment.dismiss()
    }
}
