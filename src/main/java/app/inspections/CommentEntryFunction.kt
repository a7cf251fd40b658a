/*
 * Wraps the fragment as a four-argument function value, so code expecting a label, parent view,
 * status and item callback reaches the fragment's comment entry.
 */
package app.inspections

import android.view.ViewGroup
import app.dto.ItemDto
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment

// Forwards hold point comment entries to the fragment.
class CommentEntryFunction(private val fragment: InspectionFormBaseFragment) : Function4<String, ViewGroup, String, ItemDto, Unit> {
    override fun invoke(label: String, parent: ViewGroup, status: String, itemDto: ItemDto) {
        fragment.proceedPostHoldPointsCommentEntry(label, parent, status, itemDto)
    }
}
