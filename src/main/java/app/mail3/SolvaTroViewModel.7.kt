package app.mail3

import android.text.TextUtils
import app.base.BaseAndroidViewModel
import app.base.OneShot
import app.common.DateUtils
import app.common.FormFieldFormatter
import app.mail.attachments.MailRequestHelper
import app.mail.form.FormUiState
import app.mail.form.TextState
import app.mail.repository.DirectoryManager
import app.mail.repository.MailRepository
import com.oracle.aconex.data.mail.models.aconexqueue.requests.SelectedRecipients
import com.oracle.aconex.domain.mail.dtos.MailFormDto
import com.oracle.aconex.domain.mail.dtos.MailFormFieldDto
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldSelectionDto
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldsDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import kotlinx.coroutines.withContext

/**
 * Builds the mail compose form from restricted fields, response-required selections and
 * recipients, and keeps the results in formState.
 */
class SolvaTroViewModel(
    private val mailHelper: MailRequestHelper,
    private val mailRepository: MailRepository,
    private val formatter: FormFieldFormatter,
    private val directoryManager: DirectoryManager,
    private val formState: MailComposeState,
    private val eventLiveData: androidx.lifecycle.v_2<OneShot<FormUiState>>,
    private val uiState: androidx.lifecycle.v_2<FormUiState>,
    private val attributeManager: AttributeManager,
    private val validator: MailValidator
) : BaseAndroidViewModel() {

    /**
     * Works in two passes. The first pairs and converts the fields into selection DTOs, and the
     * second applies each one by its dataType. shouldUpdatePrefill only controls the
     * emitFormFieldUpdate calls for NUMBER, MULTI_LINE_TEXT and DATE.
     */
    fun applyRestrictedFields(
        ws: MailFormRestrictedFieldsDto,
        shouldUpdatePrefill: Boolean
    ) {
        val state = formState
        val mailDetail = state.mailDetail
        val matched =
                mailHelper.findMatchingFormFields(
                        updateMailForm = mailDetail,
                        restrictedFields = ws
                )
        val mailF = state.mailDetail
        var combinedFormFields: MutableList<MailFormRestrictedFieldSelectionDto>? = null

        // If the helper found no matches or the mail has no detail, combinedFormFields stays null
        // and nothing is applied.
        if (!(matched == null || mailF == null)) {
            // Pairs each restricted form definition with the mail's field of the same identifier.
            val matchedRestrictedFields = ArrayList<Pair<MailFormDto, MailFormFieldDto>>()

            val iterator = matched.iterator()
            while (iterator.hasNext()) {
                val restrictedFieldDto = iterator.next()
                // A mail with a null field list yields no pairs for any restricted field.
                val mailFormFieldDtoList = mailF.mailFormFields ?: continue

                val iterator1 = mailFormFieldDtoList.iterator()
                while (iterator1.hasNext()) {
                    val mailFormField = iterator1.next()

                    // Every mail field with the same identifier makes its own pair, so duplicate
                    // identifiers give duplicate selections.
                    if (restrictedFieldDto.identifier != mailFormField.identifier) continue

                    matchedRestrictedFields.add(Pair(restrictedFieldDto, mailFormField))
                }
            }

            val iterator2 = matchedRestrictedFields.iterator()
            while (iterator2.hasNext()) {
                val pair = iterator2.next()
                // The list is created only once there is at least one pair. It can still end up
                // empty if every pair has an unhandled type.
                if (combinedFormFields == null) {
                    combinedFormFields = ArrayList()
                }

                val mappedField: MailFormRestrictedFieldSelectionDto

                // The type and label come from the restricted definition (first). The value and
                // identifier come from the mail's field (second).
                when (pair.first.type) {
                    "NUMBER" -> {
                        mappedField = MailFormRestrictedFieldSelectionDto()
                        mappedField.multiSelect = java.lang.Boolean.FALSE
                        mappedField.selectedValue = pair.second.value
                        mappedField.identifier = pair.second.identifier
                        mappedField.dataType = pair.first.type
                        mappedField.label = pair.first.label
                    }
                    "MULTI_LINE_TEXT" -> {
                        mappedField = MailFormRestrictedFieldSelectionDto()
                        mappedField.selectedValue = pair.second.value
                        mappedField.identifier = pair.second.identifier
                        mappedField.dataType = pair.first.type
                        mappedField.label = pair.first.label
                        mappedField.multiSelect = java.lang.Boolean.FALSE
                    }
                    "SINGLE_LINE_TEXT" -> {
                        mappedField = MailFormRestrictedFieldSelectionDto()
                        mappedField.selectedValue = pair.second.value
                        mappedField.identifier = pair.second.identifier
                        mappedField.dataType = pair.first.type
                        mappedField.label = pair.first.label
                        mappedField.multiSelect = java.lang.Boolean.FALSE
                    }
                    "BOOLEAN" -> {
                        mappedField = MailFormRestrictedFieldSelectionDto()
                        // Only a value matching "true" or "false" without regard to case sets
                        // selectionYes. Null or any other text leaves it at its default, so the
                        // second pass may skip it.
                        val currentValue =
                                pair.second.value?.lowercase()?.let { uo.n_2.U0(it).toString() }

                        if ("true" == currentValue) {
                            mappedField.selectionYes = true
                        } else if ("false" == pair.second.value?.lowercase()) {
                            mappedField.selectionYes = false
                        }

                        mappedField.multiSelect = java.lang.Boolean.FALSE
                        mappedField.dataType = pair.first.type
                        mappedField.label = pair.first.label
                        mappedField.identifier = pair.second.identifier
                    }
                    "USER",
                    "MULTI_SELECT",
                    "SINGLE_SELECT" -> {
                        // The helper builds the picker field. A null result is dropped, and
                        // continue skips the shared add below.
                        val pickerOption =
                                mailHelper.buildMultiSelectField(pair.first, pair.second)

                        // SINGLE_SELECT is forced to single choice. USER and MULTI_SELECT keep the
                        // multiSelect the helper set.
                        if (pair.first.type == "SINGLE_SELECT") {
                            pickerOption?.multiSelect = java.lang.Boolean.FALSE
                        }

                        if (pickerOption != null) {
                            combinedFormFields.add(pickerOption)
                        }
                        continue
                    }
                    "DATE" -> {
                        mappedField = MailFormRestrictedFieldSelectionDto()

                        // A null or empty date leaves the display text and the millis unset, but
                        // the field is still added with its type, label and identifier.
                        if (!(pair.second.value == null || TextUtils.isEmpty(pair.second.value))) {
                            mappedField.dateTypeValueToDisplay =
                                    DateUtils.reverseDateParts(
                                            pair.second.value,
                                            "-"
                                    )

                            // The stored value is expected as yyyy-MM-dd for this parse.
                            mappedField.dateTypeTotalValue =
                                    DateUtils.parseDateToMillis(
                                            pair.second.value,
                                            "yyyy-MM-dd"
                                    )
                        }

                        mappedField.dataType = pair.first.type
                        mappedField.label = pair.first.label
                        mappedField.identifier = pair.second.identifier
                    }
                    else -> {
                        // Types not listed here are dropped.
                        continue
                    }
                }

                combinedFormFields.add(mappedField)
            }
        }

        if (combinedFormFields != null) {
            val iterator = combinedFormFields.iterator()
            while (iterator.hasNext()) {
                val field = iterator.next()

                // Fields without a dataType are skipped in this pass.
                field.dataType?.let { dataType ->
                    when (dataType) {
                        "NUMBER" -> {
                            applySelectedField(field)
                            if (shouldUpdatePrefill) {
                                field.identifier?.let { identifier ->
                                    emitFormFieldUpdate(identifier, field.selectedValue)
                                }
                            }
                        }
                        "MULTI_LINE_TEXT" -> {
                            applySelectedField(field)
                            if (shouldUpdatePrefill) {
                                field.identifier?.let { identifier ->
                                    emitFormFieldUpdate(identifier, field.selectedValue)
                                }
                            }
                        }
                        "DATE" -> {
                            applySelectedField(field)
                            if (shouldUpdatePrefill) {
                                // Dates prefill with the display text, not with the millis value.
                                field.identifier?.let { identifier ->
                                    emitFormFieldUpdate(identifier, field.dateTypeValueToDisplay)
                                }
                            }
                        }
                        "USER",
                        "MULTI_SELECT",
                        "SINGLE_SELECT" -> {
                            // Select fields are tagged "FORM_FIELD" before they are applied. They
                            // do not check the prefill flag.
                            field.type = "FORM_FIELD"
                            applyRestrictedFieldSelection(field)
                        }
                        "BOOLEAN" -> {
                            applySelectedField(field)

                            // A BOOLEAN is applied as "Yes" or "No" whatever shouldUpdatePrefill
                            // is. This happens only when both the identifier and selectionYes are
                            // non-null.
                            field.identifier?.let { identifier ->
                                field.selectionYes?.let { isYes ->
                                    applyFieldSelection(
                                            Triple(
                                                    "FORM_FIELD",
                                                    identifier,
                                                    if (isYes) "Yes" else "No"
                                            )
                                    )
                                }
                            }
                        }
                        "SINGLE_LINE_TEXT" -> {
                            // Single-line text never emits a prefill update.
                            applySelectedField(field)
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the response-required selections under "ResponseRequired" before the view state is
     * built. That is why buildViewState reads them back through getResponseRequiredValues.
     */
    fun buildResponseRequired(): TextState {
        val state = formState
        val updateMailForm = state.mailDetail
        val values = getSelectValues()
        val responseSelections =
                mailHelper.getResponseRequiredSelections(
                        updateMailForm = updateMailForm,
                        selectedValues = values
                )

        val stateArray = Pair("ResponseRequired", responseSelections)
        updateSelectValues(stateArray, false)

        var textUpdated = false
        // Compared with true so that a null result counts as having no date.
        if (mailHelper.hasResponseRequiredDate(state.mailDetail) == true) {
            val displayDate =
                    DateUtils.formatDisplayDate(
                            DateUtils.toEndOfDayIso(
                                    state.mailDetail?.responseRequired?.responseRequiredDate
                            )
                    )
            // The raw date is parsed with a pattern that has a literal Z, while the display text
            // first goes through toEndOfDayIso.
            val now =
                    DateUtils.parseDateToMillis(
                            state.mailDetail?.responseRequired?.responseRequiredDate,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )
            applyResponseRequiredDate(Pair(displayDate, now))
            state.responseRequiredDateText =
                    DateUtils.formatDisplayDate(
                            DateUtils.toEndOfDayIso(
                                    state.mailDetail?.responseRequired?.responseRequiredDate
                            )
                    )
            textUpdated = true
        }

        return buildViewState(stateArray, textUpdated)
    }

    /**
     * Metadata is loaded off the caller's context. Any failure it throws is caught, and the method
     * returns without touching the recipients.
     */
    suspend fun removeCurrentUserFromRecipientList() {
        val metadataResult =
                runCatching {
                    withContext(
                            kotlinx.coroutines.p0_2.b,
                            FetchMailMetadataFromDbCoroutine(this@SolvaTroViewModel)
                    )
                }

        if (!metadataResult.isSuccess) return

        val recipientBundle = formState.selectedRecipients ?: return

        // The cc filter is skipped when to and cc together hold exactly one recipient.
        if (recipientBundle.toRecipients.size + recipientBundle.ccRecipients.size != 1) {
            bo.k_2.Q(
                    recipientBundle.ccRecipients,
                    UserIdFilter(this)
            )
        }

        // The to filter is skipped when there is exactly one to recipient.
        if (recipientBundle.toRecipients.size != 1) {
            bo.k_2.Q(
                    recipientBundle.toRecipients,
                    UserIdMatchFilter(this)
            )
        }

        // With a case-insensitive comparator, display names that differ only in case compare as
        // equal.
        val comparator = String.CASE_INSENSITIVE_ORDER

        bo.p_2.n0(
                recipientBundle.toRecipients,
                DisplayNameComparator(comparator)
        )

        bo.p_2.n0(
                recipientBundle.ccRecipients,
                DisplayNameOrderComparator(comparator)
        )

        formState.selectedRecipients = recipientBundle

        // addAll appends, so existing entries stay. Calling this again adds the same recipients a
        // second time.
        formState.recipients.apply {
            toRecipients.addAll(recipientBundle.toRecipients)
            ccRecipients.addAll(recipientBundle.ccRecipients)
            bccRecipients.addAll(recipientBundle.bccRecipients)
        }
    }

    fun getResponseRequiredDateMillis(): Long {
        val updateMailForm = formState.mailDetail
        val string = updateMailForm?.responseRequired?.responseRequiredDate
        val milliseconds =
                DateUtils.parseDateToMillis(
                        string,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
        return milliseconds
    }

    /**
     * A null bundle does nothing. to, cc and bcc are saved in that order.
     */
    fun addRecipients(recipients: SelectedRecipients?) {
        recipients
                ?.toRecipients
                ?.forEach(java.util.function.Consumer { directoryManager.saveDirectory(it) })
        recipients
                ?.ccRecipients
                ?.forEach(java.util.function.Consumer { directoryManager.saveDirectory(it) })
        recipients
                ?.bccRecipients
                ?.forEach(java.util.function.Consumer { directoryManager.saveDirectory(it) })
    }

    /**
     * Clears the response-required date text. The label is the selected default due date, or empty
     * when there is none. Both flags always come from responseDueSettings.
     */
    fun buildDefaultResponseDue(): TextState {
        val baseData = TextState()
        baseData.flag = true
        val state = formState
        state.responseRequiredDateText = ""
        baseData.text = ""

        if (state.selectedResponseRequired?.defaultResponseDueDate != null) {
            state.defaultResponseDueDateText = state.selectedResponseRequired?.defaultResponseDueDate ?: ""
            baseData.label = state.selectedResponseRequired?.defaultResponseDueDate
            baseData.flagB = state.responseDueSettings.flagB
            baseData.flagA = state.responseDueSettings.flagA
        } else {
            state.defaultResponseDueDateText = ""
            baseData.label = ""
            baseData.flagB = state.responseDueSettings.flagB
            baseData.flagA = state.responseDueSettings.flagA
        }

        return baseData
    }

    /**
     * True when at least one mail form field has a non-empty joined value. A null detail or a null
     * list gives false.
     */
    fun hasMailFormFieldValues(): Boolean {
        val updateMailForm = formState.mailDetail
        val filteredList = updateMailForm?.mailFormFields
                ?.firstOrNull { field ->
                    !TextUtils.isEmpty(field.getDelimiterSeparatedStringValue())
                }
        return filteredList != null
    }

    fun getResponseRequiredValues(): ArrayList<MailSelectValueDto> {
        val state = formState
        val restrictedSelectValues = state.extras
        val key = "ResponseRequired"

        // Stores an empty list under the key on first use, so later reads of extras find one.
        if (restrictedSelectValues[key] == null) {
            restrictedSelectValues[key] = ArrayList<MailSelectValueDto>()
        }

        val selectValues = restrictedSelectValues[key]
        // If the stored value is not an ArrayList, a fresh list is returned that is not stored, so
        // changes to it are lost.
        return (selectValues as? ArrayList<MailSelectValueDto>) ?: ArrayList<MailSelectValueDto>()
    }

    fun hasRestrictedFieldValues(): Boolean {
        val updateMailForm = formState.mailDetail
        val filteredList =
                updateMailForm?.restrictedMailFields
                        ?.firstOrNull { field ->
                            !TextUtils.isEmpty(field.getDelimiterSeparatedStringValue())
                        }
        return filteredList != null
    }

    /**
     * Only the "ResponseRequired" key sets flag, label and hint. When textUpdated is set, the text
     * is always replaced by the response date.
     */
    fun buildViewState(
        stateArray: Pair<String, List<MailSelectValueDto>>,
        textUpdated: Boolean
    ): TextState {
        val baseData = TextState()
        val isResponseRequired = stateArray.first == "ResponseRequired"
        val state = formState

        if (isResponseRequired) {
            baseData.flag = true

            // No selections clears the default due date text and leaves the label empty.
            if (stateArray.second.isEmpty()) {
                baseData.flag = true
                baseData.label = ""
                baseData.flagB = state.responseDueSettings.flagB
                baseData.flagA = state.responseDueSettings.flagA
                baseData.hint = joinSelectValues(getResponseRequiredValues())
                state.defaultResponseDueDateText = ""
            } else if (joinSelectValues(getResponseRequiredValues()).length > 0) {
                val defaultDueDate = getDefaultDueDate()
                if (defaultDueDate != null && defaultDueDate.isNotEmpty()) {
                    state.defaultResponseDueDateText = getDefaultDueDate() ?: ""
                    baseData.label = getDefaultDueDate()
                    baseData.flagB = state.responseDueSettings.flagB
                    baseData.flagA = state.responseDueSettings.flagA
                    baseData.hint = joinSelectValues(getResponseRequiredValues())
                }
            }
        }

        if (textUpdated) {
            val displayDate =
                    DateUtils.formatDisplayDate(
                            DateUtils.toEndOfDayIso(
                                    state.mailDetail?.responseRequired?.responseRequiredDate
                            )
                    )
            state.responseRequiredDateText = displayDate
            baseData.text = displayDate
            baseData.flagA = state.responseDueSettings.flagA
            baseData.flagB = state.responseDueSettings.flagB
        }

        return baseData
    }

    fun postState(formUiState: FormUiState) {
        eventLiveData.i(OneShot(formUiState))
    }

    /**
     * Returns an empty list when there is no attachment field, and null when the field has no
     * select values. Otherwise it returns a copy of them, so callers can tell "none" apart from
     * "unavailable".
     */
    fun getSelectValues(): ArrayList<MailSelectValueDto>? {
        var selectValuesDtos: ArrayList<MailSelectValueDto>?

        selectValuesDtos = ArrayList<MailSelectValueDto>()

        val attachmentField = formState.attachmentField
        if (attachmentField != null) {
            attachmentField.selectValuesDtos
                    ?.let { selectValuesDtos = ArrayList(it) }
                    ?: return null
        }

        return selectValuesDtos
    }

}
