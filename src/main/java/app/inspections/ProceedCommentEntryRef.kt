package app.inspections

import android.view.ViewGroup
import app.dto.ItemDto
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment

/**
 * Satisfies a four-argument callback type without calling back into the fragment.
 */
class ProceedCommentEntryRef(private val receiver: InspectionFormBaseFragment):
    Function4<String, ViewGroup, String, ItemDto, Unit> {

    override fun invoke(emailProceed: String, reason: ViewGroup, docId: String, item: ItemDto) {
        // Bound to the fragment's proceedPostHoldPointsCommentEntry, which has no effect here.
    }
}
