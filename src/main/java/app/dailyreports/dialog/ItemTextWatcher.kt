package app.dailyreports.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.common.AccessibilityHelper
import app.dailyreports.dialog.ScheduleDelayAdapter.ScheduleDelaySummaryItem
import app.dailyreports.dialog.ScheduleDelayAdapter.ScheduleDelayTagData
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.DailyReportDetailAdapter
import timber.log.Timber

/**
 * Tracks edits of one editable row through the ScheduleDelayTagData in the input's tag. It reports
 * modified or reverted to the adapter callback unless notifyCallbacks is false.
 */
class ItemTextWatcher(val adapter: DailyReportItemAdapter,
                      val holder: DailyReportItemAdapter.EditableViewHolder
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        Timber.tag(adapter.fragmentTag).d("afterTextChanged: $s")
        (holder.input.tag as? Triple<*, *, *>)?.let { tagData ->
            // for delay types, prefix the entered text with the key of the matching option
            (tagData.third as? ScheduleDelayTagData)?.takeIf { it.rowCode == "DELAY_TYPE" }?.let { detailTagData ->
                val detailsText = detailTagData.currentData
                // For "DELAY_TYPE" rows, currentData holds the raw text that onTextChanged stored
                // just before. Text matching an option label becomes "key###text", and any other
                // text becomes "others###text", so "Rain" with no such option gives
                // "others###Rain".
                val delayItemData: ScheduleDelaySummaryItem? =
                    adapter.items.filter { it.rowId == detailTagData.rowId }.firstOrNull()
                var matchesOptionValue = false
                var matchedOptionKey = ""
                delayItemData?.let {
                    (it.responseOptions)?.forEach { option ->
                        // option format is key###label, match the label
                        option.split("###").let { parts ->
                            if (parts.size > 1 && parts[1] == detailsText) {
                                matchesOptionValue = true
                                matchedOptionKey = parts[0]
                                // This leaves only the current option's block. Later options are
                                // still checked, which cannot turn a match back to false.
                                return@let
                            }
                        }
                    }
                }
                detailTagData.currentData = if (!matchesOptionValue) {
                    "others###${detailTagData.currentData}"
                } else {
                    "$matchedOptionKey###${detailTagData.currentData}" }
                holder.input.tag = tagData
            }

            val labelText = holder.label
            val label = if (s.isNullOrEmpty()) "${labelText.contentDescription} ${adapter.context?.getString(R.string.enter_response)}" else "${labelText.contentDescription} $s"
            AccessibilityHelper.ContentDescriptionHelper.announceEvent(adapter.context, label)
            val callback: DailyReportDetailAdapter.DetailActionListener? = if (adapter.notifyCallbacks) {
                adapter.callback
            } else {
                null
            }
            callback?.onTextEdited(holder.input)
            // The icon is hidden after any edit, including clearing the field.
            holder.icon.visibility = View.GONE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        Timber.tag(adapter.fragmentTag).d("beforeTextChanged: $s")
    }

    /**
     * This stores the raw text in currentData on every change, including setText during binding.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        Timber.tag(adapter.fragmentTag).d("onTextChanged: $s")
        // each time text changes store the value in the data tied to the view
        val inputView = holder.input
        // update the current data in the detail data for tracking changes
        (inputView.tag as? Triple<*, *, *>?)?.let { tagData ->
            (tagData.third as? ScheduleDelayTagData)?.let { delayData ->
                delayData.currentData = inputView.text.toString()
            }
        }
        // Text equal to originalData reports onValueReverted, so typing the original back clears
        // the modified state. A missing tag counts as unchanged.
        val valueChanged: Boolean = (inputView.tag as? Triple<*, *, *>?)?.let { tagData ->
            (tagData.third as? ScheduleDelayTagData)?.let { delayData ->
                delayData.originalData != inputView.text.toString()
            }
        } ?: false
        // since we compare changes, generate callbacks if needed depending on how the text changes
        if (valueChanged) {
            val callback: DailyReportDetailAdapter.DetailActionListener? = if (adapter.notifyCallbacks) {
                adapter.callback
            } else {
                null
            }
            callback?.onValueModified()
        } else {
            val callback: DailyReportDetailAdapter.DetailActionListener? = if (adapter.notifyCallbacks) {
                adapter.callback
            } else {
                null
            }
            callback?.onValueReverted()
        }
    }
}
