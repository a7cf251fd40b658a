package app.itp.ui

import android.view.View
import androidx.lifecycle.coroutineScope
import app.dto.ChecklistDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NetworkLoadHandler(val owner: ItpInspectionListFragment) : (ChecklistDto) -> Unit {

    /**
     * Handled only while the flag is set; the flag is cleared on the first call.
     * Offline and online paths each start their own job on the IO dispatcher.
     */

    override fun invoke(p1: ChecklistDto) {
        if (owner.initialised) {
            // The flag is cleared before any job starts, so a second checklist arriving while a
            // job runs is ignored.
            owner.initialised = false

            if (!owner.networkChecker.isConnected()) {
                // Both jobs run in the fragment lifecycle scope, so destroying the fragment
                // cancels them.
                owner.lifecycle.coroutineScope.launch(
                    Dispatchers.IO,
                    block = ExportChecklistCoroutine(owner, p1, null)
                )
            } else {
                // The progress view is shown only on the connected path.
                owner.binding?.progressBar?.visibility = View.VISIBLE

                owner.lifecycle.coroutineScope.launch(Dispatchers.IO, block = ExportChecklistFallbackCoroutine(owner, p1, null))
            }
        }
    }
}
