/*
 * Shows a collapsible section listing a mail's restricted form fields as label-and-value rows.
 * setRestrictedFieldsSection filters the given fields to those with values and hides the whole
 * view when none remain. Otherwise it rebuilds the rows, formats boolean and number values, builds
 * one spoken description for the container, and wires the header row and both arrows to
 * toggleSection. toggleSection chooses collapse or expand from the list container's current
 * visibility and posts an accessibility announcement 500 ms later. The rows and the description
 * builder are reset on each rebuild, so repeated calls replace their contents rather than append
 * to them.
 */
package com.oracle.aconex.mail.view.mailthread

import android.annotation.SuppressLint
import android.content.Context
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.MailFormFieldDto
import app.ui.binding.LabelValueBinding
import java.util.Locale
import app.ui4.ViewUtils

class MailThreadExpandedRestrictedView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /** When false, the section stays visible even without restricted fields to show */
    val expanded = true
    val restrictedContainer: LinearLayout
    val listContainer: LinearLayout
    val headerRow: RelativeLayout
    val dropdownCollapsed: ImageView
    val dropdownExpanded: ImageView
    /**
     * Reused across calls to collect the container's content description; it is cleared before
     * each rebuild.
     */
    val contentDescriptionBuilder = StringBuilder()

    /**
     * Constructor - binds variables
     */
    init {
        // Every id looked up below must exist in this layout; the !! throws during construction
        // otherwise.
        View.inflate(context, R.layout.mail_details_restricted_section, this)
        restrictedContainer = findViewById<LinearLayout>(R.id.restricted_container)!!
        listContainer = findViewById<LinearLayout>(R.id.restricted_list_container)!!
        headerRow = findViewById<RelativeLayout>(R.id.restricted_header_row)!!
        dropdownCollapsed = findViewById<ImageView>(R.id.restricted_dropdown_collapsed)!!
        dropdownExpanded = findViewById<ImageView>(R.id.restricted_dropdown_expanded)!!
    }

    /**
     * Show/Hide the restricted fields section
     */
    fun toggleSection() {
        val runnable: Runnable
        // Collapses when the list is showing and expands otherwise. The collapse transition uses
        // the default duration, while the expand transition lasts 100 ms.
        if (listContainer.visibility == View.VISIBLE) {
            dropdownCollapsed.visibility = View.VISIBLE
            ViewUtils.hide(dropdownExpanded)

            ViewUtils.hide(listContainer)
            TransitionManager.beginDelayedTransition(restrictedContainer)
            runnable = Runnable {
                sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            }
        } else {
            TransitionManager.beginDelayedTransition(restrictedContainer, ChangeBounds().setDuration(100))
            ViewUtils.hide(dropdownCollapsed)
            dropdownExpanded.visibility = View.VISIBLE

            listContainer.visibility = View.VISIBLE

            runnable = Runnable {
                sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            }
        }
        // Both branches announce from this view; the 500 ms delay lets the layout change take
        // effect first.
        this.postDelayed(runnable, 500)
    }

    /**
     * Update restricted section's views with required data.
     * Note: LabelValueBinding widget label and value is accessed and also it's content description is constructed.
     * @param formRestrictedFields: list of MailFormFieldDto from which restricted section widget's to be populated and shown.
     */
    @SuppressLint("InflateParams", "DefaultLocale")
    fun setRestrictedFieldsSection(formRestrictedFields: ArrayList<MailFormFieldDto>?) {
        // Null or empty input skips the filter and yields null, which, with expanded true, hides
        // the section below.
        val formRestrictedFieldsWithValues : List<MailFormFieldDto>? = if (!formRestrictedFields.isNullOrEmpty()) MailFormFieldDto.getFormRestrictedFieldsWithValues(formRestrictedFields) else null
        val showRestrictedFields: Boolean = !formRestrictedFieldsWithValues.isNullOrEmpty()
        if (showRestrictedFields || !expanded) {
            this.visibility = View.VISIBLE
        } else {
            // Hide the restricted section when there are no restricted fields with values
            ViewUtils.hide(this)
            return
        }

        // Reached with no fields only when expanded is false; the section then stays visible and
        // keeps its previous rows.
        if (formRestrictedFieldsWithValues.isNullOrEmpty()) {
            return
        }
        // Clean up and add the restricted fields to the proper sections
        listContainer.removeAllViews()
        // Clearing the rows and the description first keeps repeated calls from duplicating
        // entries.
        contentDescriptionBuilder.setLength(0)
        // If anything is in the list, add the restricted fields
        for (formField in formRestrictedFieldsWithValues) {
            val binding = LabelValueBinding.inflate(LayoutInflater.from(context), listContainer)
            binding.labelText.text = formField.label
            contentDescriptionBuilder.append("${formField.label} ")
            /**
             * Booleans and numbers need their value formatted
             */
            val dataType = formField.dataType
            val value: String? = formField.delimiterSeparatedStringValue

            // Both sides are lowercased with the same locale, so the match ignores case: "boolean"
            // and "BOOLEAN" both take this branch. A value other than true or false, including
            // null, shows an empty string.
            if (dataType?.lowercase(Locale.getDefault()) == "BOOLEAN".lowercase(Locale.getDefault())) {
                binding.valueText.text = when(value?.lowercase(Locale.getDefault())) {
                    "true".lowercase(Locale.getDefault()) -> resources.getString(R.string.yes)
                    "false".lowercase(Locale.getDefault()) -> resources.getString(R.string.no)
                    else -> ""
                }
            }
            else if (dataType?.lowercase(Locale.getDefault()) == "NUMBER".lowercase(Locale.getDefault())) {
                // A null or empty number leaves valueText as inflated. Otherwise the value is
                // joined with its unit through join_value_and_unit, with an empty unit when
                // unitName is null.
                if (value?.isNotEmpty() == true) {
                    binding.valueText.text = when (formField.unitName) {
                        null -> {
                            resources.getString(R.string.join_value_and_unit,value, "")
                        }
                        else -> {
                            resources.getString(R.string.join_value_and_unit,value, formField.unitName)
                        }
                    }
                }
            } else {
                // Any other data type, including a null one, shows the raw delimiter-separated
                // value.
                binding.valueText.text = value
            }
            listContainer.addView(binding.rootLayout)
            // The description grows as label, then the displayed value, each followed by a space.
            // Two fields give "L1 V1 L2 V2 ", where each V is the formatted text rather than the
            // raw value.
            contentDescriptionBuilder.append(binding.valueText.text.toString() + " ")
        }
        restrictedContainer.contentDescription = contentDescriptionBuilder.toString()
        // Listeners are set only after rows have been built; tapping the header or either arrow
        // toggles the list.
        headerRow.setOnClickListener { toggleSection() }
        dropdownExpanded.setOnClickListener {
            toggleSection()
        }
        dropdownCollapsed.setOnClickListener { toggleSection() }
    }

    companion object {
        const val defaultValue = 0
    }
}
