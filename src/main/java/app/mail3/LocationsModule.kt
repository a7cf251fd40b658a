/*
 * Loads the project directory through the view model's mail repository.
 */
package app.mail3

internal class LocationsModule(
    private val viewModel: MailListViewModel2
) {
    suspend fun fetchProjectDirectory() {
        viewModel.mailRepository.loadProjectDirectory()
    }
}
