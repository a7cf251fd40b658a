/*
 * Handles the result of an activity launched from the attachment file list fragment, with the
 * constructor's resultType picking the branch and non-OK results ignored. For type 0, a "Deleted"
 * extra names the attachment to drop from the fragment's adapter, after which the host activity,
 * which must be a DRAttachmentTabActivity, refreshes its tab titles. Other types refresh the
 * titles and publish the result, with the fragment's location, to the shared view model.
 */
package app.activityresult2

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity
import app.events2.ActivityOutcome

class AttachmentActionResultCallback(
    private val fragment: InspectionFileListFragment,
    private val resultType: Int) : ActivityResultCallback<ActivityResult> {


    override fun onActivityResult(p1: ActivityResult) {
        val mode: Int = resultType

        when (mode) {
            0 -> {
                with(fragment) {
                    if (p1.resultCode == Activity.RESULT_OK) {
                        with(p1) {
                            if (data?.hasExtra("Deleted") == true) {
                                //Get the id of the deleted attachment
                                val deletedAttachmentId: String = data?.getStringExtra("Deleted") ?: ""
                                val count: Int? = adapter?.removeAttachmentById(deletedAttachmentId)
                                // count is null when the fragment has no adapter, so the empty
                                // state appears only when the removal leaves exactly zero items.
                                if (count == 0) {
                                    showEmptyState()
                                }
                                (activity as DRAttachmentTabActivity).updateTabTitles()
                            }
                        }
                    }
                }
            }
            else -> {
                with(fragment) {
                    if (p1.resultCode == Activity.RESULT_OK) {
                        (activity as DRAttachmentTabActivity).updateTabTitles()
                        drAttachmentSharedViewModel.publishLocation(ActivityOutcome.Result.Completed(
                                1000,
                                p1.resultCode,
                                p1.data,
                                location
                        ))
                    }
                }
            }
        }
    }
}
