/*
 * Wraps the fragment's finishWithResult as an (Int, String) function, passing both arguments
 * straight through.
 */
package app.evsaria.ui

class UpdateAssignedIssuesRef(private val receiver: EvsariaSelectedIssuesExportFragment) : (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) {
        receiver.finishWithResult(p1, p2)
    }
}
