/*
 * Callback that closes the hold-point comment fragment with both results false. It then clears
 * focus from the field and reattaches a FocusChangeListener bound to the checklist and item.
 */
package app.inspections

import android.widget.EditText
import com.oracle.aconex.dashboard.inspections.HoldPointCommentFragment
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import app.dto.ItemDto
import dailyreports.torbebex.FocusChangeListener

class ResetFocusAction(
    private val editText: EditText?,
    private val presenter: HoldPointCommentFragment,
    private val checklist: InspectionFormBaseFragment,
    private val item: ItemDto,
) : Function0<Unit> {
    override fun invoke() {
        presenter.dismissWithResult(
            isHoldPointSelected = false,
            commentAdded = false
        )
        // The listener is removed before clearFocus so that this focus change does not trigger it.
        editText?.onFocusChangeListener = null
        editText?.clearFocus()

        if (editText != null) {
            // last argument selects the variant of the shared listener class
            editText.onFocusChangeListener = FocusChangeListener(checklist, item, editText, 2)
        }
    }
}
