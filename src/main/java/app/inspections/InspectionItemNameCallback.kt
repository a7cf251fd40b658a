package app.inspections

import app.dto.ItemDto
import com.oracle.aconex.dashboard.inspections.HoldPointCommentFragment
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import com.oracle.aconex.dashboard.inspections.InspectionFormBasePresenter

/**
 * Callback for the name entered in the dialog. Dismisses the dialog and, when the
 * name is not empty, applies it to the item, marks the item as answered and shows
 * the question picker again.
 */
class InspectionItemNameCallback(
    private val dialog: HoldPointCommentFragment,
    private val listPresenter: InspectionFormBaseFragment,
    private val item: ItemDto
) : Function1<String, Unit> {

    /**
     * The dialog call runs first, even for an empty name. An empty name leaves the item untouched.
     */
    override fun invoke(inspectionName: String) {
        dialog.dismiss()

        if (inspectionName.isNotEmpty()) {
            listPresenter.updateItemValue(item, inspectionName)
            listPresenter.answeredIds.add(item.itemId)
            // Shown only after the value is stored and the item is recorded as answered.
            listPresenter.showListPicker(item)
        }
    }
}
