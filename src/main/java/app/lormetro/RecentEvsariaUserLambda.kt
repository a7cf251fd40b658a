/*
 * Copies the current user's selected project id into the view model, or null when there is no
 * user.
 */
package app.lormetro

import app.currentcontext.CurrentContext
import app.lormetro.EvsaRiaViewModel

class RecentEvsariaUserLambda(
    private val userRepository: CurrentContext,
    private val viewModel: EvsaRiaViewModel,
) {
    suspend operator fun invoke() {
        viewModel.projectId = userRepository.getCurrentUser()?.selectedProjectId
    }
}
