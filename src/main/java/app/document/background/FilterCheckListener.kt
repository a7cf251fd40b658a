/*
 * Mirrors user toggles of one status row's checkbox into the adapter's items list, tells the
 * selection listener whether any status remains checked, and refreshes the checkbox description.
 */
package app.document.background

import android.view.View
import android.widget.CompoundButton
import app.common.AccessibilityHelper
import com.oracle.aconex.data.documents.model.DocumentStatusDto

/**
 * List check change listener
 *
 */
class FilterCheckListener(
    val adapter: StatusFilterAdapter,
    val status: DocumentStatusDto,
    val itemView: View
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Binding sets isChecked from code while this listener is attached; this test keeps
        // unpressed, unfocused changes from editing the selection.
        if (buttonView.isPressed || buttonView.isAccessibilityFocused) {

            val selected = adapter.items
            if (isChecked) selected.add(status) else selected.remove(status)
            adapter.selectionListener?.onLoadingChanged(adapter.items.size > 0)
            AccessibilityHelper.setCheckableDescription(
                itemView.context,
                buttonView
            )
        }
    }
}
