/*
 * Receives sync states wrapped in one-shots. A tile update rebuilds the home screen for its
 * project. A project-info state is posted to the UI thread as a task. Batch and Resume are taken
 * and then marked unconsumed so another observer can still take them.
 */
package app.homescreen.actions

import app.base.OneShot
import app.state.SyncState
import tasks.TaskRunnable
import com.oracle.aconex.homescreen.HomeScreenFragment

class HomeStateObserver(
    private val fragment: HomeScreenFragment,
) : Function1<OneShot<SyncState>, Unit> {
    override fun invoke(stateOneShot: OneShot<SyncState>) {
        val state = stateOneShot.take()
        // the project picker's list and a picked project's load result are left for the picker's observer of the same state
        if (state is SyncState.Batch || state is SyncState.Resume) stateOneShot.consumed = false
        // Any state other than tile updates and project info is ignored; if the fragment has no
        // activity, the project-info task never runs.
        when (state) {
            is SyncState.UpdateHomeScreenTiles -> {
                val project = state.project
                // All four calls use the same project from this state.
                fragment.populateItemTypes(project, state.enabledFeatures)
                fragment.setupRecyclerViews(project)
                fragment.updateProjectHeader(project)
                fragment.onRecentlyAccessedLoaded(project, state.recentDrawingList)
            }
            is SyncState.SendProjectInfo ->
                fragment.activity?.runOnUiThread(
                    TaskRunnable(21, fragment, state)
                )
            else -> Unit
        }
    }
}
