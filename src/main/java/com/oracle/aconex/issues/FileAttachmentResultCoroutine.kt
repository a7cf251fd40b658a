/*
 * Handles the result a file picker returns to the issue detail fragment. Several items arriving as
 * clip data are each passed to handleFileUri with markup off. A single uri first has its size read
 * through the content resolver when it is a content uri. Files over the size limit open a
 * two-button warning dialog whose listener is AttachmentPickerDialogCallback; other files go to
 * handleFileUri with markup on.
 */
package com.oracle.aconex.issues

import app.dialog.AlertDialogBuilder
import android.content.ContentResolver
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResult
import issues.ui.AttachmentPickerDialogCallback
import com.oracle.aconex.R
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder

//call the fileuri handler for each file being attached
internal fun IssueDetailBaseFragment<*>.handleFileAttachmentResult(result: ActivityResult) {
    // A result with no intent data does nothing.
    result.data?.let { intentResult ->
        val clipData = intentResult.clipData
        val numFiles = clipData?.itemCount
        // Clip data is checked first, so a single uri is used only when no clip data is present.
        if (clipData != null && numFiles != null) { // Multiple photos selected
            for (i in 0 until numFiles) {
                handleFileUri(intentResult.clipData!!.getItemAt(i).uri, false)
            }
        } else if (intentResult.data != null) {
            // Stays 0 when the scheme is not content, the query fails or no size column exists, so
            // such files pass the size check.
            var docFileSize = 0L
            val fileUri = intentResult.data!!
            if (fileUri.scheme == ContentResolver.SCHEME_CONTENT) {
                // Any exception while querying or parsing is caught and ignored, leaving the size
                // at 0.
                try {
                    activity?.application?.contentResolver?.query(
                        fileUri,
                        null, null, null, null
                    )?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            if (displayNameIndex >= 0) {
                                cursor.getString(displayNameIndex)
                            }
                            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                            if (sizeIndex >= 0) {
                                // The size comes back as a string and is parsed; a missing or
                                // non-numeric value throws and is caught below.
                                docFileSize = cursor.getString(sizeIndex).toLong()
                            }
                            val mimeTypeIndex = cursor.getColumnIndex("mime_type")
                            if (mimeTypeIndex >= 0) {
                                cursor.getString(mimeTypeIndex)
                            }
                        }
                    }
                } catch (e: Exception) {

                }
            }
            // The limit is 100 * 1024 * 1024 = 104,857,600 bytes; a 120 MB file shows the dialog
            // and a 50 MB file is handled directly.
            if (docFileSize > 100 * 1024 * 1024) {
                val builder = AlertDialogBuilder(TwoActionDialogBuilder())
                builder.setTitle(getString(R.string.inspection_file_size_alert_tile))
                builder.setMessage(getString(R.string.inspection_file_size_alert_message))
                builder.setNegativeText(getString(R.string.inspection_file_size_negative_action))
                builder.setPositiveText(getString(R.string.inspection_file_size_positive_action))
                builder.setButtonColor(R.color.inspection_file_size_alert_action)
                builder.setListener(AttachmentPickerDialogCallback(this))
                val dialogFragment = builder.build()
                // The dialog is shown on the child fragment manager, tagged with
                // AlertDialogFragment's simple class name.
                dialogFragment?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
            } else { // Single photo selected
                handleFileUri(fileUri, true)
            }
        }
    }
}
