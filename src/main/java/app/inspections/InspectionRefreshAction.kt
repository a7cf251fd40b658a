/*
 * Serves as a no-argument callback that only dismisses the given hold point comment fragment.
 */
package app.inspections

import com.oracle.aconex.dashboard.inspections.HoldPointCommentFragment

class InspectionRefreshAction(private val fragment: HoldPointCommentFragment) : () -> Unit {
    override fun invoke() = fragment.dismiss()
}
