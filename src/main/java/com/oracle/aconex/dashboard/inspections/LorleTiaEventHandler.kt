/*
 * Turns view-model commands into updates on the issue list fragment. It implements Function1, so
 * it can be passed wherever a command callback is expected. It works directly on the fragment's
 * adapter, view model, binding and arguments. Each command type has its own branch, and unmatched
 * commands change nothing.
 */
package com.oracle.aconex.dashboard.inspections

import accessibility.ViewState
import android.view.View
import com.oracle.aconex.data.utils.queue.SyncStatus
import app.itp.ui.isTablet

class LorleTiaEventHandler(val fragment: LineItemIssueListFragment): Function1<LineItemIssueViewModel.LineItemIssueCommand, Unit> {
    override fun invoke(command: LineItemIssueViewModel.LineItemIssueCommand) {
        if (command is LineItemIssueViewModel.LineItemIssueCommand.OpenIssue) {
            fragment.setLoadingState(View.GONE)
            fragment.showState(fragment.context, ViewState.LOADED)
            fragment.adapter.addOrUpdateIssue(command.issue)
        }

        else if (command is LineItemIssueViewModel.LineItemIssueCommand.ViewIssue) {
            fragment.onIssueLoaded(command.issue)
        }

        else if (command is LineItemIssueViewModel.LineItemIssueCommand.FlagIssue) {
            val issue = command.issue
            // An issue is removed only if it is still awaiting sync or the command marks it
            // flagged. Its index is read before removal so a neighbouring issue can be picked
            // afterwards.
            if (issue.syncStatus == SyncStatus.AWAITING_SYNC.status || command.isFlagged) {
                var position = fragment.adapter.indexOfIssue(issue.issueId)
                fragment.adapter.removeIssue(issue)
                val adapter = fragment.adapter
                // Select the previous issue, or nothing once the list is empty
                if (adapter.getIssuesCount() == 0) {
                    adapter.rows.clear()
                    position = -1
                } else if (position > 0) {
                    position--
                }
                // For example, removing index 3 selects index 2, and removing index 0 selects the
                // issue that moved into index 0. An issue that was not found gives -1, and nothing
                // is selected.
                if (position != -1) {
                    val nextIssue = fragment.adapter.getIssueAt(position)
                    if (nextIssue != null) {
                        LineItemIssueListFragment.scrollToIssue(fragment, nextIssue.issueId)
                        // Only on tablets is the new selection also passed to the listener, along
                        // with the checklist and item ids.
                        if (fragment.isTablet()) {
                            fragment.issueSelectionListener?.onIssueSelected(nextIssue.issueId, fragment.checklistId, fragment.itemId)
                        }
                    }
                }
            }
        }

        else if (command is LineItemIssueViewModel.LineItemIssueCommand.Loading) {
            // Only a change in loading state has an effect. When loading turns on and no child
            // fragment is tagged "IssueCreationFragment", a load command is dispatched.
            if (fragment.viewModel.isLoading != command.loading) {
                fragment.viewModel.isLoading = command.loading
                if (command.loading && fragment.childFragmentManager.findFragmentByTag("IssueCreationFragment") == null) {
                    fragment.viewModel.dispatchCommand(LineItemIssueViewModel.LineItemIssueCommand.LoadIssuesCommand.Load(false, true))
                }
            }
        }

        else if (command is LineItemIssueViewModel.LineItemIssueCommand.IssueCreationFabCommand.IssueCreationFabResult) {
            val addIssueButton = fragment.fragmentLineItemIssuesListBinding?.addIssue
            if (addIssueButton != null) {
                val enabled = command.enabled
                // A missing argument counts as not read-only. The add button is hidden if the
                // fragment is read-only or the command disables it.
                val isReadOnly = fragment.arguments?.getBoolean("is_read_only") ?: false
                addIssueButton.visibility = if (isReadOnly || !enabled) View.GONE else View.VISIBLE
            }
        }

        else {
            fragment::class.simpleName
        }
    }
}
