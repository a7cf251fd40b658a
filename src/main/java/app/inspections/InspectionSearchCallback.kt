/*
 * Handles text returned from a hold point comment dialog. It always dismisses the dialog; for
 * non-empty text it stores the value, marks the item as answered and opens the date picker.
 */
package app.inspections

import android.view.ViewGroup
import app.dto.ItemDto
import com.oracle.aconex.dashboard.inspections.HoldPointCommentFragment
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import com.oracle.aconex.dashboard.inspections.InspectionFormBasePresenter

class InspectionSearchCallback(
    private val view: HoldPointCommentFragment,
    private val filterState: InspectionFormBaseFragment,
    private val organization: ItemDto?,
    private val parent: ViewGroup,
    private val questionItemId: String,
    private val text: String
) : (String) -> Unit {
    override fun invoke(inspector: String) {
        view.dismiss()
        // Empty text only closes the dialog; the value is saved and the item marked answered
        // before the picker opens.
        if (inspector.length > 0) {
            filterState.updateItemValue(organization, inspector)
            filterState.answeredIds.add(organization?.itemId)
            filterState.showDatePicker(parent, questionItemId, organization, text)
        }
    }
}
