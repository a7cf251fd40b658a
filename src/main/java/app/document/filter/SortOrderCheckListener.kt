/*
 * Maps a check in the sort-order radio group onto the fragment's sort view model and keeps the
 * accessibility text in step with it. The first option sets ascending order and the second sets
 * descending. Each option also notifies the view model's current selection, moves the "selected"
 * content description onto the checked button, clears it from the other button, and announces the
 * change.
 */
package app.document.filter

import android.widget.RadioGroup
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.document.filterAndSort.DocumentSortWithMetadataFieldsFragment
import app.common.AccessibilityHelper.ContentDescriptionHelper

class SortOrderCheckListener (val filterFragment: DocumentSortWithMetadataFieldsFragment) : RadioGroup.OnCheckedChangeListener {

    /**
     * The analytics capture runs for every checkedId, including the ids that this method then
     * ignores.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        HeapInternal.capture_android_widget_RadioGroup_OnCheckedChangeListener_onCheckedChanged(
            group, checkedId
        )
        // Only the two option ids act on the click; any other id, such as -1 when the group is
        // cleared, changes nothing.
        when (checkedId) {
            R.id.sortOrderByOption1 -> {
                val sortViewModel = filterFragment.sortViewModel
                sortViewModel.sortAscending = true
                // sortAscending is set even when selected is null; in that case only the
                // notification is skipped.
                sortViewModel.selected?.orderByOption1Selected()
                // Clearing the other button's description leaves only the checked button described
                // as selected.
                filterFragment.binding.sortOrderByOption2.contentDescription = null
                ContentDescriptionHelper.setViewDescription(
                    filterFragment.binding.sortOrderByOption1,
                    String.format(
                        filterFragment.getString(R.string.check_selected_contentdesc),
                        filterFragment.binding.sortOrderByOption1.text.toString()
                    )
                )

                // The announcement uses the same formatted text that was just set as the
                // description, built again from the button's current label.
                ContentDescriptionHelper.announceEvent(
                    filterFragment.context,
                    String.format(
                        filterFragment.getString(R.string.check_selected_contentdesc),
                        filterFragment.binding.sortOrderByOption1.text.toString()
                    )
                )
            }
            R.id.sortOrderByOption2 -> {
                val sortViewModel = filterFragment.sortViewModel
                sortViewModel.sortAscending = false
                sortViewModel.selected?.orderByOption2Selected()
                filterFragment.binding.sortOrderByOption1.contentDescription = null
                ContentDescriptionHelper.setViewDescription(
                    filterFragment.binding.sortOrderByOption2,
                    String.format(
                        filterFragment.getString(R.string.check_selected_contentdesc),
                        filterFragment.binding.sortOrderByOption2.text.toString()
                    )
                )

                ContentDescriptionHelper.announceEvent(
                    filterFragment.context,
                    String.format(
                        filterFragment.getString(R.string.check_selected_contentdesc),
                        filterFragment.binding.sortOrderByOption2.text.toString()
                    )
                )
            }
        }
    }

}
