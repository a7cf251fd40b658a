/*
 * Handles the text returned by a hold point comment dialog. The dialog is always dismissed. Only a
 * non-empty comment is written into the item, added to the answered ids and passed to onResult
 * along with the container, title and item.
 */
package app.inspections

import android.view.ViewGroup
import app.dto.ItemDto
import com.oracle.aconex.dashboard.inspections.HoldPointCommentFragment
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import com.oracle.aconex.dashboard.inspections.InspectionFormBasePresenter

class InspectionFormSaveCallback(
        private val view: HoldPointCommentFragment,
        private val formFragment: InspectionFormBaseFragment,
        private val item: ItemDto?,
        private val onResult: (String, ViewGroup, String, ItemDto?) -> Unit,
        private val container: ViewGroup,
        private val title: String
) : (String) -> Unit {
    override fun invoke(comment: String) {
        view.dismiss()

        // An empty string only closes the dialog, while a comment of spaces still counts as an
        // answer.
        if (comment.isNotEmpty()) {
            formFragment.updateItemValue(item, comment)
            formFragment.answeredIds.add(item?.itemId)
            onResult(comment, container, title, item)
        }
    }
}
