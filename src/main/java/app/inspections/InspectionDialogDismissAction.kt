/*
 * Closes the hold point comment dialog when invoked as a no-argument function.
 */
package app.inspections

import com.oracle.aconex.dashboard.inspections.HoldPointCommentFragment

class InspectionDialogDismissAction(
    private val dialog: HoldPointCommentFragment
) : Function0<Unit> {

    override fun invoke() {
        dialog.dismiss()
    }
}
