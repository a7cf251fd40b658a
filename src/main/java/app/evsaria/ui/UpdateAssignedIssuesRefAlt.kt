/*
 * Exposes the fragment's finishWithResult as an (Int, String) function value, passing both
 * arguments through unchanged.
 */
package app.evsaria.ui

class UpdateAssignedIssuesRefAlt(private val receiver: EvsariaSelectedIssuesExportFragment) : (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) {
        receiver.finishWithResult(p1, p2)
    }
}
