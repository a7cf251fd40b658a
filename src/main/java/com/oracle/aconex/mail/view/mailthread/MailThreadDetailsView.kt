/*
 * Shows a collapsible section of form fields for a mail thread, one label-value row per field.
 * setFormFieldsData takes the raw field list and uses two MailFormFieldDto helpers: one decides
 * whether the section shows, the other whether the list starts collapsed. It then rebuilds the
 * rows, formats each value by data type and collects a spoken description on the outer container.
 * toggleExpanded treats the list container's visibility as the expanded state, swaps the two
 * chevrons, animates the change and requests layout after 500 ms; the cast in that delayed step
 * needs an Activity context.
 */
package com.oracle.aconex.mail.view.mailthread

import android.app.Activity
import android.content.Context
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.MailFormFieldDto
import app.ui.binding.LabelValueBinding
import app.ui4.ViewUtils

class MailThreadDetailsView(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    val collapsible = true

    val detailsContainer: LinearLayout
    val detailsHeaderRow: RelativeLayout
    val dropdownExpanded: ImageView
    val dropdownCollapsed: ImageView
    val detailsListContainer: LinearLayout
    init {
        inflate(context, R.layout.mail_details_detail_section, this)
        detailsContainer = findViewById<LinearLayout>(R.id.details_container)!!
        detailsHeaderRow = findViewById<RelativeLayout>(R.id.details_header_row)!!
        val label = findViewById<TextView>(R.id.mail_details_section_label)
        dropdownExpanded = findViewById<ImageView>(R.id.details_dropdown_expanded)!!
        dropdownCollapsed = findViewById<ImageView>(R.id.details_dropdown_collapsed)!!
        detailsListContainer = findViewById<LinearLayout>(R.id.details_list_container)!!
    }

    fun setFormFieldsData(fieldDto: ArrayList<MailFormFieldDto>?) {
        var hasFormFields = false
        var hasFields = false
        val descriptions = StringBuilder()
        var formFields: List<MailFormFieldDto>? = null

        if (!fieldDto.isNullOrEmpty()) {
            // This helper's result is what gets rendered; a null or empty input skips both helper
            // calls.
            formFields = fieldDto?.let { MailFormFieldDto.getFormRestrictedFieldsWithValues(it) }
            hasFormFields = !formFields.isNullOrEmpty()
        }

        if (!fieldDto.isNullOrEmpty()) {
            // Used only below, to decide whether the list starts collapsed; these rows are never
            // rendered.
            val fields = fieldDto?.let { MailFormFieldDto.getNonEmptyFormRestrictedFields(it) }
            hasFields = !fields.isNullOrEmpty()
        }

        // collapsible is always true, so the section is hidden whenever the first helper returned
        // nothing.
        if (hasFormFields || !collapsible) {
            visibility = VISIBLE
        } else {
            ViewUtils.hide(this)
        }

        val fieldsContainer = detailsListContainer

        if (hasFormFields) {

            formFields?.let {
                // Clearing first keeps repeated calls from stacking duplicate rows.
                fieldsContainer.removeAllViews()
                val container = detailsContainer
                it.forEach { field ->
                    val binding = LabelValueBinding.inflate(LayoutInflater.from(context), container)
                    binding.labelText.text = field.label
                    descriptions.append("${field.label} ")
                    // The comparison ignores case, so "boolean" and "Boolean" both match; a null
                    // dataType falls through to the plain-text branch.
                    val isBooleanField =
                        field.dataType?.lowercase() == "BOOLEAN".lowercase()

                    if (isBooleanField) {
                        // "true" in any case shows the yes string, "false" shows the no string,
                        // and any other value shows an empty string.
                        val isBoolValue =
                            field.delimiterSeparatedStringValue.lowercase() == "true"
                        val isBooleanFalse =
                            field.delimiterSeparatedStringValue.lowercase() == "false"
                        val value =
                            if (isBoolValue) context.resources.getString(R.string.yes) else if (isBooleanFalse) {
                                context.resources.getString(R.string.no)
                            } else {
                                ""
                            }
                        binding.valueText.text = value
                    } else if (field.dataType?.lowercase() == "NUMBER".lowercase()) {
                        // An empty number leaves the row's value text as inflated and shows no
                        // unit. Otherwise join_value_and_unit formats the value with unitName,
                        // e.g. "12" and "kg".
                        if (field.delimiterSeparatedStringValue.isNotEmpty()) {
                            val joinedValue = context.resources.getString(
                                R.string.join_value_and_unit,
                                field.delimiterSeparatedStringValue,
                                field.unitName
                            )
                            binding.valueText.text = joinedValue
                        }
                    } else {
                        binding.valueText.text = field.delimiterSeparatedStringValue
                    }

                    // Reading back the rendered text keeps the description identical to what is
                    // shown, e.g. a boolean field labelled Approved adds "Approved Yes ".
                    val valueText = binding.valueText.text.toString()
                    descriptions.append("$valueText ")

                    fieldsContainer.addView(binding.rootLayout)
                }

                if (descriptions.isNotEmpty()) {
                    container.contentDescription = descriptions.toString()
                }

                // When the second helper found nothing, the list starts collapsed with the
                // collapsed chevron showing; otherwise the visibility stays as the layout defines
                // it.
                if (!hasFields) {
                    ViewUtils.hide(fieldsContainer)
                    dropdownCollapsed.visibility = View.VISIBLE
                    ViewUtils.hide(dropdownExpanded)
                }

                detailsHeaderRow.setOnClickListener { toggleExpanded() }
                dropdownExpanded.setOnClickListener { toggleExpanded() }
                dropdownCollapsed.setOnClickListener { toggleExpanded() }

                // Returns right after the rows are built, so the hide below runs only when there
                // are no form fields.
                return
            }

        } else {
            ViewUtils.hide(fieldsContainer)
        }
    }

    fun toggleExpanded(){
        // Any state other than VISIBLE counts as collapsed, so a tap on a hidden list expands it.
        if(detailsListContainer.visibility == VISIBLE){
            // Starting the transition before the visibility changes lets it capture the old
            // bounds. Collapsing uses a 100 ms ChangeBounds, and expanding uses the default
            // transition.
            TransitionManager.beginDelayedTransition(
                detailsContainer,
                ChangeBounds().setDuration(100)
            )
            ViewUtils.hide(detailsListContainer)
            dropdownCollapsed.visibility = VISIBLE
            ViewUtils.hide(dropdownExpanded)
            // Requests layout after the animation so the parent re-measures; this throws
            // ClassCastException if the context is not an Activity.
            postDelayed({
                (context as Activity).runOnUiThread {
                    requestLayout()
                }
            }, 500L)
            return
        }

        TransitionManager.beginDelayedTransition(detailsContainer)
        detailsListContainer.visibility = VISIBLE
        ViewUtils.hide(dropdownCollapsed)
        dropdownExpanded.visibility = VISIBLE

        postDelayed({
            (context as Activity).runOnUiThread {
                requestLayout()
            }
        }, 500L)

    }
}
