/*
 * Puts the repository's template for the user's project into the view model, passing the current
 * online state.
 */
package app.dailyreports.ui

class ProjectTemplateUpdater(private val fragment: DailyReportCopyFromFragment) {
    suspend operator fun invoke() {
        val vm = fragment.viewModel ?: return
        val networkChecker = fragment.networkChecker
        val isOnline = networkChecker.isOnline()
        val repo = vm.repository
        val projectDetails = repo.observeUserProject()
        // A null pair gives a null id, which is still passed on.
        val projectID = projectDetails?.second?.projectId
        vm.template = repo.loadTemplate(projectID, isOnline)
    }
}
