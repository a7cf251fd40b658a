package com.oracle.aconex.dashboard.inspections.detail.ui.form

import com.oracle.aconex.utils.DeleteFileCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Deletes each backup file one after another on the IO dispatcher.
internal suspend fun removeBackUpFiles(dataToDelete: ArrayList<Pair<String, String>>) {
  // Only the first path of each pair is deleted; each deletion finishes before the next starts.
  dataToDelete.map { withContext(Dispatchers.IO, DeleteFileCoroutine(it.first, null) as suspend CoroutineScope.() -> Any?) }
}
