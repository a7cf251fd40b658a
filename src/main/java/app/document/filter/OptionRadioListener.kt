/*
 * Handles radio-group changes for two pages, chosen by pageKind. With pageKind 0, the host is
 * treated as a DocumentSortDisplayFragment. Its two order options set the sort direction on the
 * view model and update and announce the accessibility text. Any other pageKind treats the host as
 * a CameraViewsFragment. There, each camera-view radio id maps to a number from 0 to 6, which is
 * sent to the target fragment with request code 100 before the dialog closes.
 */
package app.document.filter

import android.app.Activity
import android.content.Intent
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import app.common.AccessibilityHelper
import app.models.listeners.CameraViewsFragment
import com.oracle.aconex.R
import com.oracle.aconex.document.filterAndSort.DocumentSortDisplayFragment

/**
 * The fragment must match pageKind: DocumentSortDisplayFragment for 0, CameraViewsFragment
 * otherwise. A mismatch makes the cast throw ClassCastException.
 */
class OptionRadioListener(
    private val fragment: Fragment, private val pageKind: Int
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (pageKind) {
            // sort options page
            0 -> {
                // This cast smart-casts fragment for the rest of the branch, giving access to
                // sortViewModel and binding.
                fragment as DocumentSortDisplayFragment
                // Checked ids other than the two order options are ignored.
                when (checkedId) {
                    // The first option means ascending. If selectedSort is null, only the flag and
                    // the accessibility text change. The option's label is inserted into the
                    // "selected" string, which is both set as the view's description and
                    // announced.
                    R.id.sortOrderByOption1 -> fragment.sortViewModel.run {
                        sortAscending = true
                        selectedSort?.orderByOption1Selected()

                        AccessibilityHelper.ContentDescriptionHelper.setViewDescription(fragment.binding.sortOrderByOption1,
                            String.format(fragment.getString(R.string.check_selected_contentdesc), fragment.binding.sortOrderByOption1.text.toString()))
                        AccessibilityHelper.ContentDescriptionHelper.announceEvent(
                            fragment.context,
                            String.format(fragment.getString(R.string.check_selected_contentdesc), fragment.binding.sortOrderByOption1.text.toString())
                        )
                    }

                    // The second option means descending and mirrors the first branch.
                    R.id.sortOrderByOption2 -> fragment.sortViewModel.run {
                        sortAscending = false
                        selectedSort?.orderByOption2Selected()

                        AccessibilityHelper.ContentDescriptionHelper.setViewDescription(fragment.binding.sortOrderByOption2,
                            String.format(fragment.getString(R.string.check_selected_contentdesc), fragment.binding.sortOrderByOption2.text.toString()))
                        AccessibilityHelper.ContentDescriptionHelper.announceEvent(
                            fragment.context,
                            String.format(fragment.getString(R.string.check_selected_contentdesc), fragment.binding.sortOrderByOption2.text.toString())
                        )
                    }
                }


            }

            // camera views page
            else -> {
                (fragment as CameraViewsFragment).run {
                    // Example: checking cameraViewLeft yields 2. An unrecognised id returns
                    // straight away, without sending a result or dismissing.
                    val cameraView = when (checkedId) {
                        R.id.cameraViewFront -> 0
                        R.id.cameraViewBack -> 1
                        R.id.cameraViewLeft -> 2
                        R.id.cameraViewRight -> 3
                        R.id.cameraViewTop -> 4
                        R.id.cameraViewBottom -> 5
                        R.id.cameraViewReset -> 6
                        else -> return
                    }
                    // hand the selected view back to the target fragment and close
                    val intent = Intent()
                    intent.putExtra("selected_camera_view", cameraView)
                    // If targetFragment is null, no result is delivered, but dismiss is still
                    // called.
                    targetFragment?.onActivityResult(100, Activity.RESULT_OK, intent)
                    dismiss()
                }
            }
        }
    }
}
