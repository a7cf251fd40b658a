/*
 * Implements the issue list callbacks by reading and writing state on the owning
 * IssuesListFragment and its presenter. A count change updates the title at once. A positive count
 * also decides the FAB visibility on the IO dispatcher and then applies it on the main thread.
 * Clicking an issue opens ImageDetailActivity with the issue id, an edit lock and the source
 * screen. A status change opens a photo choice dialog whose choices set fragment flags and request
 * permissions, and showError selects an issue once on the initial load, notifies the host and
 * signals the list as loaded half a second later.
 */
package app.issues.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.di20.ViewModelScopes
import app.photodetail.PhotoSourceType
import com.oracle.aconex.R
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.photodetail.ImageDetailActivity
import dialog.PhotoChoiceDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class IssuesListFragmentCallbacks(val fragment: IssuesListFragment) : IssueActionCallback {

    override fun onCountChanged(count: Int) {
        // A count of zero or less leaves the FAB visibility unchanged, and only the title is
        // updated below.
        if (count > 0) {
            ViewModelScopes.scopeFor(fragment).launch(Dispatchers.IO) {
                val project = fragment.presenter.projectRepository.getCurrentProject()
                // The FAB is only shown when the user may create issues in the current project.
                val visibility = if (project?.grantedCreateIssue == true) {
                    // Even with create permission, the FAB is shown only on the first load while
                    // isOpenOrOverdueIssue is false, and every other case hides it.
                    if (fragment.presenter.isFirstLoad && !fragment.isOpenOrOverdueIssue) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    View.GONE
                }
                // Views must be changed on the main thread, so the value computed on IO is
                // switched back before it is applied.
                withContext(Dispatchers.Main) { fragment.updateFabVisibility(visibility) }
            }
        }
        fragment.updateIssueCountTitle(count)
    }

    override fun onLoadStarted() {
        fragment.showAvScanStatusDialog(
            R.string.file_quarantined_title,
            R.string.file_quarantined_description,
            null,
            null,
            R.string.generic_file_quarantined_description
        )
    }

    override fun onLoadFinished() {
        fragment.showAvScanStatusDialog(
            R.string.scan_in_progress_title,
            R.string.scan_in_progress_description,
            null,
            null,
            R.string.generic_scan_in_progress_description
        )
    }

    override fun onIssueClicked(issue: Issue) {

        // No activity opens while the fragment is not set to notify its host.
        if (!fragment.shouldNotifyHost) return

        val intent = Intent(fragment.activity, ImageDetailActivity::class.java)
        val savedState = Bundle().apply {
            putBoolean("isFromList", true)
            putString("issue_id", issue.issueId)
            putInt("index", 0)
            // Editing is locked when the adapter presenter denies edit permission for this issue
            // or the fragment is busy, so an issue that may be edited still gets true while busy.
            val shouldDisableEdit = !fragment.adapter.issuesListAdapterPresenter.hasEditPermission(issue) ||
                fragment.isBusy
            putBoolean("should_disable_photo_edit", shouldDisableEdit)
            // A loaded evsaria wins over search, so a evsaria search still reports RECENT.
            val photoSourceType = when {
                fragment.isEvsariaLoaded -> PhotoSourceType.RECENT
                fragment.isFromSearch -> PhotoSourceType.SEARCH
                else -> PhotoSourceType.ISSUE_LIST
            }
            putString("issue_source_screen", photoSourceType.status)
        }
        intent.putExtras(savedState)
        // Assigning flags replaces any flags already on the intent, and request code 991
        // identifies this launch when the result comes back.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        fragment.startActivityForResult(intent, 991)
    }

    override fun onIssueStatusChanged(issue: Issue, position: Int) {
        // Issues reached from search never open the dialog, and the issue id and position are
        // saved on the fragment before any choice runs.
        if (fragment.shouldNotifyHost && !fragment.isFromSearch) {
            fragment.searchQuery = issue.issueId
            fragment.scrollPosition = position
            PhotoChoiceDialog().also {
                it.listener = object : PhotoChoiceDialog.PhotoChoiceListener {
                    override fun onChoosePhoto() {
                        // Choosing a photo marks the fragment dirty, while taking one sets
                        // hasPendingRefresh; both then request permissions.
                        fragment.isDirty = true
                        fragment.requestPermissionsAndObserve()
                    }

                    override fun onTakePhoto() {
                        fragment.hasPendingRefresh = true
                        fragment.requestPermissionsAndObserve()
                    }
                }
            }.also {
                // Without a fragment manager the dialog is built but never shown.
                fragment.fragmentManager?.let { fm ->
                    it.show(fm, PhotoChoiceDialog::class.java.simpleName)
                }
            }
        }
    }

    override fun showError(issueWithIndex: Pair<Int, String?>) {
        if (fragment.isInitialLoad && fragment.shouldNotifyHost) {
            // Clearing isInitialLoad first makes this block run at most once until the flag is set
            // true again.
            fragment.isInitialLoad = false
            val issueId = issueWithIndex.second
            fragment.scrollToIssue(issueId, true)

            fragment.hostCallback?.onIssueSelected(
                issueId,
                fragment.evsariaId,
                fragment.isEvsariaLoaded,
                fragment.isLoadedFromDalvefen,
                fragment.isEvsaRiaClosed
            )

            if (fragment.isFromSearch) {
                val presenter = fragment.presenter
                val issueRepository = presenter.issueRepository
                // For a search launch the selected issue is updated with the presenter's query,
                // and an id that finds no issue is skipped.
                val issue = issueRepository.findIssue(issueId)
                if (issue != null) {
                    issueRepository.updateIssue(issue, presenter.searchQuery)
                }
            }
            // The loaded signal is posted 500 ms later, and is dropped when the binding is null.
            fragment.issuesListBinding?.root?.run {
                postDelayed(
                    { fragment.hostCallback?.onIssueListLoaded() },
                    500L
                )
            }
        }
    }

}
