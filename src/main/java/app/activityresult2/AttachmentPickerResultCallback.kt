/*
 * Handles results from attachment pick or capture activities launched by the file list fragment,
 * with resultType selecting the branch and non-OK results ignored. Type 0 hands the returned clip
 * data and single URI to the fragment's handleSelectedUris. Other types switch the host activity
 * to its first tab, refresh the tab titles, then process the result after a delay.
 */
package app.activityresult2

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.tabs.TabLayout
import com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity

class AttachmentPickerResultCallback(private val fragment: InspectionFileListFragment, private val resultType: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(p1: ActivityResult) {
                when (resultType) {
                    0 -> {
                        with(fragment) {
                            if (p1.resultCode == Activity.RESULT_OK) {
                                with(p1) {
                                    // single selection arrives as data, multiple selection as clip data
                                    handleSelectedUris(data?.clipData, data?.data)
                                }
                            }
                        }
                    }
        else -> {
            with(fragment) {
                with(p1) {
                    if (resultCode == Activity.RESULT_OK) {
                            ((activity as DRAttachmentTabActivity).drAttachmentTabLayoutBinding.inputLayout as TabLayout).getTabAt(0)?.select()
                            (activity as DRAttachmentTabActivity).updateTabTitles()

                            // Processing is posted 500 ms later on the recycler view, so it runs
                            // after the tab selection above rather than inside this callback.
                            activityInspectionFileListBinding.fileRecyclerView.postDelayed({ processFile(p1) }, 500)
                        }
                    }
            }
        }
    }

    }
}
