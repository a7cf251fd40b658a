package app.inspections

import com.oracle.aconex.dashboard.inspections.HoldPointCommentFragment

// Dismisses the hold point comment dialog.
internal class DismissDialogAction(private val dialog: HoldPointCommentFragment) : () -> Unit {

    /**
     * Passed as a plain () -> Unit callback that closes the dialog.
     */
    override fun invoke() {
        dialog.dismiss()
    }
}
