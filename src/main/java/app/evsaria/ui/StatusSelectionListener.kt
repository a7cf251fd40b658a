package app.evsaria.ui

import app.dto.Status

class StatusSelectionListener(private val fragment: EvsariaStatusChangeFragment) : StatusAdapter.SelectionListener {
    override fun onSelected(status: String) {
        val selectedStatus = (fragment.adapter as? StatusAdapter)?.lastKey
        // A changed status enables Done unless it is in-progress or not-started, or
        // shouldDisableStatusUpdate is set. Matching the status the list was shown with
        // (lastKey; the tap has already made the picked one the adapter's selectedValue) disables
        // it.
        if (status != selectedStatus) {
            fragment.doneMenuItem?.isEnabled = (status != Status.IN_PROGRESS.status && status != Status.NOT_STARTED.status) && !fragment.shouldDisableStatusUpdate
        } else {
            fragment.doneMenuItem?.isEnabled = false
        }
    }
}
