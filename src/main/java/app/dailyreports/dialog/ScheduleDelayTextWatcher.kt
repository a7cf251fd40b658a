/*
 * Reports edits of a plus/minus row's field. onTextChanged copies the text into the
 * ScheduleDelayTagData in the field's tag, then calls onValueModified or onValueReverted depending
 * on whether the text differs from originalData. afterTextChanged encodes DELAY_TYPE values,
 * updates and announces the row's accessibility text, calls onTextEdited and sets the required
 * line. Listener calls happen only while the adapter's callbacksEnabled is true.
 */
package app.dailyreports.dialog

import android.text.Editable
import android.text.TextWatcher
import app.common.AccessibilityHelper
import app.dailyreports.dialog.ScheduleDelayAdapter.ScheduleDelayTagData
import com.oracle.aconex.R

class ScheduleDelayTextWatcher(
    private val adapter: ScheduleDelayAdapter,
    private val holder: ScheduleDelayAdapter.PlusMinusViewHolder
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val data = holder.descriptionEdit.tag
        if (data is Triple<*, *, *>) {
            val tagData = data.third
            if (tagData is ScheduleDelayTagData) {
                tagData.currentData = holder.descriptionEdit.text.toString()
            }
        }
        // Compares the field text, not currentData, with originalData, so a DELAY_TYPE row's
        // encoded value never counts as a change. For example, with an original of "5", typing "6"
        // reports modified, and deleting back to "5" reports reverted.
        val currentTagData = (holder.descriptionEdit.tag as? Triple<*, *, *>)?.third
        val modified = if (currentTagData is ScheduleDelayTagData) {
            currentTagData.originalData != holder.descriptionEdit.text.toString()
        } else {
            false
        }
        if (modified) {
            if (adapter.callbacksEnabled) adapter.listener?.onValueModified()
        } else {
            if (adapter.callbacksEnabled) adapter.listener?.onValueReverted()
        }
    }

    override fun afterTextChanged(s: Editable?) {
        val view = holder.descriptionEdit
        val data = view.tag
        if (data is Triple<*, *, *>) {
            val tagData = data.third
            // DELAY_TYPE rows hold the value twice, joined by "###", so "Rain" becomes
            // "Rain###Rain", and text matching an option label is prefixed with that option's key,
            // so "Rain" with the option "12###Rain" becomes "12###Rain". onTextChanged resets
            // currentData to the plain text first, so the value does not keep growing on each edit.
            if (tagData is ScheduleDelayTagData && tagData.rowCode == "DELAY_TYPE") {
                val optionKey = adapter.items.firstOrNull { it.rowId == tagData.rowId }?.responseOptions
                    ?.map { it.split("###") }?.firstOrNull { it.size > 1 && it[1] == tagData.currentData }?.get(0)
                tagData.currentData = "${optionKey ?: tagData.currentData}###${tagData.currentData}"
                view.tag = data
            }

            val parent = holder.plusMinusLayout
            val header = holder.headerText
            val context = adapter.context
            // Every change is announced. Empty text reads the header description plus the
            // enter-response prompt; otherwise it reads the header description followed by the new
            // text. The same string becomes the layout's description.
            val contentDescription = if (s.toString().isEmpty()) {
                AccessibilityHelper.ContentDescriptionHelper.announceEvent(
                    context, "${header.contentDescription} ${
                        context?.getString(
                            R.string.enter_response
                        )
                    }"
                )
                "${header.contentDescription} ${context?.getString(R.string.enter_response)}"
            } else {
                AccessibilityHelper.ContentDescriptionHelper.announceEvent(
                    context,
                    "${header.contentDescription} $s"
                )
                "${header.contentDescription} $s"
            }
            parent.contentDescription = contentDescription
            if (adapter.callbacksEnabled) {
                adapter.listener?.onTextEdited(view)
            }

            // The red line shows only while a mandatory field is empty. Typing the first character
            // removes it, and clearing the field puts it back.
            val field = data.third as ScheduleDelayTagData
            if (s.toString().isEmpty() && field.isMandatory) {
                ScheduleDelayAdapter.setRequiredIndicator(view, true)
            } else {
                ScheduleDelayAdapter.setRequiredIndicator(view, false)
            }
        }
    }

}
