/*
 * Builds the custom-field section of an issue detail screen as an extension on
 * IssueDetailBaseFragment, adding one row to customFieldsContainer per CustomFieldDto, chosen by
 * the field's type name. For each field it reads the stored value through
 * viewModel.getCustomField, gives the row a fresh id from nextViewId and records that id in
 * customFieldViewIdMap under viewModel.customFieldKey, so other fragment code can find the row
 * again. The single-line text, number and boolean rows also record in fieldValidity whether a
 * mandatory field is still empty. Date and single-select rows are filled by
 * bindDateCustomFieldView and bindCustomFieldView, and multi-select and user fields are left to
 * IssueDetailBaseFragment.addCustomFieldView. Inputs get focus or click listeners only when
 * viewModel.canEdit allows custom-field edits and the field itself is editable; otherwise they are
 * disabled.
 */
package com.oracle.aconex.issues

import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.oracle.aconex.R
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValue
import com.oracle.aconex.utils.customviews.CustomSegmentView
import app.common.IssueField
import app.issues.dto.CustomFieldDto
import issues.ui.ChoiceSegmentClickListener
import issues.ui.ClearHintAccessibilityDelegateOne
import issues.ui.ClearHintAccessibilityDelegateThree
import issues.ui.ClearHintAccessibilityDelegateTwo
import issues.ui.ClearHintDelegate
import issues.ui.ClearHintDelegateCopy
import issues.ui.EllipsizedTextClickListener
import issues.ui.IssueCustomFieldFocusListener
import issues.ui.IssueFieldFocusListener
import kotlin.jvm.internal.Ref

/**
 * Rebuilds the whole section on every call, so it can be called again after the field list or
 * issue changes without leaving old rows behind.
 */
internal fun IssueDetailBaseFragment<*>.addCustomFieldViews(customFields: MutableList<CustomFieldDto>) {
    // Inflation and getString both need a context, so with no attached context the existing views
    // are left exactly as they were.
    if (context == null) {
        return
    }

    if (customFields.isEmpty()) {
        // The whole custom-field section is hidden when
        // the list is empty.
        setVisibilityForViews(View.GONE, sectionViewIds[IssueField.CUSTOM_FIELD])
        // A fresh map is used, so validity entries from a previous, non-empty field list cannot
        // count toward the new, empty one.
        fieldValidity = HashMap<String, Boolean>()
        detailPageBinding?.customFieldContainerDivider?.setVisibility(View.GONE)
    } else {
        setVisibilityForViews(View.VISIBLE, sectionViewIds[IssueField.CUSTOM_FIELD])
        // Old rows are removed before new ones are inflated; without this, a second call would
        // append a duplicate row for every field.
        customFieldsContainer?.removeAllViews()
        if (customFieldsContainer != null) {
            // Spoken announcement made of the custom-fields description string, a space and the
            // issue type name.
            customFieldsContainer?.announceForAccessibility((getString(
                R.string.issue_custom_fields_available_content_description
            ) + " " + issue?.issueType?.name))
        }
        // The id map is cleared so it only points at rows added in this pass. nextViewId is not
        // reset here, so ids keep rising across calls.
        customFieldViewIdMap.clear()
        // fieldValidity is replaced rather than cleared, so it only holds entries for the fields
        // added in this pass.
        fieldValidity = HashMap<String, Boolean>()
        // Rows are added in list order. A type name not matched below, or a null type, has no
        // branch, so that field gets no row and no map entry.
        for (field in customFields) {
            when (field.type?.name) {
                "single_line_text" -> {
                    // A null id is stored in fieldValidity under "", so several id-less fields
                    // share one entry and the last one written wins.
                    val fieldId = field.id
                    val label = field.label
                    val customField: IssueCustomFieldValue? =
                        viewModel!!.getCustomField(this.issue, field)
                    val customFieldContainer = LayoutInflater.from(context)
                        .inflate(R.layout.issue_custom_field_text_field, customFieldsContainer, false)
                    // The post-increment gives the row the current counter value and then advances
                    // it. For example, with nextViewId at 100 the row gets id 100, the counter
                    // becomes 101, and the map stores 100 under this field's key.
                    customFieldContainer.id = nextViewId++
                    customFieldViewIdMap.put(viewModel!!.customFieldKey(field), customFieldContainer.id)
                    val labelView =
                        customFieldContainer.findViewById<TextView>(R.id.custom_field_text_field_label)
                    val validationError =
                        customFieldContainer.findViewById<TextView>(R.id.custom_field_text_field_value_validation)
                    val toolTipView =
                        customFieldContainer.findViewById<TextView>(R.id.custom_field_text_field_tooltip)
                    val editText =
                        customFieldContainer.findViewById<EditText>(R.id.custom_field_text_field_value_edittext)
                    val hintView =
                        customFieldContainer.findViewById<TextView>(R.id.custom_field_text_field_value)
                    val mandatoryWarning =
                        customFieldContainer.findViewById<TextView>(R.id.custom_field_text_field_value_mandotory)
                    // Single-line values are edited directly in the EditText, so the read-only
                    // TextView used by multi-line fields stays hidden.
                    hintView?.setVisibility(View.GONE)

                    // Puts the tooltip directly under the EditText. These RelativeLayout rules
                    // only take effect when the tooltip's parent is a RelativeLayout.
                    val layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.addRule(
                        RelativeLayout.BELOW,
                        R.id.custom_field_text_field_value_edittext
                    )
                    toolTipView?.setLayoutParams(layoutParams)
                    // The length limit is appended to the filters the EditText already has, so
                    // filters set by the layout are kept. For example, a maxLength of 255 adds a
                    // 255-character LengthFilter.
                    val maxLength = field.type?.specification?.maxLength
                    if (maxLength != null) {
                        val maxLengthNum: Int? = field.type?.specification?.maxLength
                        if (editText != null && maxLengthNum != null) {
                            editText.setFilters(
                                editText.getFilters() + InputFilter.LengthFilter(
                                    maxLengthNum
                                )
                            )
                        } else if (editText != null) {
                            editText.setFilters(
                                editText.getFilters() + InputFilter.LengthFilter(60)
                            )
                        }
                    }

                    // The EditText gets the ClearHintDelegateCopy accessibility delegate in every
                    // case, whether or not the field turns out to be editable.
                    editText?.setAccessibilityDelegate(
                        ClearHintDelegateCopy()
                    )
                    // The label is set before the value branch because both branches below build
                    // their accessibility text from it.
                    labelView?.text = label
                    val customFieldValue: String?
                    if (isMandatoryAndEmpty(field, customField)) {
                        fieldValidity.put(fieldId ?: "", false)
                        mandatoryWarning?.setVisibility(View.VISIBLE)
                        customFieldValue = getString(R.string.mandatory_field)
                    } else {
                        fieldValidity.put(fieldId ?: "", true)
                        mandatoryWarning?.visibility = View.GONE
                        // Only the first value's displayName is shown. An empty list skips the
                        // lookup and gives "". A null list passes the check, but the safe calls
                        // then yield a null displayName, which also becomes "".
                        var value: String? = ""
                        if (customField?.values?.isEmpty() != true
                        ) {
                            value = if (!TextUtils.isEmpty(customField?.values?.get(0)?.displayName)) {
                                customField?.values?.get(0)?.displayName
                            } else {
                                ""
                            }
                        }
                        editText?.setText(value)
                        customFieldValue = value
                    }
                    // For example, a label of Cost code and a value of A1 give the description
                    // "Cost code A1".
                    val accessibilityDescription = label + " " + customFieldValue
                    customFieldContainer.setContentDescription(accessibilityDescription)

                    // Editing needs both the issue-level permission for custom fields and the
                    // field's own isEditable flag. If either is false, the input is disabled and
                    // its helper texts are hidden.
                    if (!viewModel!!.canEdit(
                            this.issue,
                            IssueField.CUSTOM_FIELD
                        ) || !field.isEditable
                    ) {
                        editText?.isEnabled = false
                        toolTipView?.visibility = View.GONE
                        validationError?.visibility = View.GONE
                    } else {
                        editText?.isEnabled = true
                        // The focus listener receives the tooltip, the validation and mandatory
                        // views, the fragment and the EditText itself, so focus changes can act on
                        // this row.
                        editText?.setOnFocusChangeListener(
                            IssueCustomFieldFocusListener(
                                field,
                                toolTipView,
                                validationError,
                                this,
                                editText,
                                mandatoryWarning
                            )
                        )
                    }
                    // The row is marked for a fresh measure and layout before it is attached to
                    // the container.
                    customFieldContainer.requestLayout()
                    customFieldContainer.forceLayout()
                    customFieldsContainer?.addView(customFieldContainer)
                }

                "multi_line_text" -> {
                    // Multi-line values are shown in the read-only TextView instead of the
                    // EditText. Any editing is started by a click on that TextView, which is wired
                    // further down.
                    val label = field.label
                    val customField = viewModel!!.getCustomField(this.issue, field)
                    val customFieldContainer = LayoutInflater.from(context)
                        .inflate(R.layout.issue_custom_field_text_field, customFieldsContainer, false)
                    customFieldContainer.id = nextViewId++
                    customFieldViewIdMap.put(viewModel!!.customFieldKey(field), customFieldContainer.id)

                    val labelView =
                        customFieldContainer.findViewById<TextView>(R.id.custom_field_text_field_label)
                    val validationError =
                        customFieldContainer.findViewById<TextView>(R.id.custom_field_text_field_value_validation)
                    val toolTipView =
                        customFieldContainer.findViewById<TextView>(R.id.custom_field_text_field_tooltip)
                    val editText =
                        customFieldContainer.findViewById<EditText>(R.id.custom_field_text_field_value_edittext)
                    val hintView =
                        customFieldContainer.findViewById<TextView>(R.id.custom_field_text_field_value)
                    val mandatoryWarning =
                        customFieldContainer.findViewById<TextView>(R.id.custom_field_text_field_value_mandotory)

                    // The EditText, tooltip and validation text are hidden for multi-line rows, so
                    // the row shows only the label, the value text and the mandatory warning.
                    validationError?.setVisibility(View.GONE)
                    editText?.setVisibility(View.GONE)
                    toolTipView?.setVisibility(View.GONE)

                    // The value TextView and the mandatory warning each get their own
                    // accessibility delegate class.
                    hintView?.setAccessibilityDelegate(
                         ClearHintAccessibilityDelegateThree()
                    )

                    mandatoryWarning?.setAccessibilityDelegate(
                        ClearHintDelegate()
                    )

                    labelView?.text = label
                    // The mandatory branch leaves the value TextView empty. That empty text makes
                    // shouldEnableEditFromAccessibility false below.
                    if (isMandatoryAndEmpty(field, customField)) {
                        mandatoryWarning?.setVisibility(View.VISIBLE)
                        val accessibilityDescription =
                            label + " " + getString(R.string.mandatory_field)
                        customFieldContainer.setContentDescription(accessibilityDescription)
                    } else {
                        mandatoryWarning?.visibility = View.GONE
                        val customFieldValue: String? =
                            if (!customField?.values.isNullOrEmpty()) {
                                if (!TextUtils.isEmpty(customField?.values?.get(0)?.displayName)) {
                                    customField?.values?.get(0)?.displayName
                                } else {
                                    ""
                                }
                            } else {
                                ""
                            }
                        hintView?.text = customFieldValue
                        val accessibilityDescription = label + " " + customFieldValue
                        customFieldContainer.setContentDescription(accessibilityDescription)
                        // This is set to non-clickable here, but the View.setOnClickListener call
                        // below makes the view clickable again whenever a listener is attached.
                        hintView?.setClickable(false)
                    }

                    // Computed once and used twice: to decide whether to attach the click
                    // listener, and to choose between the editable and read-only setups.
                    val shouldEnableEditorForEdit = viewModel!!.canEdit(
                        this.issue,
                        IssueField.CUSTOM_FIELD
                    ) && field.isEditable
                    // Read-only fields with a value stay clickable so the full text can be shown
                    val shouldEnableEditFromAccessibility = !hintView?.text.isNullOrEmpty()
                    // A listener is attached when the field is editable, or when it is read-only
                    // but has text. The listener is told which of the two cases applies through
                    // shouldEnableEditorForEdit.
                    if (shouldEnableEditorForEdit || shouldEnableEditFromAccessibility
                    ) {
                        if (hintView != null) {
                            val ellipTextClick = EllipsizedTextClickListener(
                                hintView,
                                shouldEnableEditorForEdit,
                                this,
                                field,
                                mandatoryWarning
                            )
                            hintView.setOnClickListener(ellipTextClick)
                        }
                    }
                    if (shouldEnableEditorForEdit) {
                        hintView?.setEnabled(true)
                        // Turning off horizontal scrolling lets long multi-line text wrap onto
                        // several lines instead of running along a single line.
                        hintView?.setHorizontallyScrolling(false)
                    } else {
                        // Read-only rows hide the tooltip and validation text. Those views were
                        // already hidden above, so this keeps them hidden.
                        toolTipView?.visibility = View.GONE
                        validationError?.visibility = View.GONE
                    }

                    customFieldsContainer?.addView(customFieldContainer)
                }

                "date" -> {
                    // Date rows use their own layout. All value display and editing setup is done
                    // in bindDateCustomFieldView, after the id has been registered.
                    val customField: IssueCustomFieldValue? =
                        viewModel!!.getCustomField(this.issue, field)
                    val customFieldContainer = LayoutInflater.from(context)
                        .inflate(R.layout.issue_date_custom_field, customFieldsContainer, false)
                    customFieldContainer.id = nextViewId++
                    customFieldViewIdMap.put(viewModel!!.customFieldKey(field), customFieldContainer.id)
                    bindDateCustomFieldView(customFieldContainer, customField, field)
                    customFieldsContainer?.addView(customFieldContainer)
                }
                "single_select" -> {
                    // Single-select rows share the generic issue_custom_fields layout and are
                    // filled by bindCustomFieldView.
                    val customField: IssueCustomFieldValue? =
                        viewModel!!.getCustomField(this.issue, field)
                    val customFieldContainer = LayoutInflater.from(context)
                        .inflate(R.layout.issue_custom_fields, customFieldsContainer, false)
                    customFieldContainer.id = nextViewId++
                    customFieldViewIdMap.put(viewModel!!.customFieldKey(field), customFieldContainer.id)
                    bindCustomFieldView(customFieldContainer, customField, field)
                    customFieldsContainer?.addView(customFieldContainer)
                }

                "number" -> {
                    // Number rows follow the single-line text flow but add a unit of measure next
                    // to the value and a required-unit warning.
                    val fieldId = field.id
                    val type = field.type
                    val label = field.label
                    val customField: IssueCustomFieldValue? =
                        viewModel!!.getCustomField(this.issue, field)
                    val customFieldContainer = LayoutInflater.from(context)
                        .inflate(R.layout.issue_number_custom_field, customFieldsContainer, false)

                    customFieldContainer.id = nextViewId++
                    customFieldViewIdMap.put(viewModel!!.customFieldKey(field), customFieldContainer.id)

                    val labelView =
                        customFieldContainer.findViewById<TextView>(R.id.custom_field_number_label)
                    val validationError =
                        customFieldContainer.findViewById<TextView>(R.id.custom_field_number_value_validation)
                    val toolTipView =
                        customFieldContainer.findViewById<TextView>(R.id.custom_field_number_tooltip)
                    val unitOfMeasure =
                        customFieldContainer.findViewById<LinearLayout>(R.id.custom_field_number_value_unit_container)
                    val unitOfMeasureName =
                        customFieldContainer.findViewById<TextView>(R.id.custom_field_number_unit)
                    val editText =
                        customFieldContainer.findViewById<EditText>(R.id.custom_field_number_value_edittext)
                    val hintView =
                        customFieldContainer.findViewById<TextView>(R.id.custom_field_number_value)
                    val mandatoryWarning =
                        customFieldContainer.findViewById<TextView>(R.id.custom_field_number_value_mandotory)
                    val mandatoryUnitWarning =
                        customFieldContainer.findViewById<TextView>(R.id.custom_field_number_unit_required)
                    val unitLayoutContainer =
                        customFieldContainer.findViewById<LinearLayout>(R.id.custom_field_number_value_unit_required_container)

                    // The tooltip string is not set on a view here. It is passed to
                    // IssueFieldFocusListener together with the tooltip view.
                    val tooltip = getString(R.string.issue_number_custom_field_tooltip)
                    // A missing specification or unit name gives "", so the unit label and the
                    // unit warning show as blank.
                    val unit = type?.specification?.unitName ?: ""
                    hintView?.setVisibility(View.GONE)
                    // Here the tooltip goes under the unit container rather than under the
                    // EditText, so it sits below both the value and its unit.
                    val layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.addRule(
                        RelativeLayout.BELOW,
                        R.id.custom_field_number_value_unit_container
                    )
                    toolTipView?.setLayoutParams(layoutParams)

                    // The same unit text is shown in the unit label and in the required-unit
                    // warning.
                    unitOfMeasureName?.text = unit
                    mandatoryUnitWarning?.text = unit

                    validationError?.setVisibility(View.GONE)
                    labelView?.text = label
                    val customFieldValue: String?
                    if (isMandatoryAndEmpty(field, customField)) {
                        fieldValidity.put(fieldId ?: "", false)
                        // For an empty mandatory number, the unit-required container is shown
                        // along with the two warnings, and the field is marked invalid.
                        unitLayoutContainer?.setVisibility(View.VISIBLE)
                        mandatoryWarning?.setVisibility(View.VISIBLE)
                        mandatoryUnitWarning?.setVisibility(View.VISIBLE)
                        customFieldValue = getString(R.string.mandatory_field)
                        val accessibilityDescription =
                            label + " " + customFieldValue
                        customFieldContainer.setContentDescription(accessibilityDescription)
                    } else {
                        fieldValidity.put(fieldId ?: "", true)
                        unitLayoutContainer?.visibility = View.GONE
                        mandatoryWarning?.visibility = View.GONE
                        mandatoryUnitWarning?.visibility = View.GONE

                        // Same first-value rule as the single-line branch: an empty list gives "",
                        // a null list gives "" through the safe calls, and otherwise the first
                        // displayName is used when it is not blank.
                        val numberValue: String? =
                            if (customField?.values?.isEmpty() != true) {
                                if (!TextUtils.isEmpty(customField?.values?.get(0)?.displayName)) {
                                    customField?.values?.get(0)?.displayName
                                } else {
                                    ""
                                }
                            } else {
                                ""
                            }
                        editText?.setText(numberValue)
                        // The number EditText and tooltip get their accessibility delegates only
                        // when the field already has a value, not in the mandatory-empty branch.
                        editText?.setAccessibilityDelegate(
                            ClearHintAccessibilityDelegateOne()
                        )
                        toolTipView?.setAccessibilityDelegate(
                            ClearHintAccessibilityDelegateTwo()
                        )
                        customFieldValue = numberValue
                        // Unlike the text rows, the unit is added to the description. For example,
                        // Height, 12 and m give "Height 12 m".
                        val accessibilityDescription =
                            label + " " + customFieldValue + " " + unit
                        customFieldContainer.setContentDescription(accessibilityDescription)
                    }


                    // Same permission gate as the text fields: both the issue-level custom-field
                    // permission and the field's isEditable flag must hold.
                    if (!viewModel!!.canEdit(
                            this.issue,
                            IssueField.CUSTOM_FIELD
                        ) || !field.isEditable
                    ) {
                        editText?.isEnabled = false
                        toolTipView?.visibility = View.GONE
                        validationError?.visibility = View.GONE
                    } else {
                        editText?.isEnabled = true
                        // IssueFieldFocusListener receives the unit container and both warnings,
                        // so focus changes can show or hide them for this row.
                        editText?.setOnFocusChangeListener(
                            IssueFieldFocusListener(
                                unitLayoutContainer,
                                mandatoryWarning,
                                mandatoryUnitWarning,
                                tooltip,
                                toolTipView,
                                editText,
                                this,
                                field,
                                validationError
                            )
                        )
                    }
                    customFieldContainer.requestLayout()
                    customFieldContainer.forceLayout()
                    customFieldsContainer?.addView(customFieldContainer)
                }

                "multi_select", "user" -> {
                    // These types are built entirely by
                    // IssueDetailBaseFragment.addCustomFieldView. No id is assigned and no map
                    // entry is written in this branch.
                    IssueDetailBaseFragment.addCustomFieldView(this, field)
                }

                "boolean" -> {
                    // Boolean rows show a CustomSegmentView in place of a text input. The selected
                    // segment comes from the raw stored value, not from its displayName.
                    val fieldId = field.id
                    val label = field.label
                    val customField = viewModel!!.getCustomField(this.issue, field)
                    val customFieldContainer = LayoutInflater.from(context)
                        .inflate(R.layout.issue_custom_field_yes_no, customFieldsContainer, false)
                    customFieldContainer.id = nextViewId++
                    customFieldViewIdMap.put(viewModel!!.customFieldKey(field), customFieldContainer.id)

                    val labelView = customFieldContainer.findViewById<TextView>(R.id.custom_field_label)
                    val mandatoryWarning = customFieldContainer.findViewById<ImageView>(R.id.req_segment_control)
                    val yesNoSegmentView = customFieldContainer.findViewById<CustomSegmentView>(R.id.issue_yes_no_segmentView)
                    val yesNoError: LinearLayout? = customFieldContainer.findViewById(R.id.yes_no_parent_layout)
                    // This mutable holder is passed to ChoiceSegmentClickListener, so the listener
                    // holds the same cell that seeds the initial segment choice below.
                    val option = Ref.ObjectRef<String?>()
                    // A null custom field or null values list counts as 0, which leaves option
                    // empty so no segment option is set below.
                    val yesNoCount = customField?.values?.size ?: 0

                    if (yesNoCount > 0) {
                        // Only the first value is read, and its value, not its displayName,
                        // decides which segment is selected.
                        option.element = customField?.values?.get(0)?.value
                    }
                    labelView?.text = label

                    if (isMandatoryAndEmpty(field, customField)) {
                        mandatoryWarning?.setVisibility(View.VISIBLE)
                        // The accessibility text goes on the surrounding layout. It is the label
                        // followed by the not-selected string when the field is empty, or by the
                        // displayName otherwise.
                        yesNoError?.setContentDescription(label + " " + getString(R.string.not_selected))
                        fieldValidity.put(fieldId ?: "", false)
                    } else {
                        fieldValidity.put(fieldId ?: "", true)
                        mandatoryWarning?.visibility = View.GONE
                        val value = if (customField?.values?.isEmpty() != true
                        ) {
                            if (!TextUtils.isEmpty(customField?.values?.get(0)?.displayName)) {
                                customField?.values?.get(0)?.displayName
                            } else {
                                ""
                            }
                        } else {
                            ""
                        }
                        yesNoError?.setContentDescription(label + " " + value)
                    }

                    if (!viewModel!!.canEdit(
                            this.issue,
                            IssueField.CUSTOM_FIELD
                        ) || !field.isEditable
                    ) {
                        // The focus request is posted with a 100 ms delay. It therefore runs after
                        // this method returns, by which time the addView call below has attached
                        // the row.
                        customFieldContainer.postDelayed(Runnable {
                            yesNoSegmentView?.requestFocus()
                        }, 100)
                        // Read-only segments are disabled and non-clickable, and no segment
                        // listener is attached to them.
                        yesNoSegmentView?.setEnabled(false)
                        yesNoSegmentView?.setClickable(false)
                    } else {
                        yesNoSegmentView?.setSegmentOnClickListener(
                            ChoiceSegmentClickListener(
                                this,
                                option,
                                field,
                                yesNoError,
                                mandatoryWarning,
                                customField
                            )
                        )
                    }

                    // Segment options: 1 = yes/pass, 2 = no/fail, 3 = not applicable, 0 = none
                    if (option.element != null && yesNoSegmentView != null) {
                        // Matching uses only the exact spellings listed, so mixed-case text such
                        // as yEs, or words such as TRUE, fall to else and select option 0. A
                        // stored value of Pass selects option 1.
                        when (option.element) {
                            "NA", "na", "N/A", "n/a" -> yesNoSegmentView.setOption(
                                3
                            )

                            "NO", "No", "no", "FAIL", "Fail", "fail" -> yesNoSegmentView.setOption(
                                2
                            )

                            "YES", "Yes", "yes", "PASS", "Pass", "pass" -> yesNoSegmentView.setOption(
                                1
                            )

                            else -> yesNoSegmentView.setOption(
                                0
                            )
                        }
                    }
                    // As with the text and number rows, a fresh layout is requested before the
                    // finished row is added as the next child of customFieldsContainer.
                    customFieldContainer.requestLayout()
                    customFieldContainer.forceLayout()
                    customFieldsContainer?.addView(customFieldContainer)
                }
            }
        }
    }
}
