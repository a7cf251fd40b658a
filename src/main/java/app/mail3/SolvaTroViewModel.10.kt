package app.mail3

import androidx.lifecycle.v_2
import app.base.BaseAndroidViewModel
import app.common.DateUtils
import app.mail.attachments.MailRequestHelper
import app.mail.form.FilterState
import app.mail.form.FormUiState
import app.mail.form.TextState
import app.mail.repository.MailRepository
import com.oracle.aconex.domain.mail.dtos.DeviceFilesDto
import com.oracle.aconex.domain.mail.dtos.MailAttachmentDto
import com.oracle.aconex.domain.mail.dtos.MailFormFieldDto
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldSelectionDto
import com.oracle.aconex.domain.mail.dtos.MailRestrictedFieldsDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.domain.mail.dtos.MailTypeViewMap

/**
 * View model for the mail creation form: reads and updates formState and its formStateHolder
 * flags, and posts the resulting FormUiState values.
 */
class SolvaTroViewModel(
    val mailHelper: MailRequestHelper,
    val directoryManager: MailRepository,
    val formState: SolvaTroState,
    val uiState: v_2<FormUiState>
) : BaseAndroidViewModel() {

    fun toggleCcVisibility() {
        with(formState) {

            // A forwarded mail with correspondence type "256" forces Cc visible and returns before
            // the schema checks below.
            if (
                isForwardMail ||
                isMailErrorForwardMail
            ) {
                // Forwarded mails of correspondence type 256 always show Cc
                if (mailDetail?.corrTypeId == "256") {
                    formStateHolder.isCcVisible = true
                    return
                }
            }

            // With a mail type selected, visibility follows directoryManager.isSelectValueEmpty;
            // otherwise Cc shows only when the schema has a "CcUserId" single-value field.
            formStateHolder.isCcVisible =
                if (isMailTypeSelected()) {
                    directoryManager.isSelectValueEmpty(
                        selectedValue
                    )
                } else {
                    singleValueFields?.any {
                        it.identifier == "CcUserId"
                    } == true
                }
        }
    }

    fun prepareResponseRequiredTypeSelection(
        selection: Pair<String, List<MailSelectValueDto>>,
        isFilterChanged: Boolean,
        state: FilterState
    ) {

        with(formState) {
            // Resets the "ResponseRequired" entry to a new empty list before the selection is
            // applied.
            extras["ResponseRequired"] = arrayListOf<MailSelectValueDto>()

            applySelectionState(selection.second)

            val argument = TextState()
            argument.flag = true
            argument.flagA = formStateHolder.isAttachmentMandatory
            argument.flagB = formStateHolder.isSingleFieldMandatory

            // The stored selectedDate is overwritten only when the filter changed; otherwise the
            // posted text stays unset.
            if(isFilterChanged) {
                val displayDate = DateUtils.formatDisplayDate(mailDetail?.responseRequired?.responseRequiredDate)
                selectedDate = displayDate
                argument.text = displayDate
            }

            // mailDetail must be non-null here; `!!` throws otherwise. A missing message or date
            // is posted as "".
            postState(
                FormUiState.Options(
                    formState = argument,
                    viewState = state,
                    isDraftEditMail = isDraftEditMail,
                    message = mailDetail!!.responseRequired?.responseRequiredMessage ?: "",
                    date = DateUtils.formatDisplayDate(
                        mailDetail!!.responseRequired?.responseRequiredDate
                    ) ?: ""
                ))

        }
    }

    /**
     * Builds one restricted field per replyTypeViews entry, in the map's iteration order.
     */
    fun getRestrictedFields(): ArrayList<FormFieldModel> {
        val list = arrayListOf<FormFieldModel>()
        formState.replyTypeViews.forEach { view ->
            list.add(
                prepareFormField(view.value, ColumnActions.RESTRICTED_FIELD, view.key)
            )
        }
        return list
    }

    fun updateFormState() {
        toggleAttachmentAvailability()
        updateMultiFieldMandatory()
        updateSingleFieldMandatory()
        getIsMailTypeValueChanged()
        toggleToUserVisibility()
        toggleCcVisibility()
        toggleBccVisibility()
    }

    /** Selects the first response-required value of the schema that fits the mail source. */
    fun applyDefaultResponseRequired(postOptions: Boolean) {
        val list = arrayListOf<MailSelectValueDto>()
        with(formState) {
            val responseRequiredField =
                if (isReplyMail || isReplyAllMail || isMailErrorReplyMail || isMailErrorReplyAllMail) {
                    replyMetaData?.replySchema?.multiValueFields?.find {
                        it.identifier == "ResponseRequired"
                    }
                } else if (isForwardMail || isMailErrorForwardMail) {
                    forwardMetaData?.forwardSchema?.multiValueFields?.find {
                        it.identifier == "ResponseRequired"
                    }
                } else {
                    mailMetaData?.creationSchemaDto?.multiValueFieldsDtos?.find {
                        it.identifier == "ResponseRequired"
                    }
                }

            if (responseRequiredField != null) {
                val selectValues = responseRequiredField.selectValuesDtos
                if (!selectValues.isNullOrEmpty()) {
                    list.add(selectValues[0])
                }
            }

            applySelectionState(list)

            if (postOptions) {
                val argument = TextState()
                argument.flag = true
                argument.flagA = formStateHolder.isAttachmentMandatory
                argument.flagB = formStateHolder.isSingleFieldMandatory

                postState(
                    FormUiState.Options(
                        formState = argument,
                        isDraftEditMail = isDraftEditMail,
                        message = mailDetail!!.responseRequired?.responseRequiredMessage ?: "",
                        date = DateUtils.formatDisplayDate(
                            mailDetail!!.responseRequired?.responseRequiredDate
                        ) ?: "",
                        isDraftReplyEditMail = isDraftReplyEditMail
                    ))
            }
        }
    }

    fun getResponseRequiredDate(): String? {

        val responseRequiredDate =
            formState.mailDetail?.responseRequired?.responseRequiredDate

        // The date is moved to end of day before it is formatted for display.
        return DateUtils.formatDisplayDate(
            DateUtils.toEndOfDayIso(responseRequiredDate)
        )
    }

    /**check for single field mandatory as per schema */
    fun updateSingleFieldMandatory() {

        with(formState) {

            // Without a single-value field the flag is left as it was, not reset to false.
            val field = singleValueField ?: return

            formStateHolder.isSingleFieldMandatory =
                if (
                    field.mandatoryStatus ==
                    "CONDITIONAL" &&
                    !field.mandatoryRules.isNullOrEmpty()
                ) {

                    val mandatoryRule =
                        field.mandatoryRules?.find {
                            it.identifier ==
                                    "MailTypeId"
                        }

                    val mandatoryConditionList =
                        mandatoryRule?.values

                    // Mandatory when the selected mail type id is listed in the "MailTypeId" rule
                    // and restrictedFields is non-null, or whenever a response-required list is
                    // present.
                    val mailTypeConditionMet =
                        mandatoryConditionList != null &&
                                mandatoryConditionList.contains(
                                    selectedValue?.id
                                )

                    (mailTypeConditionMet &&
                            restrictedFields != null) ||
                            hasResponseRequiredList()

                } else {

                    // Outside the conditional case only the response-required list decides;
                    // mandatoryStatus is not consulted.
                    hasResponseRequiredList()
                }
        }
    }


    fun onRestrictedFieldTypeSelected(dto: MailFormRestrictedFieldSelectionDto) {
        with(formState) {
            // Only identifiers already in replyTypeViews are updated; unknown identifiers are
            // ignored and no entry is created.
            if(replyTypeViews[dto.identifier] != null) {
                replyTypeViews[dto.identifier]?.selectedVal = dto
            }
        }
    }

    fun getLocalFileAttachments(): ArrayList<DeviceFilesDto> {
        // A missing key gives an empty list. A value of another type makes the cast throw. The
        // result is a new list, so adding to it leaves extras unchanged.
        return formState.extras["local_file_attachments_key"]
            ?.run { this as ArrayList<DeviceFilesDto> }
            .orEmpty()
            .let { ArrayList(it) }
    }


    fun updateMultiFieldMandatory() {
        with(formState) {
            if (attachmentField == null) {
                formStateHolder.isAttachmentMandatory = false
            } else {
                attachmentField?.let { multiValueField ->
                    /*check for conditional as per schema */
                    formStateHolder.isAttachmentMandatory =
                        if (multiValueField.mandatoryStatus == "CONDITIONAL" &&
                            !multiValueField.mandatoryRules.isNullOrEmpty()
                        ) {
                            val mandatoryRule =
                                multiValueField.mandatoryRules?.find { rules -> rules.identifier == "MailTypeId" }
                            val mandatoryConditionList = mandatoryRule?.values
                            // A "None" mail type always makes attachments optional, even when a
                            // response-required list exists. Otherwise it is mandatory if the type
                            // id matches the rule or a response-required list is present.
                            if (selectedValue?.value == "None") false else mandatoryConditionList?.contains(
                                selectedValue?.id
                            ) == true || hasResponseRequiredList()
                        } else {
                            /*check for statuses mandatory as per schema */
                            multiValueField.mandatoryStatus == "MANDATORY"
                        }
                }
            }
        }
    }

    fun updateUIForRestrictedField(
        identifier: String,
        selectedVal: String?
    ) {
        // Nothing is posted for an unknown identifier or a null selectedVal. Otherwise only this
        // one field is re-posted.
        formState.replyTypeViews[identifier]?.let { result: MailTypeViewMap ->
            if (selectedVal != null) {
                postState(
                    FormUiState.ListChanged(
                        arrayListOf(
                            prepareFormField(result, ColumnActions.RESTRICTED_FIELD, identifier)
                        )
                    )
                )
            }
        }
    }

    fun getMailAttachments(): ArrayList<MailAttachmentDto> {
        return formState.extras["mail_attachments_key"]
            ?.run { this as ArrayList<MailAttachmentDto> }
            .orEmpty()
            .let { ArrayList(it) }
    }

    fun toggleToUserVisibility() {
        with(formState) {
            if (!isForwardMail || !isMailErrorForwardMail) {
                if (mailDetail?.corrTypeId != "256") {
                    formStateHolder
                        .isToUserVisible = singleValueFields?.any { field ->
                            field.identifier == "ToUserId"
                        } == true
                }
            }
        }
    }

    fun onFieldSelected(
        value: MailFormRestrictedFieldSelectionDto?,
        multi: Triple<MailRestrictedFieldsDto?, MailFormFieldDto?, String?>
    ) {
        if (value == null) return

        // The type is set before any early return, so the BOOLEAN branch below always sees
        // "RESTRICTED_FIELD".
        value.type = "RESTRICTED_FIELD"

        // A null or unknown data type does nothing further.
        val dataType = multi.third ?: return
        val formModel = multi.second

        when (dataType) {
            "SINGLE_LINE_TEXT",
            "MULTI_LINE_TEXT",
            "NUMBER" -> {
                onRestrictedFieldTypeSelected(value)
                val identifier = formModel?.identifier ?: return
                updateUIForRestrictedField(identifier, value.selectedValue)
            }

            "SINGLE_SELECT",
            "MULTI_SELECT",
            "USER" -> {
                onValueSelected(value)
            }

            "BOOLEAN" -> {
                // The stored selection is updated first. Any missing value below then skips only
                // the attribute update.
                onRestrictedFieldTypeSelected(value)
                formModel ?: return
                val type = value.type ?: return
                val identifier = value.identifier ?: return
                val selectionYes = value.selectionYes ?: return
                updateAttributeField(
                    Triple(
                        type,
                        identifier,
                        if (selectionYes) "Yes" else "No"
                    )
                )
            }

            "DATE" -> {
                onRestrictedFieldTypeSelected(value)
                val identifier = formModel?.identifier ?: return
                val display = value.dateTypeValueToDisplay ?: return
                updateUIForRestrictedField(identifier, display)
            }
        }
    }
}
