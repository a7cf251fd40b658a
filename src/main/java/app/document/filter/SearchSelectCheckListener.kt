/*
 * Reacts to checkbox changes on a row bound by SearchSelectAdapter. It acts only when the user
 * pressed the box or it has accessibility focus. On a check, it adds the bound value to the
 * adapter's selectedItems. On an uncheck, it removes matching entries. In both cases it tells
 * selectionListener whether any items remain selected and updates the row's accessibility
 * description using the label in nameRef.
 */
package app.document.filter

import android.content.Context
import android.widget.CompoundButton
import app.common.AccessibilityHelper
import com.oracle.aconex.R
import com.oracle.aconex.domain.documentsMetaData.model.SearchSelectValue
import kotlin.jvm.internal.Ref

class SearchSelectCheckListener(
    private val adapter: SearchSelectAdapter,
    private val selectedValue: SearchSelectValue,
    private val holder: SearchSelectAdapter.ViewHolder,
    private val context: Context,
    private val nameRef: Ref.ObjectRef<String?>
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // This guard skips the programmatic isChecked assignment made during binding, which would
        // otherwise change selectedItems on every bind.
        if (buttonView.isPressed || buttonView.isAccessibilityFocused) {

            val selectedItems = adapter.selectedItems
            val selectionListener = adapter.selectionListener

            // add checked items to selection list
            if (isChecked) {
                // After an add the list is non-empty, so the listener is told true.
                selectedItems.add(selectedValue)
                if (selectedItems.isNotEmpty()) {
                    selectionListener?.onUploadStateChanged(true)
                } else {
                    selectionListener?.onUploadStateChanged(false)
                }
                AccessibilityHelper.ContentDescriptionHelper.setViewDescription(
                    holder.itemView,
                    String.format(context.getString(R.string.check_selected_contentdesc), nameRef.element)
                )
            } else {
                // remove unchecked items from the selection list
                // remove items with the same id, unless that id is -1
                val checkBoxValuesToRemove = selectedItems.filter {
                    it.id == selectedValue.id && it.id != -1L
                }.toTypedArray()

                // remove items with the same value
                val checkBoxValuesToRemoveRetValues = selectedItems.filter {
                    it.value == selectedValue.value
                }.toTypedArray()

                // Only one strategy runs. Id matches take priority, and when they exist, entries
                // that match only by value are left in place.
                if (checkBoxValuesToRemove.isNotEmpty()) {
                    selectedItems.removeAll(checkBoxValuesToRemove)
                } else if (checkBoxValuesToRemoveRetValues.isNotEmpty()) {
                    selectedItems.removeAll(checkBoxValuesToRemoveRetValues)
                }
                // When the list ends up empty, this is false, and the listener is told nothing is
                // selected.
                val uploadState = selectedItems.size > 0
                if (uploadState) {
                    selectionListener?.onUploadStateChanged(true)
                } else {
                    selectionListener?.onUploadStateChanged(false)
                }
                AccessibilityHelper.ContentDescriptionHelper.setViewDescription(
                    holder.itemView,
                    String.format(context.getString(R.string.check_notselected_contentdesc), nameRef.element)
                )
            }
        }
    }

}
