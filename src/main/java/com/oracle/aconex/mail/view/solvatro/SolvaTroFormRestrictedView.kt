/*
 * Builds a collapsible section of form or restricted fields for a mail being created, with one row
 * per SolvaTroDraft entry. bindFormFields sorts the entries and inflates a MailFormFieldView row
 * for each. It sets the row up as a free-text or select input with hint, limits and helper text,
 * then appends row, divider and helper text to contentLayout. The header toggles contentLayout,
 * and resetFieldById and setFieldValueById find rows again by the identifier each row took from
 * reasonForIssue. Rows accumulate, so clearFormFields has to run before a new list is bound.
 */
package com.oracle.aconex.mail.view.solvatro

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.children
import com.oracle.aconex.R
import app.mail.ui2.FormFieldTextWatcher
import app.mail.ui2.FormRestrictedForwarder
import app.mail.ui2.MailFormFieldView
import app.mail.ui2.RestrictedFormListener
import app.mail3.SolvaTroDraft
import app.ui4.ViewUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.ArrayList

class SolvaTroFormRestrictedView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    @JvmField
    var callback: RestrictedFormListener? = null

    /**
     * View.inflate with this as root attaches the layout to this view and returns this, so the
     * lookup searches the whole inflated tree; the later findViewById calls depend on this
     * inflation having run first, which Kotlin's declaration-order property initialisation
     * ensures.
     */
    private val fieldsContainerLayout: LinearLayout =
        inflate(context, R.layout.mail_create_form_restricted_fields_row, this)
            .findViewById<LinearLayout>(R.id.fields_container_layout)!!
    /**
     * Each lookup uses !!, so constructing the view fails at once if the layout lacks one of these
     * ids.
     */
    private val headerContainerLayout: RelativeLayout = findViewById<RelativeLayout>(R.id.header_container_layout)!!

    private val headerText: TextView = findViewById<TextView>(R.id.fields_header_text)!!
    private val headerChevron: ImageView = findViewById<ImageView>(R.id.fields_header_chevron)!!


    /**
     * Holds the field rows; the header toggles only this layout, while fieldsContainerLayout stays
     * shown whenever there are fields.
     */
    val contentLayout: LinearLayout = findViewById<LinearLayout>(R.id.fields_content_layout)!!

    /**
     * Inflates a divider row.
     */
    private fun getDivider(): RelativeLayout {
        // A null root returns the divider unattached, ready to be added between rows.
        return inflate(context, R.layout.create_mail_divider, null) as RelativeLayout
    }



    /**
     * Rows are matched by comparing draftId with each row's identifier (its reasonForIssue, or ""
     * when that was null); the first match has its restricted helper text hidden, and nothing
     * happens when no row matches.
     */
    fun resetFieldById(id: String, draftId: String) {

        (contentLayout.children
            .filter { it is MailFormFieldView }
            .firstOrNull { (it as MailFormFieldView).identifier == draftId } as? MailFormFieldView)
            ?.hideRestrictedHelperText()

    }

    /**
     * Show/hide mail details section.
     */
    fun toggleDetailsSection() {
        // The layout's visibility is the only state: GONE counts as collapsed, so the call
        // expands, and any other visibility collapses. For example, right after bindFormFields
        // makes it VISIBLE, one call collapses it.
        val visibleDetails = contentLayout.visibility == View.GONE

        if (visibleDetails) {
            contentLayout.visibility = View.VISIBLE
            headerChevron.setImageResource(R.drawable.ic_expand_less)
            // The content description names what the next click will do, so after expanding it
            // offers collapse and after collapsing it offers expand.
            headerContainerLayout.contentDescription =
                resources.getString(R.string.mail_collapse_details_section)
        } else {

            ViewUtils.hide(contentLayout)
            headerChevron.setImageResource(R.drawable.ic_expand_more)
            headerContainerLayout.contentDescription =
                resources.getString(R.string.mail_expand_details_section)

        }
    }

    /**
     * Header clicks do nothing until this runs; the container, text and chevron each toggle, so a
     * tap on any of them expands or collapses the rows.
     */
    fun bindHeaderClicks() {
        headerContainerLayout.setOnClickListener {
            toggleDetailsSection()
        }
        headerText.setOnClickListener {
            toggleDetailsSection()
        }
        headerChevron.setOnClickListener {
            toggleDetailsSection()
        }
    }



    /**
     * Removes every row, divider and helper text added by bindFormFields; without it, binding
     * again appends a second set of rows after the first.
     */
    fun clearFormFields() {
        contentLayout.removeAllViews()
        ViewUtils.hide(contentLayout)
    }

    /**
     * A null or empty list hides the whole section and leaves existing rows in place. Otherwise
     * formFields is sorted in place, which reorders the caller's list, and each entry adds three
     * views to contentLayout.
     */
    fun bindFormFields(fieldType: String, formFields: ArrayList<SolvaTroDraft>?) {
        when {
            formFields.isNullOrEmpty() -> ViewUtils.hide(fieldsContainerLayout)
            else -> {

                fieldsContainerLayout.visibility = View.VISIBLE

                headerChevron.setImageResource(R.drawable.ic_expand_less)

                fieldsContainerLayout.run {
                    visibility = View.VISIBLE
                    importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
                    // "FORM_FIELD" selects the form field header with a collapse-details
                    // description; any other fieldType gets the restricted header and description.
                    val id = when (fieldType) {
                        "FORM_FIELD" -> {
                            headerContainerLayout.contentDescription =
                                resources.getString(R.string.mail_collapse_details_section)
                            R.string.mail_form_field_header
                        }
                        else -> {

                            headerContainerLayout.contentDescription =
                                resources.getString(R.string.mail_collapse_restricted_section)
                            R.string.mail_restricted_field_header
                        }
                    }
                    headerText.text = resources.getString(id)
                }
                when {
                    // sortBy orders rows by reasonForIssue, with a null key sorting before any
                    // string: reasons "b", null, "a" give rows null, "a", "b". A single entry is
                    // left as is.
                    formFields.size > 1 -> formFields.sortBy { it.reasonForIssue }
                }
                formFields.forEach { field ->
                    val formFieldView = MailFormFieldView(context)
                    // Each row gets its own forwarder built from this view.
                    val actionListener = FormRestrictedForwarder(this)
                    formFieldView.actionListener = actionListener
                    formFieldView.type = fieldType
                    // This is the lookup key for resetFieldById and setFieldValueById; entries
                    // with equal reasons share a key, and only the first such row is ever found.
                    formFieldView.identifier = field.reasonForIssue.orEmpty()
                    // With formFieldView as root, inflate attaches the layout to the row and
                    // returns formFieldView itself, so relativeLayout is the row view and the cast
                    // needs MailFormFieldView to be a RelativeLayout. Adding relativeLayout later
                    // is what puts MailFormFieldView children into contentLayout for the id
                    // lookups.
                    formFieldView.relativeLayout =
                        inflate(
                            formFieldView.context,
                            R.layout.mail_form_restricted_field,
                            formFieldView
                        ) as RelativeLayout
                    // These lookups use !!, so the row layout must contain every id or binding
                    // crashes.
                    formFieldView.chevronIcon =
                        formFieldView.findViewById<ImageView>(R.id.form_restricted_chevron_icon)!!
                    formFieldView.formRestrictedInputField =
                        formFieldView.findViewById<TextInputEditText>(R.id.form_restricted_input_field)!!

                    formFieldView.formRestrictedCurrency =
                        formFieldView.findViewById<TextView>(R.id.form_restricted_currency)!!
                    formFieldView.formRestrictedLayout =
                        formFieldView.findViewById<TextInputLayout>(R.id.form_restricted_layout)!!
                    formFieldView.formRestrictedHint =
                        formFieldView.findViewById<TextInputLayout>(R.id.form_restricted_hint_layout)!!
                    formFieldView.formRestrictedLabel =
                        formFieldView.findViewById<TextView>(R.id.form_restricted_label)!!
                    formFieldView.formRestrictedSelectField =
                        formFieldView.findViewById<TextInputEditText>(R.id.form_restricted_select_field)!!
                    // The message is chosen by the signs of lastIndex and selectedIndex: lastIndex
                    // 100 with selectedIndex 10 fills the both-limits message with 10 and 100, and
                    // lastIndex 100 with selectedIndex -1 gives the max-only message. A zero in
                    // either value matches no branch (for example lastIndex 0, selectedIndex 5),
                    // so no focus helper text is set.
                    if (field.lastIndex > 0 && field.selectedIndex > 0) {
                        formFieldView.focusHelperText = formFieldView.context.getString(
                            R.string.mail_message_when_both_max_min_are_given,
                            field.selectedIndex,
                            field.lastIndex
                        )
                    } else if (field.lastIndex > 0 && field.selectedIndex < 0) {
                        formFieldView.focusHelperText = formFieldView.context.getString(
                            R.string.mail_message_when_only_max_is_given,
                            field.lastIndex
                        )
                    } else if (field.lastIndex < 0 && field.selectedIndex > 0) {
                        formFieldView.focusHelperText = formFieldView.context.getString(
                            R.string.mail_message_when_only_min_is_given,
                            field.selectedIndex, 60
                        )
                    }

                    // Starts as a bare required marker; it stays "*" only for a required free-text
                    // field whose body is empty.
                    var label: String? = "*"
                    when {
                        // saving selects the free-text layout; every other entry becomes a select
                        // field.
                        field.saving -> {
                            // Free-text input field
                            ViewUtils.hide(formFieldView.chevronIcon)
                            formFieldView.formRestrictedInputField.visibility = View.VISIBLE
                            // Numeric field, optionally shown with a currency label
                            if (field.hasAttachments) {
                                if (null != field.draftId) {
                                    formFieldView.formRestrictedCurrency.visibility = View.VISIBLE
                                    formFieldView.formRestrictedCurrency.text = field.draftId
                                }
                                formFieldView.formRestrictedInputField.inputType =
                                    InputType.TYPE_CLASS_NUMBER
                            }
                            // A required field gets body plus "*" as hint, e.g. "Amount*", and its
                            // layout description has the mandatory text appended; a field that is
                            // not required shows body alone, which may be null.
                            if (field.responseRequired) {
                                if (!TextUtils.isEmpty(field.body)) {
                                    formFieldView.formRestrictedLayout.contentDescription = field.body +
                                            formFieldView.resources.getString(R.string.mail_mandatory_content_description)
                                    label = field.body + "*"
                                } else {
                                    formFieldView.formRestrictedLayout.contentDescription =
                                        formFieldView.resources.getString(R.string.mail_mandatory_content_description)
                                }
                            } else {
                                label = field.body
                            }
                            formFieldView.formRestrictedHint.hint = label
                            ViewUtils.hide(formFieldView.formRestrictedLabel)
                            ViewUtils.hide(formFieldView.formRestrictedSelectField)
                            // The watcher is attached before any prefill, so it sees later edits,
                            // including text set below or by setFieldValueById.
                            formFieldView.formRestrictedInputField.addTextChangedListener(
                                FormFieldTextWatcher(
                                    formFieldView
                                )
                            )
                            formFieldView.formRestrictedInputField.setOnFocusChangeListener(
                                formFieldView.FocusChangeListener()
                            )
                            // A positive lastIndex caps the length, so 50 stops input at 50
                            // characters, and this replaces any filters already on the field; zero
                            // or negative leaves the length open.
                            if (field.lastIndex > 0) {
                                formFieldView.formRestrictedInputField.filters =
                                    arrayOf<InputFilter>(InputFilter.LengthFilter(field.lastIndex))
                            }
                        }
                        else -> {
                            // Select field
                            ViewUtils.hide(formFieldView.formRestrictedInputField)
                            formFieldView.formRestrictedLabel.visibility = View.VISIBLE
                            formFieldView.formRestrictedSelectField.visibility = View.VISIBLE
                            // Clicks on the row and on the label show the helper text, while
                            // clicks on the input layout, hint and select field hide it.
                            formFieldView.relativeLayout.setOnClickListener {
                                formFieldView.showRestrictedHelperText()
                            }
                            formFieldView.formRestrictedLayout.setOnClickListener {
                                formFieldView.hideRestrictedHelperText()
                            }
                            formFieldView.formRestrictedHint.setOnClickListener {
                                formFieldView.hideRestrictedHelperText()
                            }
                            formFieldView.formRestrictedLabel.setOnClickListener {
                                formFieldView.showRestrictedHelperText()
                            }
                            formFieldView.formRestrictedSelectField.setOnClickListener {
                                formFieldView.hideRestrictedHelperText()
                            }
                            formFieldView.formRestrictedLabel.hint = field.body
                            // A required select field becomes focusable and gets body plus "*" as
                            // hint, or just "*" when body is empty; the label's description adds
                            // the mandatory text in both cases.
                            when {
                                field.responseRequired -> {
                                    when {
                                        TextUtils.isEmpty(field.body) -> {
                                            formFieldView.formRestrictedLayout.focusable = View.FOCUSABLE
                                            formFieldView.formRestrictedLabel.contentDescription =
                                                formFieldView.resources.getString(R.string.mail_type_mandatory_field_content_description)
                                            formFieldView.formRestrictedLabel.hint = "*"
                                        }
                                        else -> {
                                            formFieldView.formRestrictedLayout.focusable = View.FOCUSABLE
                                            formFieldView.formRestrictedLabel.contentDescription =
                                                field.body + formFieldView.resources.getString(R.string.mail_type_mandatory_field_content_description)
                                            formFieldView.formRestrictedLabel.hint =
                                                field.body + "*"
                                        }
                                    }
                                }
                                else -> {
                                    formFieldView.formRestrictedLabel.hint = field.body
                                }
                            }
                        }
                    }

                    when {
                        // Prefilled text goes into both input views, so whichever one this row
                        // shows carries the value.
                        field.subject.isNullOrEmpty().not() -> {
                            var subject = field.subject.orEmpty()
                            formFieldView.formRestrictedInputField.setText(subject)
                            formFieldView.formRestrictedSelectField.setText(subject)
                        }
                    }

                    val setMailTypeId = formFieldView.relativeLayout
                    formFieldView.relativeLayout = setMailTypeId
                    val blurHelperText = field.helperText
                    formFieldView.blurHelperText = blurHelperText
                    // Inflated with no parent so it can be added to contentLayout as a sibling
                    // after the divider; its text is set only when helperText is non-empty.
                    val helperTextLayout =
                        inflate(formFieldView.context, R.layout.create_mail_helper_text, null) as RelativeLayout
                    formFieldView.formRestrictedHelperText =
                        helperTextLayout.findViewById<TextView>(R.id.form_restricted_helper_text)!!

                    if (!TextUtils.isEmpty(blurHelperText)) {
                        formFieldView.formRestrictedHelperText.setText(blurHelperText)
                    }
                    // For each entry the order is row, divider, helper text, so contentLayout
                    // holds three children per field.
                    contentLayout.apply {
                        visibility = View.VISIBLE
                        addView(
                            setMailTypeId
                        )
                        addView(getDivider())
                        addView(
                            helperTextLayout
                        )
                    }
                }

                // When no entry has a prefilled subject the section starts collapsed:
                // contentLayout was just made visible, so this single toggle hides it and sets the
                // expand chevron. If any value is prefilled, the rows stay expanded.
                val fieldList = formFields.filter { it.subject.isNullOrEmpty().not() }
                if (fieldList.isEmpty())
                    toggleDetailsSection();

            }
        }
    }

    /**
     * Finds the first row whose identifier equals id and writes text into both its input and
     * select views; an unknown id does nothing. setText also notifies the FormFieldTextWatcher
     * attached to free-text rows.
     */
    fun setFieldValueById(text: String, id: String) {
        val formFieldView = contentLayout.children
            .filter { it is MailFormFieldView }
            .firstOrNull { (it as MailFormFieldView).identifier == id } as? MailFormFieldView
        formFieldView?.let {
            it.formRestrictedInputField.setText(text)
            it.formRestrictedSelectField.setText(text)
        }
    }

    fun setFormFieldsVisible(visible: Boolean) {
        if (visible)
            contentLayout.visibility = View.VISIBLE
        else
            ViewUtils.hide(contentLayout)
    }

}
