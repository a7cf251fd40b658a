package com.oracle.aconex.dashboard.inspections.detail.ui.form

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Posts the network state update on the main thread.
internal suspend fun subscribeForNetworkDiscovery(model: ChecklistFormBaseViewModel,
  isNetworkAvailable: Boolean
) {
  // Switches to Main whatever the caller's dispatcher, and suspends until postResponse returns.
  withContext(Dispatchers.Main) {
    model.postResponse(ChecklistFormBaseViewModel.Command.UpdateNetworkState)
  }
}
