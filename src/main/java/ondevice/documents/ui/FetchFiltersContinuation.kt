/*
 * Requests a page of documents from the presenter with the captured refresh, filter and sort
 * arguments, then tells the view whether selection mode should be shown.
 */
package ondevice.documents.ui

import app.common.NetworkMonitor
import kotlin.jvm.internal.Ref

class FetchFiltersContinuation(
    private val presenter: OnDeviceDocumentsListPresenter,
    private val forceRefresh: Boolean,
    private val networkMonitor: NetworkMonitor,
    private val hasSelection: Ref.BooleanRef,
    private val filterMap: HashMap<String, Any?>?,
    private val sortOrder: Int?,
    private val selectedOptionsFlag: Ref.BooleanRef,
    private val appliedFlag: Ref.BooleanRef
) {

    suspend operator fun invoke() {
        presenter.requestPage(
            forceRefresh,
            networkMonitor,
            hasSelection.element,
            filterMap,
            sortOrder,
            selectedOptionsFlag.element
        )

        // Any one of the three flags keeps selection mode on; they are read after the suspending
        // call returns, so any change made meanwhile counts.
        val shouldShowSelection = hasSelection.element || appliedFlag.element || selectedOptionsFlag.element
        // With no view attached, nothing is notified.
        presenter.view?.notifySelectionMode(shouldShowSelection)
    }
}
