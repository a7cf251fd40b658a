/*
 * Runs the start view model's draft preparation as a suspendable call.
 */
package app.lormetro

class ProcessViewRequestsLambda(
    private val viewModel: StartEvsaRiaViewModel,
) {
    suspend operator fun invoke() {
        viewModel.prepareDraft()
    }
}
