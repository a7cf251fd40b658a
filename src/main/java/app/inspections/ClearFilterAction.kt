/*
 * A zero-argument callback that dismisses the given hold point comment fragment.
 */
package app.inspections

import com.oracle.aconex.dashboard.inspections.HoldPointCommentFragment

class ClearFilterAction(
    private val view: HoldPointCommentFragment
) : () -> Unit {
    override fun invoke() {
        view.dismiss()
    }
}
