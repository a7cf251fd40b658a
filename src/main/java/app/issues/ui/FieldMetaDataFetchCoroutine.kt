/*
 * Fetches field metadata through the presenter's repository as a flow and updates the presenter
 * and its view for each result. Upstream failures show the empty state only when no areas are
 * stored, and unsuccessful or null results ask the presenter to refresh on Main. A config without
 * areas goes to syncFieldMetaData. Otherwise a current location is chosen, from the repository's
 * issue area for open or overdue issues, or through getDefaultLocation on an IO scope. Steps share
 * state through presenter.currentUserInfo and the presenter's selected location.
 */
package app.issues.ui

import account.model.Area
import app.callbacks.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

class FieldMetaDataFetchCoroutine(
    private val presenter: IssuesListPresenter,
    private val refreshRequested: Boolean
) {
    suspend fun run() {
        val pagingUiModel = presenter.accountRepository.fetchFieldMetaDataCR(presenter.getSettingsProvider().isOnline())

        // catch only sees exceptions from the upstream fetch; exceptions thrown inside the collect
        // block propagate out of run.
        pagingUiModel.catch {
            withContext(Dispatchers.Main) {
                with(presenter) {
                    if (accountRepository.getAreas().isEmpty()) {
                        view?.showNoResultsState()
                    }
                }
            }
        }.collect { coroutineResult ->
            if (!coroutineResult.isSuccess || coroutineResult.getOrNull() == null) {
                withContext(Dispatchers.Main) {
                    presenter.refreshFieldMetaData()
                }
                return@collect
            }

            val config = coroutineResult.getOrNull()!!

            if (config.areas.isNullOrEmpty()) {
                withContext(Dispatchers.Main) {
                    presenter.syncFieldMetaData(config)
                }
            } else {
                // With no current location and a requested refresh, the banner is hidden and no
                // location is picked.
                if (presenter.currentUserInfo == null && refreshRequested) {
                    presenter.view?.hideLocationBanner()
                    return@collect
                }

                // An existing location is only replaced when the config still has a pending sync.
                if (presenter.currentUserInfo != null && !config.pendingSync) return@collect

                val openOrOverdue = presenter.view?.isOpenOrOverdueIssue

                if (openOrOverdue == true) {
                    // The repository's issue area is used until a stored location is found
                    val issueArea = presenter.accountRepository.getIssueArea()
                    val defaultLocation = Area(issueArea.id, issueArea.name, "", null)
                    presenter.currentUserInfo = defaultLocation
                    var selectedLocation = try {
                        // runBlocking blocks the collecting thread while reading the stored
                        // location; any exception counts as no stored location.
                        runBlocking { presenter.selectedLocation }
                    } catch (e: Exception) {
                        null
                    }

                    if (selectedLocation == null) {
                        // Launched without waiting, so storing the default does not delay the
                        // collector.
                        AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                            presenter.setSelectedLocation(defaultLocation)
                        }
                        presenter.currentUserInfo = defaultLocation
                    }
                    presenter.view?.setLocations(defaultLocation)
                } else {
                    AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                        presenter.getDefaultLocation()
                    }
                }
            }
        }
    }
}
