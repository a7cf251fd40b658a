/*
 * A click handler for a dialog that deletes the user's data in the background and opens the report
 * URL tied to the app path.
 */
package app.base

import android.content.DialogInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.AppExtensions
import app.versioning.ReportType

class AppPathDialogAction (private val activity: BaseActivity) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        val scope = AppExtensions.lifecycleScope(activity)

        // Deletion runs on the IO dispatcher without being awaited, so the URL opens at once and
        // does not wait for it to finish.
        scope.launch(Dispatchers.IO) { TryDbDeleteCoroutine(activity).run() }

        activity.openUrl(ReportType.APP_PATH.value)
    }
}
