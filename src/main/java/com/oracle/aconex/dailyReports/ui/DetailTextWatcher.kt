/*
 * Keeps a text row's DailyReportsViewDataHolder in step with its EditText and reports edits.
 * onTextChanged reads the holder from the EditText tag, stores the trimmed text as updatedValue
 * and tells the adapter's active listener whether it now differs from originalValue;
 * afterTextChanged then reports the edit and makes an accessibility announcement.
 */
package com.oracle.aconex.dailyReports.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import app.common.AccessibilityHelper
import app.dailyreports.state.DailyReportsViewDataHolder

import com.oracle.aconex.R

class DetailTextWatcher(private val adapter: DailyReportDetailAdapter,
                        private val editText: EditText,
                        private val context: Context, private val header: CharSequence) : TextWatcher {

    /**
     * Announces the header with the trimmed text, e.g. "Weather Sunny", or with the enter_response
     * string when the field is blank.
     */
    override fun afterTextChanged(s: Editable?) {

        val trimmed = s?.trim()
        adapter.getActiveListener()?.onTextEdited(editText)
        if (trimmed.isNullOrEmpty()){
            val defaultStringHint = context.getString(R.string.enter_response)
            val hint = "$header $defaultStringHint"
            AccessibilityHelper.ContentDescriptionHelper.announceEvent(context, hint)
        } else {
            val hint = "$header $trimmed"
            AccessibilityHelper.ContentDescriptionHelper.announceEvent(context, hint)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val data = editText.tag as DailyReportsViewDataHolder
        data.updatedValue = editText.text.toString().trim()

        var isModified = false
        if (editText.tag != null){
            if (editText.tag is DailyReportsViewDataHolder){
                val detail = editText.tag as DailyReportsViewDataHolder
                val detailJsonValue = detail.originalValue
                // With no originalValue, the field counts as modified only when the trimmed text
                // is non-empty; otherwise the strings are compared, so with originalValue "Sunny",
                // typing "Sunny " trims back to "Sunny" and reverts.
                if (detailJsonValue == null){
                    if (detail.updatedValue == null){
                        detail.updatedValue = ""
                    }
                    if ((detail.updatedValue as String).isEmpty()){
                        isModified = false
                    } else {
                        isModified = true
                    }

                } else {
                    isModified = detailJsonValue.toString() != detail.updatedValue.toString()
                }

            }
        }

        if (isModified) {
            adapter.getActiveListener()?.onValueModified()
        } else {
            adapter.getActiveListener()?.onValueReverted()
        }
    }
}
