/*
 * Callback that receives the entered comment and closes the hold-point comment fragment with both
 * results false. For a non-empty comment it also stores the comment as the item's value, marks the
 * item answered and returns focus to the field.
 */
package app.inspections

import android.widget.EditText
import com.oracle.aconex.dashboard.inspections.HoldPointCommentFragment
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import app.dto.ItemDto

class TextEntryCompletion(
    private val editText: EditText?,
    private val presenter: HoldPointCommentFragment,
    private val checklist: InspectionFormBaseFragment,
    private val item: ItemDto,
) : Function1<String, Unit> {
    override fun invoke(comment: String) {
        presenter.dismissWithResult(
            isHoldPointSelected = false,
            commentAdded = false
        )
        // An empty comment changes nothing beyond the dismissal, and focus and listener stay as
        // they were.
        if (comment.isNotEmpty()) {
            checklist.updateItemValue(item, comment)
            checklist.answeredIds.add(item.itemId)
            // The listener is detached before requestFocus so regaining focus does not trigger it,
            // and it is not reattached here.
            editText?.onFocusChangeListener = null
            editText?.requestFocus()
        }
    }
}
