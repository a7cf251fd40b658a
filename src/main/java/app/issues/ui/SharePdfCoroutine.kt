/*
 * Sets the activity's subject from its toolbar title, puts it into the share intent, then starts
 * that intent on the main thread.
 */
package app.issues.ui

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SharePdfCoroutine(
    private val activity: AttachmentActivity<*>,
    private val intent: Intent
) {
    suspend fun run() {
        activity.subject = activity.toolbarTitle
        intent.putExtra(Intent.EXTRA_SUBJECT,activity.subject)

        withContext(Dispatchers.Main) {
            activity.startActivity(intent)
        }
    }
}
