/*
 * Applies task-count state updates to a TaskCountFragment and runs as a plain function over
 * OneShot<TaskListState>. Each call acts only when take() returns a state. Cancelled and retry
 * states only toggle visibility through the shared view model. Success and error states hide
 * loading and show a state screen. A SnackTaskCount shows the list, renders its counts and, inside
 * HomeScreenActivity, shows a snackbar.
 */
package app.taskcount

import accessibility.ViewState
import android.view.View
import android.view.accessibility.AccessibilityEvent
import app.base.OneShot
import app.state.MigrationAction
import app.tasks.count.CancelledState
import app.tasks.count.ErrorState
import app.tasks.count.RetryState
import app.tasks.count.SnackTaskCount
import app.tasks.count.SuccessState
import app.tasks.count.TaskCountUpdate
import app.tasks.count.TaskListState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.oracle.aconex.homescreen.HomeScreenActivity
import app.ui4.hide

class TaskStateHandler(private val fragment: TaskCountFragment) : (OneShot<TaskListState>) -> Unit {

    override fun invoke(update: OneShot<TaskListState>) {
        update.take()?.let { state ->
            when(state) {
                is CancelledState -> fragment.sharedViewModel?.processRequest(MigrationAction.SetVisible(false))
                is SuccessState -> {
                    fragment.hideLoadingState()
                    fragment.showState(fragment.context, ViewState.NO_TASK_COUNT)
                }
                is ErrorState -> {
                    fragment.hideLoadingState()
                    fragment.showState(fragment.context, ViewState.TASK_COUNT_API_ERROR)
                }
                is RetryState -> fragment.sharedViewModel?.processRequest(MigrationAction.SetVisible(true))
                is SnackTaskCount -> {
                    fragment.fragmentTaskCountLayoutBinding.apply {

                        // Moves accessibility focus to the header, so screen readers start from
                        // the refreshed content.
                        taskHeader?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

                        if (taskCountRecyclerView != null) {
                            taskCountRecyclerView.visibility = View.VISIBLE
                        }
                        noTaskErrorLayout?.hide()
                        taskCountProgressBar?.hide()
                        fragment.showState(fragment.context, ViewState.LOADED)
                        // Stops any pull-to-refresh spinner that started this update.
                        taskCountRefreshLayout?.isRefreshing = false

                    }
                    // The list is rendered after the surrounding layout is made visible, using the
                    // counts carried in the state.
                    fragment.renderTaskList(TaskCountUpdate.ModuleTaskCount(state.listTaskCountDto))

                    (fragment.activity as? HomeScreenActivity)?.let {
                        Snackbar.make(
                            it.activityHomescreenBinding.secondary as BottomNavigationView,
                            state.snackText,
                            Snackbar.LENGTH_LONG
                        ).apply {
                            // Anchoring to the bottom navigation keeps the snackbar above it
                            // instead of covering it.
                            setAnchorView(it.activityHomescreenBinding.secondary as BottomNavigationView)
                            view.elevation = 0f
                            show()
                        }
                    }
                }
                else -> fragment::class.simpleName
            }
        }
    }
}
