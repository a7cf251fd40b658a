/*
 * Returns whatever the view model's project directory source produces when asked for the
 * directory.
 */
package app.document.viewmodel

class FetchProjectDirectoryCoroutine(
    private val viewModel: DocumentsListViewModel,
) {

    suspend operator fun invoke(): Any? {
        return viewModel.projectDirectorySource.getProjectDirectoryAsync()
    }
}
