/*
 * Decides what to do with a picked attachment from the size in the triple's third value. Files
 * over the limit get a two-button alert whose clicks go to AttachFileListener, and others are
 * handed to FileUriHandler off the main thread.
 */
package app.issues.ui

import app.dialog.AlertDialogBuilder
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import com.oracle.aconex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AttachmentSizeCheck(
    private val values: Triple<String, String, Long>,
    private val fragment: IssueFileAttachmentFragment,
    private val intent: Intent
) {
    fun run() {
        // The limit test is strict, so a file of exactly 104857600 bytes goes to the else branch.
        val fileSize = values.third

        // 100 MB limit in bytes
        if (fileSize > 104857600) {
            /************** 100MB restriction alert *******************/
            val builder = AlertDialogBuilder(TwoActionDialogBuilder()).apply {
                setTitle(fragment.getString(R.string.issue_attachment_size_alert_tile))
                setMessage(fragment.getString(R.string.issue_attachment_size_alert_message))
                setNegativeText(fragment.getString(R.string.inspection_file_size_negative_action))
                setPositiveText(fragment.getString(R.string.inspection_file_size_positive_action))
                setButtonColor(R.color.inspection_file_size_alert_action)
                setListener(AttachFileListener(fragment))
            }
            val alert = builder.build()
            alert?.show(
                fragment.childFragmentManager,
                AlertDialogFragment::class.java.simpleName
            )

        } else {
            val fileUri = intent.data
            // Runs on the IO dispatcher in the view's lifecycle scope, so it is cancelled when the
            // fragment's view is destroyed; intent.data must be non-null here.
            fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                FileUriHandler(fileUri!!, fragment, true)()
            }
        }
    }
}
