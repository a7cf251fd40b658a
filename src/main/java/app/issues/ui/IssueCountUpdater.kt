/*
 * Reacts to an issue count once NumberOfIssuesObserver's delay has passed. A zero count asks the
 * activity to refresh. A non-zero count shows the export action when online and asks for a refresh
 * when offline.
 */
package app.issues.ui

import androidx.fragment.app.Fragment
import com.oracle.aconex.issues.IssuesListActivity

class IssueCountUpdater(private val value: Int, private val presenter: IssuesListPresenter) {

    suspend operator fun invoke() {
        when {
            // Zero is checked before connectivity, so a zero count requests a refresh even when
            // online.
            value == 0 -> presenter.value?.requestActivityRefresh()
            presenter.getSettingsProvider().isOnline -> {
                (presenter.value as Fragment?)?.let {
                    (it.activity as? IssuesListActivity)?.showExportAction()
                }
            }
            else -> {
                presenter.value?.requestActivityRefresh()
            }
        }
    }

}
