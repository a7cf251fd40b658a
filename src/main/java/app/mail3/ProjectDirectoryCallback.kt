package app.mail3

import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryDto

internal class ProjectDirectoryCallback(
    private val viewModel: ProjectDirectoryViewModel
) : Function1<ProjectDirectoryDto, Unit> {
    override fun invoke(p1: ProjectDirectoryDto) {
        // The project is stored on directoryTabs before the tabs are built, and the published
        // values and typeKey are read after building.
        p1.also { viewModel.directoryTabs.project = it }.let {
            viewModel.buildDirectoryTabs(viewModel, it)
            val directoryTabs = viewModel.directoryTabs
            viewModel.publishState(
            MailDirectoryProjectSelected(
                    selectedProject =  p1,
                    noteTabs = directoryTabs.values,
                    selectedTab = directoryTabs.typeKey
                )
            )
        }
    }
}
