/*
 * Decides what the status dialog shows when a list item is picked: a selection different from the
 * adapter's current one reveals the comment panel, refreshes the comment hint and sets whether the
 * done action is enabled, while re-picking the current selection disables done and hides the
 * panel.
 */
package com.oracle.aconex.dashboard.inspections

import android.view.View
import app.dto.Status

internal class SearchTextHandler(val statusFragment: InspectionStatusFragment) :
        InspectionItemAdapter.SelectionListener{

    override fun onItemSelected(selectedId: String?) {
        val adapter = statusFragment.adapter as? InspectionItemAdapter
        val existingSelection = (adapter)?.selectedId
        // Equal values, including both being null or the adapter not being an
        // InspectionItemAdapter while selectedId is null, take the else branch.
        if (selectedId != existingSelection) {
            statusFragment.binding?.commentPanel?.visibility = View.VISIBLE
            val comment = statusFragment.binding?.commentInput?.text.toString()
            statusFragment.updateCommentHint(comment)
            val headerText = (statusFragment.adapter as? InspectionItemAdapter)?.headerText
            // Because && binds tighter than ||, done is enabled when the header is closed and the
            // selection is neither in progress nor not started, or the update-disable flag is set,
            // or the header is not closed, or the comment is non-empty.
            statusFragment.doneItem?.isEnabled =
                    headerText == Status.CLOSED.status &&
                            selectedId != Status.IN_PROGRESS.status &&
                            selectedId != Status.NOT_STARTED.status ||
                            statusFragment.shouldDisableStatusUpdate ||
                            (statusFragment.adapter as InspectionItemAdapter).headerText != Status.CLOSED.status ||
                            comment.isNotEmpty()
        } else {
            statusFragment.doneItem?.isEnabled = false
            statusFragment.binding?.commentPanel?.visibility = View.GONE
        }
    }
}
