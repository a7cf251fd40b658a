/*
 * Fetches area's path from the presenter's field provider, then shows it on the main dispatcher,
 * falling back to areaRecord's name, then an empty string.
 */
package app.issues.presenter

import account.model.Area
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BreadcrumbLoader(internal val presenter: IssueDetailBasePresenter<*>, internal val area: Area, internal val areaRecord: Area) {

    internal suspend fun load() {
        val resolved = presenter.customFieldProvider.getAreaPath(area)
        withContext(Dispatchers.Main) {
            presenter.showMessage(resolved ?: areaRecord.areaName ?: "")
        }
    }
}
