/*
 * Row for a mail's response-required choice and its optional response date; it holds the input
 * views and the methods callers use to fill, check and clear them. setResponseValue writes the
 * chosen response or shows a validation error. setDateValue, clearDateValue, showDateInfoButton
 * and updateDateFields move the date row between three states: a value with a clear button, an
 * info button, or an empty select hint. hasResponseValue and hasDateValue let callers check what
 * is filled by reading the text views back.
 */
package com.oracle.aconex.mail.view.solvatro

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.oracle.aconex.R
import app.mail.ui2.ResponseRequiredListener
import app.mail.ui2.ResponseSelectClickListener
import app.text.StringUtils2
import app.ui4.ViewUtils

class SolvaTroResponseRequiredView(context: Context, attributeSet: AttributeSet) :
    RelativeLayout(context, attributeSet) {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    @JvmField
    var listener: ResponseRequiredListener? = null
    var dateRequired: Boolean = false

    val responseContainer: RelativeLayout
    val responseInputContainer: RelativeLayout
    val responseInputLayout: TextInputLayout
    val responseValueText: TextView
    val responseErrorText: TextView
    val responseChevron: ImageView

    val dateContainer: RelativeLayout
    val dateInputLayout: TextInputLayout
    val dateValueText: TextView
    val dateErrorText: TextView
    val dateClearButton: ImageView
    val dateInfoButton: ImageView
    init {
        inflate(context, R.layout.mail_create_response_required_row, this)
        responseContainer = findViewById<RelativeLayout>(R.id.response_required_container)!!
        responseInputContainer = findViewById<RelativeLayout>(R.id.response_required_input_layout_container)!!
        responseInputLayout = findViewById<TextInputLayout>(R.id.response_required_input_layout)!!
        responseValueText = findViewById<TextView>(R.id.response_required_value_text)!!
        responseErrorText = findViewById<TextView>(R.id.mail_response_required_error_text)!!
        responseChevron = findViewById<ImageView>(R.id.response_required_chevron)!!

        dateContainer = findViewById<RelativeLayout>(R.id.response_required_date_container)!!
        val dateInputContainer = findViewById<RelativeLayout>(R.id.response_required__date_input_layout_container)
        dateInputLayout = findViewById<TextInputLayout>(R.id.response_required_date_input_layout)!!
        dateValueText = findViewById<TextView>(R.id.response_required_date_value_text)!!
        dateErrorText = findViewById<TextView>(R.id.mail_response_required_date_error_text)!!
        dateClearButton = findViewById<ImageView>(R.id.response_required_date_clear_button)!!
        dateInfoButton = findViewById<ImageView>(R.id.response_required_date_info_button)!!

    }


    fun setResponseValue(responseValue: String, isFullResponseRequired: Boolean) {
        responseContainer.visibility = VISIBLE
        val valueText = responseValueText
        val inputLayout = responseInputLayout
        // In full mode a new value is accepted only if the field already has text or its hint
        // already equals mail_select_hint, which this method sets after every accepted value.
        // Otherwise the error is shown and responseValue is not written.
        if (isFullResponseRequired) {
            if (valueText.text.toString().isNotEmpty() || valueText.hint == resources.getString(
                    R.string.mail_select_hint)) {
                inputLayout.error = null
                inputLayout.helperText = resources.getString(R.string.response_required_hint)
            } else {
                inputLayout.error = resources.getString(R.string.mail_create_validation_error)
                return
            }
        } else {
            // Outside full mode, the helper text is only the part of response_required_hint before
            // its first asterisk.
            val hintText = StringUtils2.splitOnDelimiters(resources.getString(R.string.response_required_hint), arrayOf("*"))[0]
            inputLayout.helperText = hintText
        }
        // Reached in non-full mode and after a passed check. The hint switches to
        // mail_select_hint, which lets later full-mode calls pass.
        valueText.text = responseValue
        valueText.hint = resources.getString(R.string.mail_select_hint)
        inputLayout.error = null
    }

    /**
     * Also hides the clear and info buttons, but leaves the date container's visibility as it is.
     */
    fun clearDateValue(){
        dateValueText.text = ""
        dateValueText.hint = resources.getString(R.string.select)
        ViewUtils.hide(dateClearButton)
        ViewUtils.hide(dateInfoButton)
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both checks report false for a cleared or
     * never-set value.
     */
    fun hasDateValue(): Boolean = !TextUtils.isEmpty(dateValueText.text)

    fun hasResponseValue(): Boolean = !TextUtils.isEmpty(responseValueText.text)

    /**
     * Shows the info button and passes this view, the date and the id to a
     * ResponseSelectClickListener; the clear button is not touched.
     */
    fun showDateInfoButton(transmittalId: Long, responseDate: String) {
        dateContainer.visibility = VISIBLE
        dateInfoButton.visibility = VISIBLE
        dateInfoButton.setOnClickListener(
            ResponseSelectClickListener(
                this,
                responseDate,
                transmittalId
            )
        )
    }

    /**
     * Shows the clear button and hides the info button, the reverse of showDateInfoButton.
     */
    fun setDateValue(responseDate: String) {
        dateValueText.text = responseDate
        ViewUtils.hide(dateInfoButton)
        dateContainer.visibility = VISIBLE
        dateClearButton.visibility = VISIBLE
    }

    fun updateDateFields(
        date: String?,
        responseDate: String?,
        status: String?
    ) {
        // date only picks the branch; the text shown is responseDate, so a non-empty date with a
        // null responseDate leaves the field empty.
        if (!TextUtils.isEmpty(date) && dateRequired) {
            // Date is required and has value
            dateContainer.visibility = VISIBLE
            dateValueText.text = responseDate
            dateClearButton.visibility = VISIBLE
        } else {
            // Has the same effect as the branch above, so a non-empty date is shown with its clear
            // button whether or not dateRequired is set.
            if (!TextUtils.isEmpty(date) && !dateRequired) {
                // Optional date with value
                dateContainer.visibility = VISIBLE
                dateValueText.text = responseDate
                dateClearButton.visibility = VISIBLE
            } else {
                // No date value: the container is shown only when a status is given
                if ((dateRequired && !TextUtils.isEmpty(status)) || (!dateRequired && !TextUtils.isEmpty(status))) {
                    // The two conditions together come down to a non-empty status, e.g. status
                    // "Open" keeps the empty container visible while a null status hides it.
                    dateContainer.visibility = VISIBLE
                } else {
                    ViewUtils.hide(dateContainer)
                }
                // Clear date content
                dateValueText.text = ""
                // Uses mail_select_hint here, whereas clearDateValue uses the select string.
                dateValueText.hint = resources.getString(R.string.mail_select_hint)
                ViewUtils.hide(dateClearButton)
            }
        }
    }
}
