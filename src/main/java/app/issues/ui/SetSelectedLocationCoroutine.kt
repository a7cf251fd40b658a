/*
 * Saves the chosen location against the current project and then, on the main thread, shows it in
 * the issues list fragment; nothing happens when no project is current.
 */
package app.issues.ui

import com.oracle.aconex.data.projects.model.Project
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import account.model.Area

fun setSelectedLocation(presenter: IssuesListPresenter, location: Area?) {
    val project: Project? = presenter.projectRepository.currentProject
    project?.let {
        presenter.accountRepository.storeSelectedLocationWithProject(it, location) {
            CoroutineScope(Dispatchers.Main).launch {
                (presenter.value as IssuesListFragment?)?.setLocations(location)
            }
        }
    }
}
