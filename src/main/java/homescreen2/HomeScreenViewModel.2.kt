package homescreen2

import app.base.OneShot
import app.projects.ProjectItem
import app.state.MigrationAction
import app.state.SyncState
import kotlinx.coroutines.flow.FlowCollector

class HomeScreenViewModel {
    private class SortedRequestCoroutine(
        private val viewModel: HomeScreenViewModel
    ) {
        suspend operator fun invoke() {
            val allItems = viewModel.loadAppConfig()
            // Only the stored items are sorted by short name; the batch below is built from the
            // list in load order.
            viewModel.homeState.items = ArrayList(allItems.sortedWith(compareBy(
                ProjectItem::projectShortName
            )))

            val batch = SyncState.Batch(allItems, viewModel.homeState.currentProject)
            viewModel.postSecondaryState(OneShot(batch))
        }
    }


    private class LoadingFlagCollector(
        private val viewModel: HomeScreenViewModel,
        private val action: MigrationAction
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // The cache is emptied before the refresh starts; the refresh uses the visible flag of
            // the action.
            viewModel.homeState.mailCache.clear()
            // Throws ClassCastException unless action is a MigrationAction.Show.
            viewModel.refreshData((action as MigrationAction.Show).visible)
        }
    }


    private class ProcessRequestCoroutine(
        private val viewModel: HomeScreenViewModel
    ) {
        suspend operator fun invoke() {
            viewModel.logout()
        }
    }
}
